/*
 * Holds a GraphQL reply that Gson parses into a data payload and an errors list.
 */
package com.sytenia.cinema.v2.base

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

open class GalaxyInventoryGraphQlResponse {
    @SerializedName("data")
    var data: GalaxyInventoryResponse? = null
        /**
         * Code outside the class can read data but cannot assign it.
         */
        private set

    @SerializedName("errors")
    var errors: ArrayList<GalaxyInventoryErrorResponse>? = null

    var hasError: Boolean = false
}
