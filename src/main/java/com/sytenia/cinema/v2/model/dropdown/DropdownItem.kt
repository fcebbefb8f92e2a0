/*
 * Dropdown option; toString returns label, so views calling toString show it.
 */
package com.sytenia.cinema.v2.model.dropdown

/**
 * @Model: DropdownItem
 */
data class DropdownItem(
    val value: String,
    val label: String,
    val address: String? = ""
) {
    override fun toString(): String {
        return label
    }
}
