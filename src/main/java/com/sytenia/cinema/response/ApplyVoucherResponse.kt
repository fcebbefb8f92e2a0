/*
 * Gson maps the reply to applying a voucher here: the applied voucher, the new price and discount,
 * and the ticket and voucher lists.
 */
package com.sytenia.cinema.response

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class ApplyVoucherResponse : BaseResponse() {
  @SerializedName(value = "data") var data: Data? = null

  class Data {
    /**
     * This is null when the reply names no applied voucher.
     */
    @SerializedName(value = "voucherDetail") var voucherDetail: VoucherItem? = null
    @SerializedName(value = "price") var price: Int? = 0
    @SerializedName(value = "discountAmount") var discountAmount: Int? = 0
    /**
     * Both lists start empty, so a reply without these keys yields empty lists rather than null.
     */
    @SerializedName(value = "tickets") var tickets: ArrayList<OrderTicketItem> = ArrayList()
    @SerializedName(value = "vouchers") var vouchers: ArrayList<VoucherItem> = ArrayList()
  }
}
