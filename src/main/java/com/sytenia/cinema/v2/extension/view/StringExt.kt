/*
 * String helpers for request routing, text formatting, input validation and HTML handling.
 * isSetCookie flags URLs by substring, the validators need the whole string to match a regex, and
 * the HTML helpers either strip markup to plain text with Jsoup or render it into a styled
 * Spanned.
 */
package com.sytenia.cinema.v2.extension.view

import android.text.Spanned
import android.text.TextUtils
import android.util.Patterns
import android.widget.TextView
import androidx.core.text.HtmlCompat
import org.jsoup.Jsoup
import java.util.regex.Pattern

fun String.isSetCookie(): Boolean {
    // Matching is by substring anywhere in the string, so "/mobile/people/42" or a URL with a
    // query string still counts; the first branch that hits returns true.
    return when {
        contains("/mobile/booking/") -> true
        contains("/mobile/concessions/") -> true
        contains("/mobile/user/logout") -> true
        contains("/mobile/user/profile") -> true
        contains("/mobile/people") -> true
        contains("/mobile/user/ranks") -> true
        contains("/rating") -> true
        contains("/mobile/notification") -> true
        contains("/mobile/promotions") -> true
        contains("/mobile/user/email/change") -> true
        contains("/mobile/user/email/verify") -> true
        contains("/mobile/user/transactions") -> true
        contains("/member/{memberId}/vouchers") -> true
        contains("/mobile/user/session/refresh") -> true
        contains("/mobile/user/password/change") -> true
        contains("/mobile/seats/layout") -> true
        else -> false
    }
}

fun String.capitalize1stWord(): String {
    // Every word is lowercased then capitalized, e.g. "hELLO wORLD" becomes "Hello World"; doubled
    // spaces yield empty words, so inner spacing is kept and only the trailing space is trimmed.
    val words = this.toLowerCase().split(" ").toMutableList()
    var result = ""
    for (word in words) {
        result += "${word.capitalize()} "
    }
    return result.trim()
}

/**
 * Accepts an optional leading minus and an optional fraction: "-3.5" passes, while "1.", ".5" and
 * "+1" fail.
 */
fun String.isNumeric(): Boolean = this.matches("""-?\d+(\.\d+)?""".toRegex())

fun String.isValidEmail(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String.isValidPhone(): Boolean {
    // Either +84 with an optional space or a leading 0, then exactly nine digits, e.g.
    // "0912345678" or "+84 912345678".
    val regex = """(\+84\s?|0)\d{9}""".toRegex()
    return this.matches(regex)
}

fun String.validHtml(): Boolean {
    val pattern = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>")
    // matches() needs the whole string to be one tag: "<b>" passes but "<b>x</b>" fails; quoted
    // attribute values may contain >.
    return pattern.matcher(this).matches()
}

/**
 * Displays the plain text content of the given HTML markup in this view.
 * @param text The HTML markup being used.
 */
fun TextView.displayHTML(text: String) {
    val doc = Jsoup.parse(text)
    this.text = doc.text()
}

fun String.getHtml(): String {
    // Empty input returns "" without parsing; otherwise tags are dropped and only the text is
    // returned.
    if (TextUtils.isEmpty(this)) return ""
    val doc = Jsoup.parse(this)
    return doc.text()
}

val String.html: Spanned
    get() = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
