package com.sytenia.cinema.response

import com.google.gson.annotations.SerializedName

/**
 * Cinema reference holding only its name, which is empty when absent.
 */
data class Cinema(@SerializedName("name") val name: String = "")
