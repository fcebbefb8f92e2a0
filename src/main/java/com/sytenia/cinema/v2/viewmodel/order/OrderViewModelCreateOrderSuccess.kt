/*
 * Records the new order in the view model before notifying observers: posts the expiry time,
 * stores and saves the order id, then posts the response last.
 */
package com.sytenia.cinema.v2.viewmodel.order

import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.model.order.CreateOrderResponse

class OrderViewModelCreateOrderSuccess(
    private val viewModel: OrderViewModel,
    private val event: SingleLiveEvent<CreateOrderResponse>
) : (CreateOrderResponse) -> Unit {
    override fun invoke(response: CreateOrderResponse) {
        viewModel.eventExpiredTime.postValue(response.data?.expiredTime)
        // Null data or orderId yields an empty id, which is still stored and saved.
        viewModel.orderId = response.data?.orderId ?: ""
        viewModel.bookingRepository.saveOrderId(viewModel.orderId)
        event.postValue(response)
    }
}
