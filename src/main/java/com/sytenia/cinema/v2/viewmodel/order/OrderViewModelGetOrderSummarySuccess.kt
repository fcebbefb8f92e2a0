/*
 * Rebuilds the view model's discountSeatList from the summary tickets whose price is 0, then posts
 * the unchanged response to observers.
 */
package com.sytenia.cinema.v2.viewmodel.order

import com.sytenia.cinema.response.OrderSummaryResponse
import com.sytenia.cinema.response.TicketsItem
import com.sytenia.cinema.v2.event.SingleLiveEvent

class OrderViewModelGetOrderSummarySuccess(
    private val viewModel: OrderViewModel,
    private val event: SingleLiveEvent<OrderSummaryResponse>
) : (OrderSummaryResponse) -> Unit {

    override fun invoke(response: OrderSummaryResponse) {
        // Clearing first discards seats from an earlier summary; null data or tickets leaves the
        // list empty.
        viewModel.discountSeatList.clear()
        viewModel.discountSeatList.addAll(response.data?.tickets?.filter { it.price == 0 }.orEmpty())
        event.postValue(response)
    }

}
