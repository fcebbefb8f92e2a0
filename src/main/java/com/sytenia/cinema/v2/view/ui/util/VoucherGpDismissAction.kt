/*
 * Function object that does nothing but dismiss the dialog it holds.
 */
package com.sytenia.cinema.v2.view.ui.util

import android.app.Dialog

class VoucherGpDismissAction(
    private val dialog: Dialog
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
