/*
 * Request body naming one voucher by bar code for removal; the bar code defaults to empty.
 */
package com.sytenia.cinema.request

class RemoveVoucherRequest {
  var barCode: String = ""
}
