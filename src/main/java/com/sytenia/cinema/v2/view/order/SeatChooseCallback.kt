/*
 * Reacts to a seat choice: it creates an order when the fragment's timer is not running, otherwise
 * it calls setSeat; both callbacks are given the same fragment.
 */
package com.sytenia.cinema.v2.view.order

import com.sytenia.cinema.callback.GeneralCallback

class SeatChooseCallback(private val fragment: OrderFragment) : GeneralCallback {

    override fun callback() {
        if(!fragment.timerRunning){
            fragment.createOrder(CreateOrderCallback(fragment))
        }else{
            fragment.setSeat(SetSeatCallback(fragment))
        }
    }
}
