/*
 * A mutable voucher holder. Each new instance gets a fresh random UUID as its voucherId.
 */
package com.sytenia.cinema.v2.model.voucher

import java.util.UUID

class VoucherItem {
    var voucherId = UUID.randomUUID().toString()
    var value = 0
    var barCode = ""
    var name = ""
}
