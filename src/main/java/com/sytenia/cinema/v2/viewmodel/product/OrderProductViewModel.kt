/*
 * Holds the state of a product-ordering flow (the chosen product, order id, quote and payment
 * choices) and exposes events that screens observe. Cart calls go through the inventory
 * repository's callback API, and the returned Quote is posted to eventQuoteUpdate. Order
 * cancellation instead subscribes to the booking repository's Rx stream on the given schedulers.
 * setProductSelected must run before setSummaryAmount, and cancelOrder uses whatever orderId
 * holds, which starts empty.
 */
package com.sytenia.cinema.v2.viewmodel.product

import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sytenia.cinema.response.PayResponse
import com.sytenia.cinema.v2.base.BaseViewModel
import com.sytenia.cinema.v2.event.EventWrapper
import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.extension.rx.with
import com.sytenia.cinema.v2.extension.view.getCurrentLocation
import com.sytenia.cinema.v2.extension.view.toBaseError
import com.sytenia.cinema.v2.model.location.LocationItem
import com.sytenia.cinema.v2.model.payment.MethodPayment
import com.sytenia.cinema.v2.model.product.CartItemInput
import com.sytenia.cinema.v2.model.product.PaymentMethod
import com.sytenia.cinema.v2.model.product.ProductDetail
import com.sytenia.cinema.v2.model.product.ProductItem
import com.sytenia.cinema.v2.model.product.Quote
import com.sytenia.cinema.v2.model.product.UpdateCartItemInput
import com.sytenia.cinema.v2.model.user.Data
import com.sytenia.cinema.v2.repository.BookingRepository
import com.sytenia.cinema.v2.repository.GalaxyInventoryRepository
import com.sytenia.cinema.v2.repository.UserRepository
import com.sytenia.cinema.v2.view.adapter.OrderPagerAdapter

class OrderProductViewModel(
    private val bookingRepository: BookingRepository,
    val sharedPreferences: SharedPreferences,
    private val userRepository: UserRepository,
    private val galaxyInventoryRepository: GalaxyInventoryRepository,
    private val scheduler: SchedulerProvider
) : BaseViewModel() {

    /**
     * Set only through setProductSelected; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedProductItem: ProductItem
    var eventCurrentCityChanged = SingleLiveEvent<LocationItem>()
    var currentViewPager: OrderPagerAdapter? = null
    var orderId = ""
    var quote: Quote? = null
    var methodPayment: MethodPayment? = null
    var selectedPaymentMethod: PaymentMethod? = null

    var eventProductDetailResponse = SingleLiveEvent<ProductDetail>()
    /**
     * Unlike the other events, this one wraps its value in EventWrapper, and refreshCart posts a
     * wrapper holding null when the fetch fails.
     */
    var eventQuoteUpdate = MutableLiveData<EventWrapper<Quote>>()
    var eventExpiredTime =SingleLiveEvent<Int>()

    fun addToCart(product: Int, quantity: Int, callback: (Result<Quote>) -> Unit) {
        val cartItem = CartItemInput(productId = product, qty = quantity)
        galaxyInventoryRepository.addProductToCart(cartItem) {
            // On success the quote is posted before the callback runs. On failure only the
            // callback receives the error, and no event is posted.
            it.takeIf { it.isSuccess }?.getOrThrow()?.let {
                eventQuoteUpdate.postValue(EventWrapper(it))
                callback(Result.success(it))
            }
            it.exceptionOrNull()?.let { callback.invoke(Result.failure(it))}
        }
    }

    fun getCurrentLocation() {
        // Posts the location read from shared preferences by the getCurrentLocation extension.
        eventCurrentCityChanged.postValue(sharedPreferences.getCurrentLocation())
    }

    fun setProductSelected(productItem: ProductItem){
        selectedProductItem = productItem
    }

    fun refreshCart(){
        galaxyInventoryRepository.getCart {
            it.takeIf { it.isSuccess }?.getOrThrow()?.let {
                eventQuoteUpdate.postValue(EventWrapper(it))
            }
            // A failed fetch posts EventWrapper(null) rather than leaving the last quote in place.
            it.exceptionOrNull()?.let { eventQuoteUpdate.postValue(EventWrapper(null))}
        }
    }

    fun removeCartItem(id: Int) {
        galaxyInventoryRepository.removeCartItem(id) {
            // Only a successful removal posts the updated quote.
            it.takeIf { it.isSuccess }?.getOrThrow()?.let { eventQuoteUpdate.postValue(EventWrapper(it)) }
            it.exceptionOrNull()
        }
    }

    fun updateCartItem(request: UpdateCartItemInput, callback: (Result<Quote>) -> Unit) {
        // Hands the callback straight to the repository, so unlike addToCart no quote is posted to
        // eventQuoteUpdate.
        return galaxyInventoryRepository.updateCartItem(request, callback)
    }

    fun loadProductDetail(id: Int = 1) {
        galaxyInventoryRepository.getProductDetail(id) {
            it.takeIf { it.isSuccess }?.getOrThrow()?.let {
                eventProductDetailResponse.postValue(it)
            }
            // A failed load posts null to the detail event.
            it.exceptionOrNull()?.let { eventProductDetailResponse.postValue(null)}
        }
    }

    fun cancelOrder() : LiveData<PayResponse>{
        // A new event is created for each call, so each caller observes only its own cancellation
        // result.
        val liveEvent = SingleLiveEvent<PayResponse>()
        launch {
            bookingRepository.cancelOrder(orderId).with(scheduler).subscribe(
                { response ->
                    liveEvent.postValue(response)
                },
                { error ->
                    val loadFailed = PayResponse()
                    loadFailed.error = error.toBaseError()
                    liveEvent.postValue(loadFailed)
                }
            )
        }
        return liveEvent
    }

    /**
     * Throws if no product has been selected yet.
     */
    fun setSummaryAmount() = selectedProductItem.price

    fun getCurrentUser(): Data? {
        return userRepository.getCurrentUser()
    }
}
