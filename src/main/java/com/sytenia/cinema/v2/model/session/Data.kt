/*
 * Holds a response's session list and total, and picks the show date of the first listed session
 * that has one.
 */
package com.sytenia.cinema.v2.model.session

import com.sytenia.cinema.utilities.DateUtils
import com.google.gson.annotations.SerializedName
import java.util.Date

class Data {

	@SerializedName("result")
	var session: MutableList<SessionItem> = ArrayList()

	@SerializedName("total")
	val total = -1

	/**
	 * Skips sessions with an empty showDate and returns the current time when none remain.
	 */
	fun find1stShow(): Date {
		val items = session.filter { sessionItem -> sessionItem.showDate.isNotEmpty() }
		val item = if (items.isNotEmpty()) items[0] else null
		return if (item == null) Date() else DateUtils.toDate(item.showDate)
	}
}
