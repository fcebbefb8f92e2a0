/*
 * Response for a people list; "data" deserializes into the paged Data holder and can only be read
 * from outside.
 */
package com.sytenia.cinema.v2.model.character

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class PeopleResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data ? = null
        private set
}
