/*
 * Pairs each gender constant with a capitalised text value, which is mutable.
 */
package com.sytenia.cinema.v2.model.user

enum class GENDER(var value: String) {
    MALE("Male"),
    FEMALE("Female")
}
