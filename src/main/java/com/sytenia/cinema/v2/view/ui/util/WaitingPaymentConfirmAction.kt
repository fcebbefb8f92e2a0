/*
 * Click action that calls the confirm callback and catches any Exception it throws, so such an
 * Exception never reaches the caller.
 */
package com.sytenia.cinema.v2.view.ui.util

import com.sytenia.cinema.callback.DialogConfirmCallback

class WaitingPaymentConfirmAction(
    private val onDialogConfirmCallback: DialogConfirmCallback
) : () -> Unit {
    override fun invoke() {
        try {
            onDialogConfirmCallback.confirm()
        } catch (e: Exception) {
            // Errors thrown by the callback are ignored
        }
    }
}
