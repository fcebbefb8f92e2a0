/*
 * Function object whose invocation closes the held dialog, then notifies the callback through
 * positiveClicked.
 */
package com.sytenia.cinema.v2.view.ui.util

import android.app.Dialog
import com.sytenia.cinema.callback.OnDialogClickCallback

class AgeKConfirmPositiveAction(
    private val dialog: Dialog,
    private val onDialogClickCallback: OnDialogClickCallback
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        onDialogClickCallback.positiveClicked()
    }
}
