/*
 * Gson-mapped session list response; callers can read data but cannot reassign it.
 */
package com.sytenia.cinema.v2.model.session

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class AllSessionResponse : BaseResponse() {

	@SerializedName("data")
	var data: Data? = null
		private set
}
