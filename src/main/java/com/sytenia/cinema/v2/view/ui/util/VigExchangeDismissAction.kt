/*
 * Function object whose invocation dismisses the dialog it was constructed with.
 */
package com.sytenia.cinema.v2.view.ui.util

import android.app.Dialog

class VigExchangeDismissAction(private val dialog: Dialog) : () -> Unit {
    override fun invoke() = dialog.dismiss()
}
