/*
 * Posts the seat layout response, then stores its data, which may be null, in viewModel.seatData,
 * replacing any earlier layout.
 */
package com.sytenia.cinema.v2.viewmodel.order

import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.model.seat.GetSeatResponse

class OrderViewModelGetSeatLayoutSuccess(
    private val event: SingleLiveEvent<GetSeatResponse>,
    private val viewModel: OrderViewModel
) :
    (GetSeatResponse) -> Unit {
    override fun invoke(response: GetSeatResponse) {
        event.postValue(response)
        viewModel.seatData = response.data
    }
}
