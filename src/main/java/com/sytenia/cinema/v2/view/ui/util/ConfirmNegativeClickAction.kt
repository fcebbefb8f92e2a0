/*
 * Invoked as a click action: dismisses the dialog, then calls negativeClicked on the callback if
 * one was given.
 */
package com.sytenia.cinema.v2.view.ui.util

import android.app.Dialog

import com.sytenia.cinema.callback.OnDialogClickCallback

class ConfirmNegativeClickAction(
    private val dialog: Dialog,
    private val onDialogClickCallback: OnDialogClickCallback?
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        onDialogClickCallback?.negativeClicked()
    }
}
