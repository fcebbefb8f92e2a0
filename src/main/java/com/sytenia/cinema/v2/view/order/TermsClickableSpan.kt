/*
 * Marks text as a link; a tap runs no action here.
 */
package com.sytenia.cinema.v2.view.order

import android.text.style.ClickableSpan
import android.view.View

class TermsClickableSpan : ClickableSpan() {
    override fun onClick(widget: View) {
    }
}
