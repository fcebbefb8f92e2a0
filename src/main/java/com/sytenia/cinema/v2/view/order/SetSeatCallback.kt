package com.sytenia.cinema.v2.view.order

import com.sytenia.cinema.callback.PromiseCallback

/**
 * The seats are held: the pager moves on to the concessions.
 */
class SetSeatCallback(private val fragment: OrderFragment) : PromiseCallback {

    override fun resolve() {
        fragment.waitingDialog?.dismiss()
        fragment.moveNext()
    }

    override fun reject() {
        fragment.waitingDialog?.dismiss()
    }
}
