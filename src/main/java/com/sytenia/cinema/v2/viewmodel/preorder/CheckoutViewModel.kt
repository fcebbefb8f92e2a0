/*
 * Holds the state of a preorder checkout. It loads payment methods and cinemas, and builds the
 * city dropdown from saved locations. It records the user's city, store and payment choices and
 * turns them into an order request. Results reach the screen as EventWrapper values posted to
 * LiveData fields. The city list exists only after getStores succeeds, and the store list arrives
 * from the caller through updateStores rather than being derived here.
 */
package com.sytenia.cinema.v2.viewmodel.preorder

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import com.sytenia.cinema.R
import com.sytenia.cinema.v2.base.BaseViewModel
import com.sytenia.cinema.v2.event.EventWrapper
import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.extension.rx.with
import com.sytenia.cinema.v2.extension.view.getLocations
import com.sytenia.cinema.v2.model.cinema.CinemaItem
import com.sytenia.cinema.v2.model.cinema.CinemasResponse
import com.sytenia.cinema.v2.model.dropdown.DropdownItem
import com.sytenia.cinema.v2.model.product.PaymentMethod
import com.sytenia.cinema.v2.model.product.PlaceOrderInput
import com.sytenia.cinema.v2.model.product.PlaceOrderOutput
import com.sytenia.cinema.v2.repository.GalaxyInventoryRepository
import com.sytenia.cinema.v2.repository.Repository

class CheckoutViewModel(
    private var context: Context,
    private var galaxyInventoryRepository: GalaxyInventoryRepository,
    private val repository: Repository,
    private val scheduler: SchedulerProvider,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    var paymentMethods: ArrayList<PaymentMethod> = ArrayList()
    /**
     * Keeps every cinema from the last successful getStores response, before any city filtering.
     */
    var allStores = ArrayList<CinemaItem>()
    var cities = ArrayList<DropdownItem>()
    var stores = ArrayList<DropdownItem>()

    var selectedPaymentMethod: PaymentMethod? = null
    var selectedCity: DropdownItem? = null
    var selectedStore: DropdownItem? = null

    fun setPaymentMethod(paymentMethod: PaymentMethod) {
        selectedPaymentMethod = paymentMethod
    }

    /**
     * Posted only on success. A failed fetch posts nothing, so observers keep whatever they last
     * received.
     */
    var eventPaymentMethodsUpdate = MutableLiveData<EventWrapper<ArrayList<PaymentMethod>>>()
    fun getPaymentMethods() {
        galaxyInventoryRepository.getPaymentMethods { result ->
            if (result.isSuccess) {
                // The success value is cast to ArrayList. On failure paymentMethods keeps its
                // previous contents.
                paymentMethods = result.getOrNull() as ArrayList<PaymentMethod>
                eventPaymentMethodsUpdate.postValue(EventWrapper(paymentMethods))
            }
        }
    }

    var eventSelectedCityUpdate = MutableLiveData<EventWrapper<DropdownItem>>()
    var eventSelectedStoreUpdate = MutableLiveData<EventWrapper<DropdownItem>>()
    var eventCityListUpdate = MutableLiveData<EventWrapper<ArrayList<DropdownItem>>>()
    var eventStoreListUpdate = MutableLiveData<EventWrapper<ArrayList<DropdownItem>>>()

    fun getStores() {
        // The error handler is empty, so when getCinemas fails no city list is posted and cities
        // stays unchanged.
        launch { repository.getCinemas().with(scheduler).subscribe({ response: CinemasResponse ->
            allStores = ArrayList(response.data?.cinemas ?: ArrayList())
            val locations = sharedPreferences.getLocations()
            // Only offer the saved locations that have at least one cinema
            val uniqueCinemas = allStores.distinctBy { it.cityId }
            // Cinemas with a null cityId are dropped here, so they can never make a location
            // appear.
            val uniqueCityIds = uniqueCinemas.mapNotNull { it.cityId }.toList()
            // Keeps the saved-location order. For example, saved locations A, B, C with cinemas
            // only in A and C yield A then C.
            val uniqueLocations = locations.filter { uniqueCityIds.indexOf(it.id) != -1 }.toList()
            val result = uniqueLocations.map { DropdownItem(it.id, it.name) }.toCollection(ArrayList())
            cities = ArrayList(result)
            // The placeholder with an empty id goes at index 0, so the first dropdown entry is
            // never a real city.
            cities.add(0, DropdownItem("", context.getString(R.string.str_select_store)))
            eventCityListUpdate.postValue(EventWrapper(cities))
        }, { _: Throwable ->
        }) }
    }

    fun selectCity(city: DropdownItem) {
        selectedCity = city
        eventSelectedCityUpdate.postValue(EventWrapper(city))
    }

    fun selectStore(store: DropdownItem) {
        selectedStore = store
        eventSelectedStoreUpdate.postValue(EventWrapper(store))
    }

    fun updateStores(storeList: ArrayList<DropdownItem>) {
        // Stores the caller's list itself, so later changes the caller makes to that list show up
        // here too.
        this.stores = storeList
        eventStoreListUpdate.postValue(EventWrapper(this.stores))
    }

    fun placeOrder(callback: (Result<PlaceOrderOutput>) -> Unit) {
        // A missing store or payment method becomes an empty string, so nothing here stops an
        // incomplete order.
        val input = PlaceOrderInput(
            selectedStore?.value ?: "",
            selectedPaymentMethod?.code ?: "",
            "galaxycinema://transactionId={transactionId}&status=0",
            "galaxycinema://transactionId={transactionId}&status=1"
        )
        // The repository's result is passed straight to callback, with no state change in this
        // class.
        galaxyInventoryRepository.placeOrder(input, callback)
    }
}
