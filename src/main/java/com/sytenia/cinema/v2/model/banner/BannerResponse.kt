/*
 * Wraps the banner payload that Gson reads under the "data" key.
 */
package com.sytenia.cinema.v2.model.banner

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class BannerResponse : BaseResponse() {

	@SerializedName("data")
	var data : Data? = null
		private set

}
