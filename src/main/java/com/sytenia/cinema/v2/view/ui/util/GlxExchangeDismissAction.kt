/*
 * Function object whose only effect is dismissing the dialog it holds.
 */
package com.sytenia.cinema.v2.view.ui.util

import android.app.Dialog

class GlxExchangeDismissAction(private val dialog: Dialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
