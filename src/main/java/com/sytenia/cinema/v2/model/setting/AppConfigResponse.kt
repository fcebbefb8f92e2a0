/*
 * Gson-mapped app settings response; data is read-only outside the class and null until parsed.
 */
package com.sytenia.cinema.v2.model.setting

import com.sytenia.cinema.v2.base.BaseResponse
import com.google.gson.annotations.SerializedName

class AppConfigResponse : BaseResponse() {

	@SerializedName("data")
	var data: AppConfigData? = null
		private set
}
