/*
 * Gson model of one promotion page: JSON "result" fills banner, while total, limit and page stay
 * null when absent.
 */
package com.sytenia.cinema.v2.model.banner

import com.google.gson.annotations.SerializedName

data class PromotionData (
    @SerializedName("result")
    var banner: List<Promotion> = arrayListOf(),
    @SerializedName("total"  ) val total : Int? = null,
    @SerializedName("limit"  ) val limit : Int? = null,
    @SerializedName("page"   ) val page  : Int? = null
)
