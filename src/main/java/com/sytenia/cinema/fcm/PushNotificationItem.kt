/*
 * Gson maps a push notification entry here; action, actionLink and key default to null, while
 * payload is declared non-null.
 */
package com.sytenia.cinema.fcm

import com.google.gson.annotations.SerializedName

data class PushNotificationItem(
		@SerializedName("action")
		val action: String? = null,

		@SerializedName("actionLink")
		val actionLink: String? = null,

		@SerializedName("key")
		val key: String? = null,

		@SerializedName("payload")
		val payload: String
)
