/*
 * Function object that only dismisses the dialog it was given.
 */
package com.sytenia.cinema.v2.view.ui.util

import android.app.Dialog

class SubConfirmNationalIdDismissAction(
    private val dialog: Dialog
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
