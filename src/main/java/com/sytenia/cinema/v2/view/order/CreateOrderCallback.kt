package com.sytenia.cinema.v2.view.order

import com.sytenia.cinema.callback.PromiseCallback

/**
 * The order exists: its countdown starts and the chosen seats are held on it.
 */
class CreateOrderCallback(private val fragment: OrderFragment) : PromiseCallback {

    override fun resolve() {
        fragment.timerRunning = true
        fragment.startTimer()
        fragment.setSeat(SetSeatCallback(fragment))
    }

    override fun reject() {
        fragment.waitingDialog?.dismiss()
    }
}
