/*
 * Click action that only dismisses the given dialog and notifies no callback.
 */
package com.sytenia.cinema.v2.view.ui.util

import android.app.Dialog

class DismissDialogAction(
    private val dialog: Dialog
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
