/*
 * Wraps the GraphQL data object, whose response field can hold any parsed JSON shape.
 */
package com.sytenia.cinema.v2.base

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GalaxyInventoryResponse(
        @SerializedName("response") val response: Any
) : Serializable
