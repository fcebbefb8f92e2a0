/*
 * Gson-mapped warning with a note, disabled and empty by default.
 */
package com.sytenia.cinema.v2.model.seat

import com.google.gson.annotations.SerializedName

data class WarningItem(

	@SerializedName("enable")
	var enable: Boolean = false,

	@SerializedName("note")
	var note: String = ""
)
