/*
 * Click action that hides the dialog instead of dismissing it, so the same dialog can be shown
 * again.
 */
package com.sytenia.cinema.v2.view.ui.util

import android.app.Dialog

class HideDialogAction(
    private val dialog: Dialog
) : () -> Unit {
    override fun invoke() {
        dialog.hide()
    }
}
