/*
 * After a seat selection, clears the view model's discountSeatList, posts the response, recomputes
 * the ticket sum, and then resets numSeatCanApply to -1.
 */
package com.sytenia.cinema.v2.viewmodel.order

import com.sytenia.cinema.response.SetSeatResponse
import com.sytenia.cinema.v2.event.SingleLiveEvent

internal class SetSeatLayoutSuccess(
    private val viewModel: OrderViewModel, private val data: SingleLiveEvent<SetSeatResponse>
) : (SetSeatResponse?) -> Unit {
    override fun invoke(response: SetSeatResponse?) {
        viewModel.discountSeatList.clear()
        data.postValue(response)
        viewModel.getSumTicketPrice()
        viewModel.numSeatCanApply = -1
    }
}
