/*
 * Small View helpers for navigation, visibility, debounced clicks and a lost-connection toast.
 */
package com.sytenia.cinema.v2.extension.view

import android.view.View
import android.widget.Toast
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.sytenia.cinema.R

fun View.findNavController(): NavController = Navigation.findNavController(this)

fun View.setOnSingleClickListener(
    debounceTime: Long = 200L,
    action: (() -> Unit),
) {
    // The view is made unclickable before action runs and re-enabled debounceTime ms later, 200 by
    // default, so repeat taps in that window do not fire.
    setOnClickListener { v ->
        v?.isClickable = false
        action()
        v?.postDelayed({ v.isClickable = true }, debounceTime)
    }
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

val View.isHidden: Boolean
    get() = visibility != View.VISIBLE

fun View.show() {
    visibility = View.VISIBLE
}

fun View.showDialogDisconnect() {
    // Shows a short Toast with the lost_connection string, not a dialog.
    Toast.makeText(context, resources.getString(R.string.lost_connection), Toast.LENGTH_SHORT)
        .show()
}
