/*
 * Holds the state of one ticket booking across the order screens and passes each booking step to
 * the repositories. The selected session is the key into the seat map, so selectedSessionItem must
 * be set before any seat, price, concession or order call reads it. Network calls share one
 * pattern: each call returns a new SingleLiveEvent at once, subscribes to the repository stream
 * inside launch, and named success and failure handlers fill that event. A few of those handlers
 * also receive this view model. Seat and concession choices are priced locally and sent to the
 * screen through the shared events, and the booking repository gets a matching seat count.
 */
package com.sytenia.cinema.v2.viewmodel.order

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.LiveData

import com.sytenia.cinema.R
import com.sytenia.cinema.request.ApplyPointRequest
import com.sytenia.cinema.response.ApplyPointResponse
import com.sytenia.cinema.response.ApplyVoucherResponse
import com.sytenia.cinema.response.OrderSummaryResponse
import com.sytenia.cinema.response.PayResponse
import com.sytenia.cinema.response.SetSeatResponse
import com.sytenia.cinema.response.TicketsItem
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.v2.base.BaseViewModel
import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.rx.with
import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.model.order.CornAndSoftDrinkItem
import com.sytenia.cinema.v2.model.order.CreateOrderResponse
import com.sytenia.cinema.v2.model.order.OrderConcessionResponse
import com.sytenia.cinema.v2.model.payment.MethodPayment
import com.sytenia.cinema.v2.model.payment.PaymentMethodResponse
import com.sytenia.cinema.v2.model.seat.Data
import com.sytenia.cinema.v2.model.seat.GetSeatResponse
import com.sytenia.cinema.v2.model.seat.PackagesItem
import com.sytenia.cinema.v2.model.seat.SeatsItem
import com.sytenia.cinema.v2.model.session.AllSessionResponse
import com.sytenia.cinema.v2.model.session.SessionItem
import com.sytenia.cinema.v2.model.setting.AppConfigData
import com.sytenia.cinema.v2.model.voucher.VoucherItem
import com.sytenia.cinema.v2.repository.BookingRepository
import com.sytenia.cinema.v2.repository.ConcessionRepository
import com.sytenia.cinema.v2.repository.SessionRepository
import com.sytenia.cinema.v2.repository.SettingRepository
import com.sytenia.cinema.v2.repository.UserRepository
import com.sytenia.cinema.v2.view.adapter.OrderPagerAdapter

class OrderViewModel(
    private val context: Context,
    private val sessionRepository: SessionRepository,
    private val concessionRepository: ConcessionRepository,
    private val settingRepository: SettingRepository,
    internal val bookingRepository: BookingRepository,
    val sharedPreferences: SharedPreferences,
    private val userRepository: UserRepository,
    private val scheduler: SchedulerProvider
) : BaseViewModel() {
    var currentViewPager: OrderPagerAdapter? = null
    lateinit var selectedSessionItem: SessionItem
    /**
     * Seats chosen per session id. Each change replaces the session's list with a new copy, and
     * any read with !! throws if the current session has no entry yet.
     */
    var mapSeatSelected: HashMap<String, ArrayList<SeatsItem>> = HashMap()
    /**
     * When set, the price methods add its price and take off quantity times one seat's ticket
     * price.
     */
    var packageItem: PackagesItem? = null
    /**
     * Only added to the summary amount when packageItem is null, and then only as an extra charge.
     */
    var packageItemSkip: PackagesItem? = null
    /**
     * Subtracted from the total by setSummaryAmount and set through setDiscountAmount.
     */
    var discountAmount = 0
    /**
     * Also subtracted by setSummaryAmount, after discountAmount, and set through
     * setLoyaltyDiscount.
     */
    var loyaltyDiscount = 0
    var isNeedRefreshSummary = true
    var isNeedShowConfirmAge = true
    /**
     * Seat layout that validateSeatMap needs; that call throws while this is still null.
     */
    var seatData: Data? = null
    /**
     * Unlike selectedCornAndSoftDrinkList, this list never enters the price sums here.
     */
    var cornAndSoftDrinkList = arrayListOf<CornAndSoftDrinkItem>()
    var selectedCornAndSoftDrinkList = arrayListOf<CornAndSoftDrinkItem>()
    var methodPayment: MethodPayment? = null
    var selectedVoucherItem = arrayListOf<VoucherItem>()
    /**
     * Empty until an order id is stored. It is sent with seat, concession, submit and cancel
     * calls, and clearSeatCollection resets it to empty.
     */
    var orderId = ""

    /**
     * Observers get a running total in the same units as ticketPrice and concession price.
     */
    var eventTicketPriceChanged = SingleLiveEvent<Int>()
    var eventExpiredTime = SingleLiveEvent<Int>()
    var eventVoucherCodeChanged = SingleLiveEvent<String>()
    var eventSeatSummaryString = SingleLiveEvent<String>()
    /**
     * -1 is the value that clearSeatCollection restores.
     */
    var numSeatCanApply = -1
    /**
     * A ticket whose first seat equals a selected seat's displayDetail makes that seat cost 0 in
     * every price sum.
     */
    var discountSeatList: ArrayList<TicketsItem> = arrayListOf()
    /**
     * A mutable request that applyPoint sends as it stands, so callers fill it in before that
     * call.
     */
    var applyPointRequest = ApplyPointRequest()


    fun getAllSessionBy(
        cinemaID: String,
        movieID: String,
        showDate: String
    ): LiveData<AllSessionResponse> {
        // Each call gets a new event, so a caller only sees the answer to its own request.
        // showDate is also passed to the success handler.
        val resultLiveData = SingleLiveEvent<AllSessionResponse>()
        launch {
            sessionRepository.getAllSessionBy(cinemaID, movieID, showDate).with(scheduler)
                .subscribe(
                    OrderViewModelGetAllSessionBySuccess(resultLiveData, showDate),
                    OrderViewModelGetAllSessionByFailure(resultLiveData)
                )
        }
        return resultLiveData
    }

    /**
     * null comes from an expired order: the last session is kept for the clearing calls that
     * follow, and the next booking sets its own.
     */
    fun setSessionSelected(sessionItem: SessionItem?) {
        sessionItem?.let { selectedSessionItem = it }
    }

    fun setExpiredTime(expiredTime: Int?) {
        eventExpiredTime.value = expiredTime
    }

    /**
     * The package that converted the selected concessions; null drops it.
     */
    fun setCesConvertType(packageItem: PackagesItem?) {
        packageItemSkip = packageItem
    }

    /**
     * Keeps at most one voucher: the list is cleared, then the given item is added if it is not
     * null.
     */
    fun setVoucherItem(voucherItem: VoucherItem?) {
        selectedVoucherItem.clear()
        voucherItem?.let { selectedVoucherItem.add(it) }
    }

    fun getPaymentMethod(): LiveData<PaymentMethodResponse> {
        val resultLiveData = SingleLiveEvent<PaymentMethodResponse>()
        launch {
            bookingRepository.getPaymentMethods().with(scheduler)
                .subscribe(OrderViewModelGetPaymentMethodSuccess(resultLiveData), OrderViewModelGetPaymentMethodFailure(resultLiveData))
        }
        return resultLiveData
    }

    fun getConcessionRepository(cinemaID: String): LiveData<OrderConcessionResponse> {
        val resultLiveData = SingleLiveEvent<OrderConcessionResponse>()
        launch {
            concessionRepository.getConcessionByCinema(cinemaID).with(scheduler)
                .subscribe(OrderViewModelGetConcessionRepositorySuccess(resultLiveData), OrderViewModelGetConcessionRepositoryFailure(resultLiveData))
        }
        return resultLiveData
    }

    fun createOrder(): LiveData<CreateOrderResponse> {
        val resultLiveData = SingleLiveEvent<CreateOrderResponse>()
        launch {
            // Throws if no session was set or the selected session has no cinema id. The success
            // handler also receives this view model.
            bookingRepository.createOrder(
                selectedSessionItem.cinema?.id!!,
                "android",
                "3.5.26"
            ).with(scheduler)
                .subscribe(OrderViewModelCreateOrderSuccess(this@OrderViewModel, resultLiveData), OrderViewModelCreateOrderFailure(resultLiveData))
        }
        return resultLiveData
    }

    fun getSeatLayout(sessionID: String): LiveData<GetSeatResponse> {
        val resultLiveData = SingleLiveEvent<GetSeatResponse>()
        launch {
            // The success handler receives this view model as well as the event.
            bookingRepository.getSeatLayout(sessionID).with(scheduler)
                .subscribe(OrderViewModelGetSeatLayoutSuccess(resultLiveData, this@OrderViewModel), GetSeatLayoutError(resultLiveData))
        }
        return resultLiveData
    }

    fun setSeatLayout(): LiveData<SetSeatResponse> {
        val resultLiveData = SingleLiveEvent<SetSeatResponse>()
        launch {
            // Sends the current orderId, which is empty until set, together with the selected
            // session's seats. The !! throws when that session has no seat entry.
            bookingRepository.setSeatLayout(
                orderId,
                selectedSessionItem.id,
                mapSeatSelected[selectedSessionItem.id]!!,
                packageItem
            )
                .with(scheduler)
                .subscribe(SetSeatLayoutSuccess(this@OrderViewModel, resultLiveData), SetSeatLayoutError(resultLiveData))
        }
        return resultLiveData
    }

    fun addOrRemoveSeat(seatsItem: SeatsItem) {
        // Works on a copy, so the stored list is replaced, not changed in place, at the end of the
        // method.
        val arrSeat = arrayListOf<SeatsItem>()

        if (mapSeatSelected.containsKey(selectedSessionItem.id))
            arrSeat.addAll(mapSeatSelected[selectedSessionItem.id]!!)

        // Any status other than -1 means the seat is being deselected. firstOrNull matches by row
        // and column, and !! throws if that seat is not in the list.
        if (seatsItem.status != -1) {
            val item =
                arrSeat.firstOrNull { it.column == seatsItem.column && it.row == seatsItem.row }
            arrSeat.remove(item!!)

            AppTracker.logEvent(
                AppTracker.getFireBaseAnalyticsInstance(context),
                AppTracker.CategoryEvent.CATEGORY_BOOKING,
                "booking_seat_unselect",
                "1"
            )
        } else {
            // Status -1 adds the seat and logs a select event instead of an unselect one.
            arrSeat.add(seatsItem)
            AppTracker.logEvent(
                AppTracker.getFireBaseAnalyticsInstance(context),
                AppTracker.CategoryEvent.CATEGORY_BOOKING,
                "booking_seat_select",
                "1"
            )
        }
        mapSeatSelected[selectedSessionItem.id] = arrSeat
        //update ticket price
        var sumConcessionPrice = 0
        selectedCornAndSoftDrinkList.forEach {
            sumConcessionPrice += it.price * it.quantity
        }
        var sumSeatPrice = 0
        // Per seat: 0 when a discount ticket names it, half the ticketPrice for a couple seat, a
        // third for a triple seat, otherwise the full price. Integer division drops the remainder,
        // so a triple seat at 100 adds 33.
        arrSeat.forEach {
            val item = discountSeatList.firstOrNull { discountItem -> discountItem.seats[0] == it.displayDetail }
            sumSeatPrice += if (item != null) {
                0
            } else if (it.isCoupleSeat) {
                it.ticketPrice / 2
            } else if (it.isTripleSeat) {
                it.ticketPrice / 3
            } else {
                it.ticketPrice
            }
        }
        // This total covers seats and concessions only; packageItem is not applied in this method.
        eventTicketPriceChanged.postValue(sumConcessionPrice + sumSeatPrice)
        // update info seat selected
        val arrString = arrayListOf<String>()
        for (it in arrSeat) {
            arrString.add(it.displayDetail)
        }
        // Builds HTML text with bold tags. For example, seats A1 and A2 give <b>2x</b>, the
        // localized seat label, then <b>A1, A2</b>.
        eventSeatSummaryString.postValue(
            "<b>${mapSeatSelected[selectedSessionItem.id]!!.size}x</b> ${context.getString(
                R.string.seat
            )}: <b>${arrString.joinToString()}</b>"
        )

        // Keeps the repository's seat count equal to the size of the stored list.
        bookingRepository.updateSeatCount(mapSeatSelected[selectedSessionItem.id]!!.size)
    }

    fun getSumTicketPrice() {
        // Does nothing when the session has no entry, so the events keep their earlier values.
        if (mapSeatSelected.containsKey(selectedSessionItem.id)) {
            val arrSeat = mapSeatSelected[selectedSessionItem.id]!!

            val arrString = arrayListOf<String>()
            for (it in arrSeat) {
                arrString.add(it.displayDetail)
            }
            val seatString = arrString.joinToString()
            val seatNumber = arrSeat.size

            var sumConcessionPrice = 0
            selectedCornAndSoftDrinkList.forEach {
                sumConcessionPrice += it.price * it.quantity
            }

            //update ticket price
            var sumSeatPrice = 0
            var totalPrice = 0
            arrSeat.forEach {
                // Ends as the ticketPrice of the last seat in the list. The package adjustment
                // below uses it as the price of one seat.
                totalPrice = it.ticketPrice
                val item = discountSeatList.firstOrNull { discountItem -> discountItem.seats[0] == it.displayDetail }
                sumSeatPrice += if (item != null) {
                    0
                } else if (it.isCoupleSeat) {
                    it.ticketPrice / 2
                } else if (it.isTripleSeat) {
                    it.ticketPrice / 3
                } else {
                    it.ticketPrice
                }
            }
            if (packageItem != null) {
                // Example: three seats at 80 give 240. A package with price 200 and quantity 2
                // makes it 240 + 200 - 160 = 280.
                sumSeatPrice = sumSeatPrice + packageItem!!.price - (totalPrice * packageItem!!.quantity)
            }

            eventTicketPriceChanged.postValue(sumConcessionPrice + sumSeatPrice)
            eventSeatSummaryString.postValue("<b>${seatNumber}x</b> ${context.getString(R.string.seat)}: <b>$seatString</b>")
            bookingRepository.updateSeatCount(mapSeatSelected[selectedSessionItem.id]!!.size)
        }
    }


    /**
     * Sends a zero total and an empty summary and sets the repository seat count to 0.
     * mapSeatSelected is left untouched.
     */
    fun resetTicketPrice() {
        eventTicketPriceChanged.postValue(0)
        eventSeatSummaryString.postValue("")
        bookingRepository.updateSeatCount(0)
    }


    fun validateSeatMap(): SingleLiveEvent<Boolean> {
        val resultData = SingleLiveEvent<Boolean>()
        // The repository runs the check within this call. The !! throws when the session has no
        // seat entry or seatData is null.
        resultData.postValue(bookingRepository.validSeatMap(
            mapSeatSelected[selectedSessionItem.id]!!,
            seatData!!
        ))
        return resultData
    }

    /**
     * Clears seats, concessions, vouchers and the order id, both here and in the repository.
     * Packages, discounts, discountSeatList and applyPointRequest keep their values. It reads
     * selectedSessionItem, so it throws if no session was ever set.
     */
    fun clearSeatCollection() {
        numSeatCanApply = -1
        mapSeatSelected.clear()
        selectedCornAndSoftDrinkList.clear()
        cornAndSoftDrinkList.clear()
        selectedVoucherItem.clear()
        orderId = ""
        bookingRepository.saveOrderId("")
        if (mapSeatSelected.containsKey(selectedSessionItem.id)) {
            bookingRepository.updateSeatCount(mapSeatSelected[selectedSessionItem.id]!!.size)
        } else
            bookingRepository.updateSeatCount(0)
    }

    fun setConcession(): LiveData<SetSeatResponse> {
        val resultLiveData =
            SingleLiveEvent<SetSeatResponse>()
        launch {
            // Sends the whole selected concession list with the current session id and order id.
            concessionRepository.setConcession(selectedSessionItem.id, orderId, selectedCornAndSoftDrinkList)
                .with(scheduler)
                .subscribe(SetConcessionSuccess(resultLiveData), SetConcessionError(resultLiveData))
        }
        return resultLiveData
    }

    fun removeConcession(): LiveData<SetSeatResponse> {
        val resultLiveData =
            SingleLiveEvent<SetSeatResponse>()
        launch {
            // Passes the same selected list that setConcession sends, with the same session id and
            // order id.
            concessionRepository.removeConcession(selectedSessionItem.id, orderId, selectedCornAndSoftDrinkList)
                .with(scheduler)
                .subscribe(RemoveConcessionSuccess(resultLiveData), RemoveConcessionError(resultLiveData))
        }
        return resultLiveData
    }

    /**
     * Returns 0 when there are no seats. Otherwise it returns concessions plus seats, with the
     * package adjustment, minus both discounts. No floor is applied, so discounts larger than the
     * sum give a negative result.
     */
    fun setSummaryAmount(): Int {
        return if (mapSeatSelected.containsKey(selectedSessionItem.id)) {
            val arrSeat = mapSeatSelected[selectedSessionItem.id]!!
            if (arrSeat.isEmpty()) {
                0
            } else {
                var sumConcessionPrice = 0
                selectedCornAndSoftDrinkList.forEach {
                    sumConcessionPrice += it.price * it.quantity
                }

                var sumSeatPrice = 0
                var totalPrice = 0
                arrSeat.forEach {
                    totalPrice = it.ticketPrice
                    val item = discountSeatList.firstOrNull { discountItem -> discountItem.seats[0] == it.displayDetail }
                    sumSeatPrice += if (item != null)
                        0
                    else if (it.isCoupleSeat)
                        it.ticketPrice / 2
                    else if (it.isTripleSeat)
                        it.ticketPrice / 3
                    else
                        it.ticketPrice
                }

                if (packageItem != null) {
                    sumSeatPrice = sumSeatPrice + packageItem!!.price - (totalPrice * packageItem!!.quantity)
                } else {
                    // Example: seats at 150, concessions at 50 and a skip package at 30, with
                    // discounts of 20 and 10, give 150 + 30 + 50 - 20 - 10 = 200.
                    if (packageItemSkip != null)
                        sumSeatPrice += packageItemSkip!!.price
                }
                (sumConcessionPrice + sumSeatPrice) - discountAmount - loyaltyDiscount
            }
        } else
            0
    }

    /**
     * Stores the value and returns it unchanged, so callers can use the result inline.
     */
    fun setDiscountAmount(price: Int) = price.also {
        discountAmount = it
    }

    /**
     * Same pattern as setDiscountAmount: stores the value and returns it.
     */
    fun setLoyaltyDiscount(price: Int) = price.also {
        loyaltyDiscount = it

    }

    fun submit(): LiveData<PayResponse> {
        val resultLiveData = SingleLiveEvent<PayResponse>()
        val user = userRepository.getCurrentUser()
        // The name falls back from fullName to name to email; a null or empty value moves on to
        // the next one.
        val fullName = if (user?.fullName.isNullOrEmpty()) {
            if (user?.name.isNullOrEmpty()) {
                user?.email.toString()
            } else
                user?.name.toString()
        } else
            user?.fullName.toString()
        // Uses mobilePhone first, then phone, then an empty string.
        val phone = if (user?.mobilePhone.isNullOrEmpty()) {
            user?.phone.orEmpty()
        } else
            user?.mobilePhone.toString()
        launch {
            // A missing payment method sends an empty id; the order sent is the one held in
            // orderId.
            bookingRepository.submit(
                orderId,
                methodPayment?.id.orEmpty(),
                fullName,
                phone,
                user?.email.toString(),
                "galaxycinema://momowallet"
            ).with(scheduler)
                .subscribe(SubmitSuccess(resultLiveData), SubmitError(resultLiveData))
        }
        return resultLiveData
    }

    fun payWithMomo(token: String, phone: String): LiveData<PayResponse> {
        val resultLiveData = SingleLiveEvent<PayResponse>()
        launch {
            // Passes token and phone to the repository without sending orderId.
            bookingRepository.complete(token, phone).with(scheduler)
                .subscribe(PayWithMomoSuccess(resultLiveData), PayWithMomoError(resultLiveData))
        }
        return resultLiveData
    }

    fun cancelOrder(): LiveData<PayResponse> {
        val resultLiveData = SingleLiveEvent<PayResponse>()
        launch {
            // Cancels the order held in orderId. Local selections are not cleared here;
            // clearSeatCollection does that.
            bookingRepository.cancelOrder(orderId).with(scheduler)
                .subscribe(OrderViewModelCancelOrderSuccess(resultLiveData), OrderViewModelCancelOrderFailure(resultLiveData))
        }
        return resultLiveData
    }

    fun saveCurrentPaymentMethod() {
        // Stores methodPayment, which may be null, in the repository that getCurrentPaymentMethod
        // reads from.
        bookingRepository.saveCurrentPaymentMethod(methodPayment)
    }

    fun applyVoucher(barcode: String): LiveData<ApplyVoucherResponse> {
        val resultLiveData = SingleLiveEvent<ApplyVoucherResponse>()
        launch {
            bookingRepository.applyVoucher(barcode).with(scheduler)
                .subscribe(OrderViewModelApplyVoucherSuccess(resultLiveData), OrderViewModelApplyVoucherFailure(resultLiveData))
        }
        return resultLiveData
    }

    fun removeVoucher(barcode: String): LiveData<ApplyVoucherResponse> {
        val resultLiveData = SingleLiveEvent<ApplyVoucherResponse>()
        launch {
            bookingRepository.removeVoucher(barcode).with(scheduler)
                .subscribe(RemoveVoucherSuccess(resultLiveData), RemoveVoucherError(resultLiveData))
        }
        return resultLiveData
    }

    fun applyPoint(): LiveData<ApplyPointResponse> {
        val resultLiveData = SingleLiveEvent<ApplyPointResponse>()
        launch {
            // Sends applyPointRequest as it is currently filled in.
            bookingRepository.applyPoint(applyPointRequest).with(scheduler)
                .subscribe(OrderViewModelApplyPointSuccess(resultLiveData), OrderViewModelApplyPointFailure(resultLiveData))
        }
        return resultLiveData
    }

    fun removePoint(): LiveData<ApplyPointResponse> {
        val resultLiveData = SingleLiveEvent<ApplyPointResponse>()
        launch {
            bookingRepository.removePoint().with(scheduler)
                .subscribe(RemovePointSuccess(resultLiveData), RemovePointError(resultLiveData))
        }
        return resultLiveData
    }

    fun clearVouchers(): LiveData<ApplyVoucherResponse> {
        val resultLiveData = SingleLiveEvent<ApplyVoucherResponse>()
        launch {
            // The remote vouchers are cleared here, but selectedVoucherItem is left as it is.
            bookingRepository.clearVouchers().with(scheduler)
                .subscribe(OrderViewModelClearVouchersSuccess(resultLiveData), OrderViewModelClearVouchersFailure(resultLiveData))
        }
        return resultLiveData
    }

    fun getCurrentPaymentMethod(): MethodPayment? {
        return bookingRepository.getCurrentPaymentMethod()
    }

    fun getOrderSummary(): LiveData<OrderSummaryResponse> {
        val resultLiveData = SingleLiveEvent<OrderSummaryResponse>()
        launch {
            // The success handler also receives this view model.
            bookingRepository.getOrderSummary().with(scheduler)
                .subscribe(OrderViewModelGetOrderSummarySuccess(this@OrderViewModel, resultLiveData), OrderViewModelGetOrderSummaryFailure(resultLiveData))
        }
        return resultLiveData
    }

    fun getCurrentUser(): com.sytenia.cinema.v2.model.user.Data? {
        return userRepository.getCurrentUser()
    }

    fun getAppData(): AppConfigData {
        return settingRepository.getLocalAppConfig()
    }

    fun setSignOut() {
        userRepository.setSignOut()
    }
}
