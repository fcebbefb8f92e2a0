/*
 * Wraps the booking API for one cinema order. Requests are built with Gson, passed to RepoService
 * as JSON strings or maps, and the resulting Observables are returned to the caller. A little
 * order state lives in SharedPreferences: the id stored by saveOrderId is read back by the
 * voucher, summary and completion calls, so it must be saved before they run. getAppConfig stores
 * the fetched config and sets enableSocialDistance, which decides whether validSeatMap checks rows
 * at all. That check marks picked seats with status -1 in the seat map, splits each affected row
 * into runs of adjacent columns and rejects picks that would strand a single empty seat.
 */
package com.sytenia.cinema.v2.repository

import android.content.SharedPreferences
import com.sytenia.cinema.request.ApplyPointRequest
import com.sytenia.cinema.request.CreateOrderRequest
import com.sytenia.cinema.request.MomoPayRequest
import com.sytenia.cinema.request.PayRequest
import com.sytenia.cinema.request.RemoveVoucherRequest
import com.sytenia.cinema.request.SetSeatRequest
import com.sytenia.cinema.response.ApplyPointResponse
import com.sytenia.cinema.response.ApplyVoucherResponse
import com.sytenia.cinema.response.OrderSummaryResponse
import com.sytenia.cinema.response.PayResponse
import com.sytenia.cinema.response.SetSeatResponse
import com.sytenia.cinema.v2.api.RepoService
import com.sytenia.cinema.v2.event.SingleLiveEvent
import com.sytenia.cinema.v2.extension.view.putInt
import com.sytenia.cinema.v2.extension.view.putString
import com.sytenia.cinema.v2.extension.view.toBaseError
import com.sytenia.cinema.v2.model.order.CreateOrderResponse
import com.sytenia.cinema.v2.model.payment.MethodPayment
import com.sytenia.cinema.v2.model.payment.PaymentMethodResponse
import com.sytenia.cinema.v2.model.seat.Data
import com.sytenia.cinema.v2.model.seat.GetSeatResponse
import com.sytenia.cinema.v2.model.seat.PackagesItem
import com.sytenia.cinema.v2.model.seat.PackagesItemResquest
import com.sytenia.cinema.v2.model.seat.RowsItem
import com.sytenia.cinema.v2.model.seat.SeatItemInGroup
import com.sytenia.cinema.v2.model.seat.SeatsItem
import com.sytenia.cinema.v2.model.setting.AppConfigResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.Observable
import java.util.ArrayList
import java.util.Locale

/**
 * Persists only through sharedPreferences, under the keys ORDER_ID, CURRENT_PAYMENT_METHOD,
 * APP_CONFIG and SEAT_COUNT; enableSocialDistance is the one in-memory field.
 */
class BookingRepository(private val repoService: RepoService, var sharedPreferences: SharedPreferences) {

    /**
     * Starts true, so validSeatMap accepts every pick until a fetched config turns it off;
     * getAppConfig sets it true only when support.enableSocialDistance is exactly true, so a
     * missing value counts as false.
     */
    var enableSocialDistance = true

    /**
     * Sends cinemaId, platform and appVersion as a JSON body; the returned order id is not stored
     * here, so saveOrderId has to be called separately.
     */
    fun createOrder(
        id: String,
        platform: String,
        appVersion: String
    ): Observable<CreateOrderResponse> {
        val gson = Gson()
        val request = CreateOrderRequest()
        request.cinemaId = id
        request.platform = platform
        request.appVersion = appVersion
        val json = gson.toJson(request)
        return repoService.createOrder(json)
    }

    fun cancelOrder(orderID: String): Observable<PayResponse> {
        return repoService.cancelOrder(orderID)
    }

    /**
     * Every later call that reads ORDER_ID depends on this; if it was never saved they send an
     * empty string as the order id.
     */
    fun saveOrderId(orderID: String) {
        sharedPreferences.putString("ORDER_ID", orderID)
    }

    /**
     * The barcode is trimmed and uppercased with Locale.ENGLISH so the result does not depend on
     * the device locale, e.g. " ab1 " becomes "AB1"; removeVoucher normalises the same way so both
     * calls name the same code.
     */
    fun applyVoucher(mBarcode: String): Observable<ApplyVoucherResponse> {
        val orderId = sharedPreferences.getString("ORDER_ID", "")
        val maps =
            hashMapOf<String, String>(
                "barCode" to mBarcode.trimEnd().trimStart().uppercase(
                    Locale.ENGLISH
                )
            )
        return repoService.applyVoucher(orderId ?: "", maps)
    }

    fun removeVoucher(mBarcode: String): Observable<ApplyVoucherResponse> {
        val orderId = sharedPreferences.getString("ORDER_ID", "")
        val gson = GsonBuilder().disableHtmlEscaping().create()
        val request = RemoveVoucherRequest()
        request.barCode = mBarcode.trimEnd().trimStart().uppercase(Locale.ENGLISH)
        val json = gson.toJson(request)
        return repoService.removeVoucher(orderId ?: "", json)
    }

    /**
     * Unlike the voucher calls this takes no stored order id; whatever identifies the order must
     * already be inside the request.
     */
    fun applyPoint(request: ApplyPointRequest): Observable<ApplyPointResponse> {
        val json = Gson().toJson(request)
        return repoService.applyPoint(json)
    }

    fun removePoint(): Observable<ApplyPointResponse> {
        return repoService.removePoint()
    }

    fun clearVouchers(): Observable<ApplyVoucherResponse> {
        val orderId = sharedPreferences.getString("ORDER_ID", "")
        return repoService.clearVouchers(orderId ?: "")
    }

    fun getOrderSummary(): Observable<OrderSummaryResponse> {
        val orderId = sharedPreferences.getString("ORDER_ID", "")
        return repoService.getOrderSummary(orderId ?: "")
    }

    fun getPaymentMethods(): Observable<PaymentMethodResponse> {
        return repoService.getGetPaymentMethod()
    }

    /**
     * A null method is saved as an empty string, which getCurrentPaymentMethod reads back as null.
     */
    fun saveCurrentPaymentMethod(paymentMethod: MethodPayment?) {
        if (paymentMethod == null) {
            sharedPreferences.putString("CURRENT_PAYMENT_METHOD", "")
        } else {
            sharedPreferences.putString(
                "CURRENT_PAYMENT_METHOD", Gson().toJson(paymentMethod)
            )
        }
    }

    /**
     * Returns null both when nothing was saved and after a null was saved; otherwise the stored
     * JSON is parsed back into a MethodPayment.
     */
    fun getCurrentPaymentMethod(): MethodPayment? {
        val json = sharedPreferences.getString("CURRENT_PAYMENT_METHOD", "")
        return if (json.orEmpty().isNotEmpty()) {
            Gson().fromJson(json, MethodPayment::class.java)
        } else {
            null
        }
    }

    fun submit(
        orderID: String,
        methodID: String,
        fullName: String,
        phone: String,
        email: String,
        deeplink: String
    ): Observable<PayResponse> {
        val gson = GsonBuilder().disableHtmlEscaping().create()
        val request = PayRequest()
        request.fullName = fullName
        request.methodId = methodID
        request.phone = phone
        request.email = email
        // The URLs contain = and &, which the non-escaping Gson above keeps literal; the
        // {transactionId} and {paymentStatus} placeholders are sent as plain text.
        request.errorRedirectUrl = "galaxycinema://transactionId={transactionId}&status={paymentStatus}"
        request.successRedirectUrl = "galaxycinema://transactionId={transactionId}&status={paymentStatus}"
        request.deeplink = deeplink
        val json = gson.toJson(request)
        return repoService.submit(json, orderID)
    }

    /**
     * Takes the order id from ORDER_ID rather than a parameter, so saveOrderId must have run for
     * this order first.
     */
    fun complete(token: String, momoPhone: String): Observable<PayResponse> {
        val orderId = sharedPreferences.getString("ORDER_ID", "")
        val gson = GsonBuilder().disableHtmlEscaping().create()
        val request = MomoPayRequest()
        request.paymentPhone = momoPhone
        request.token = token
        val json = gson.toJson(request)
        return repoService.complete(orderId ?: "", json)
    }

    fun getSeatLayout(sessionID: String): Observable<GetSeatResponse> {
        return repoService.getSeatLayout(sessionID)
    }

    /**
     * Returns the event at once and fills it later through postValue, which may be called from any
     * thread; both success and failure post exactly one value.
     */
    fun getAppConfig(): SingleLiveEvent<AppConfigResponse> {
        val e = SingleLiveEvent<AppConfigResponse>()
        repoService.getAppConfig().subscribe({
            // Written once: a blank in between would be read by screens on the main thread.
            sharedPreferences.putString("APP_CONFIG", Gson().toJson(it.data))
            // Anything but an explicit true, including a null data or support, turns the seat-row
            // checks in validSeatMap on.
            enableSocialDistance = it.data?.support?.enableSocialDistance == true
            e.postValue(it)
        }, {
            // Failures are posted as an empty AppConfigResponse carrying only the error, so
            // observers must check error before reading data.
            e.postValue(AppConfigResponse().also { res ->
                res.error = it.toBaseError()
            })
        })
        return e
    }

    /**
     * Returns false at the first row that fails validateRow, true otherwise; it changes the
     * statuses inside data as a side effect.
     */
    fun validSeatMap(seatList: ArrayList<SeatsItem>, data: Data): Boolean {
        // Rows that contain at least one selected non-couple seat
        val listRow = data.rows.filter { rowItem ->
            seatList.firstOrNull {
                // Couple seats alone never select a row, so a row picked only through couple seats
                // is not checked.
                it.row == rowItem.index && it.isCoupleSeat.not()
            } != null
        }
        // Mark the selected seats in those rows with status -1
        listRow.forEach { rowItem ->
            rowItem.seats.forEach { seatDefault ->
                val alreadySelectedSeat = seatList.firstOrNull {
                    seatDefault.row == it.row && seatDefault.column == it.column
                }
                if (alreadySelectedSeat != null) {
                    // Marking in the shared model is what lets validateSeatList tell picked seats
                    // (-1) from empty (0) and taken (1) ones.
                    seatDefault.status = -1
                }
            }
        }
        // The request started here refreshes enableSocialDistance only when its response arrives;
        // the check below reads the field as it stands now.
        getAppConfig()
        if (!enableSocialDistance) {
            listRow.forEach {
                if (!validateRow(it)) {
                    return false
                }
            }
        }
        return true
    }

    fun updateSeatCount(count: Int) {
        sharedPreferences.putInt("SEAT_COUNT", count)
    }

    /**
     * Only area, column and row of each seat are sent; an empty seatList yields an empty seats
     * array, and a null packageItem adds no package entry.
     */
    fun setSeatLayout(
        orderId: String,
        sessionID: String,
        seatList: ArrayList<SeatsItem>,
        packageItem: PackagesItem?
    ): Observable<SetSeatResponse> {
        val requestSeats = SetSeatRequest()
        requestSeats.sessionId = sessionID
        seatList.forEach {
            requestSeats.seats.add(
                SeatItemInGroup().apply {
                    area = it.area
                    column = it.column
                    row = it.row
                }
            )
        }
        packageItem?.let {
            requestSeats.packages.add(
                PackagesItemResquest().apply {
                    ticketTypeCode = it.ticketTypeCode
                    quantity = it.quantity
                    price = it.price
                    type = it.type
                }
            )
        }
        return repoService.setSeatLayout(Gson().toJson(requestSeats), orderId)
    }

    companion object {
        /**
         * Expects seats in ascending column order. An empty row has no groups and passes.
         */
        fun validateRow(row: RowsItem): Boolean {
            // Split the row into groups of seats with consecutive columns
            val listRowGroups = hashMapOf<Int, ArrayList<SeatsItem>>()
            var groupId = 0
            for (columnIndex in row.seats.indices) {
                val list = arrayListOf<SeatsItem>()
                if (columnIndex > 0) {
                    val current = row.seats[columnIndex]
                    val previous = row.seats[columnIndex - 1]
                    // A column jump above one starts a new group: columns 1,2,3,5,6 give group 0 =
                    // [1,2,3] and group 1 = [5,6].
                    if (current.column - previous.column > 1) {
                        groupId += 1
                        listRowGroups[groupId] = arrayListOf(
                            current
                        )
                    } else {
                        // groupId always has an entry here, since index 0 or the previous gap
                        // created it.
                        listRowGroups[groupId]!!.add(current)
                    }
                } else {
                    list.add(row.seats[columnIndex])
                    listRowGroups[groupId] = list
                }
            }

            // HashMap order is not key order, so groups are sorted before checking; the first
            // failing group ends the row check.
            listRowGroups.entries.sortedBy {
                it.key
            }.forEach {
                val list = it.value
                if (!validateSeatList(list)) {
                    return false
                }
            }
            return true
        }

        /**
         * Status 0 counts as empty, 1 as taken and -1 as picked; the group holds adjacent columns
         * only.
         */
        private fun validateSeatList(seatList: ArrayList<SeatsItem>): Boolean {
            // A two-seat group with one picked and one empty seat always fails, e.g. [-1, 0].
            if (seatList.size == 2 && seatList.filter { it.status == -1 }.size == 1 &&
                seatList.filter { it.status == 0 }.size == 1
            ) {
                return false
            }
            val listSelectedSeatWithoutEmptySeat =
                seatList.filter { seatsItem: SeatsItem -> seatsItem.status != 0 }
            if (listSelectedSeatWithoutEmptySeat.isNullOrEmpty()) {
                return true
            }
            // Empty seats are filtered out first, so two remaining seats two columns apart mean
            // exactly one empty seat lies between them.
            if (isHaveEmptySeatBetween(listSelectedSeatWithoutEmptySeat)) return false
            val listSelectedSeat =
                listSelectedSeatWithoutEmptySeat.filter { seatsItem: SeatsItem -> seatsItem.status == -1 }
            if (listSelectedSeat.isNullOrEmpty()) {
                return true
            }
            val listSoldSeat = listSelectedSeatWithoutEmptySeat.filter { it.status == 1 }
            // Passes when picked and taken seats fill the whole group, e.g. [1, -1, -1].
            if (listSoldSeat.size + listSelectedSeat.size == seatList.size) {
                return true
            }
            // One empty seat left over is allowed only at either end of the group, e.g. [0, -1,
            // -1, 1] passes.
            if (listSoldSeat.size + listSelectedSeat.size == seatList.size - 1) {
                if (seatList.first().status == 0 || seatList.last().status == 0) {
                    return true
                }
            }
            // The counts start at the outermost picked seats and walk outward, counting empty
            // seats until a taken seat or the group's edge.
            val indexLeft =
                seatList.indexOfFirst { it.column == listSelectedSeat.first().column }
            val countSeatLeft = countSeatLeft(seatList, indexLeft)
            val indexRight =
                seatList.indexOfFirst { it.column == listSelectedSeat.last().column }
            val countSeatRight = countSeatRight(seatList, indexRight)

            if (indexLeft == 0 && countSeatLeft == 1) {
                return false
            }

            // For [0, -1, -1, 0], indexLeft is 1 and one empty seat remains on the right, so it
            // fails.
            if (indexLeft == 1 && countSeatRight == 1) {
                return false
            }

            if (indexLeft == seatList.size - 1 && countSeatLeft == 1) {
                return false
            }

            if (indexRight == seatList.size - 1 && countSeatRight == 1) {
                return false
            }

            // For [0, -1, 0, 0], countSeatLeft is 1 and countSeatRight is 2, so the lone seat on
            // the left fails the pick.
            if (countSeatLeft == 1 && countSeatRight != 0) {
                return false
            }

            // Mirror case: a single empty seat stranded on the right while empty seats remain on
            // the left.
            if (countSeatLeft != 0 && countSeatRight == 1) {
                return false
            }
            return true
        }

        /**
         * Seats with status -1 or other values neither count nor stop the walk; only status 1 ends
         * it.
         */
        private fun countSeatLeft(seatInRow: List<SeatsItem>, indexLeft: Int): Int {
            var countSeatLeft = 0
            for (left in indexLeft downTo 0) {
                if (seatInRow[left].status == 0) {
                    countSeatLeft += 1
                }
                if (seatInRow[left].status == 1) {
                    break
                }
            }
            return countSeatLeft
        }

        /**
         * Same walk as countSeatLeft toward the group's end; starts on a picked seat, which is not
         * counted.
         */
        private fun countSeatRight(seatInRow: List<SeatsItem>, indexRight: Int): Int {
            var countSeatRight = 0
            for (right in indexRight until seatInRow.size) {
                if (seatInRow[right].status == 0) {
                    countSeatRight += 1
                }
                if (seatInRow[right].status == 1) {
                    break
                }
            }
            return countSeatRight
        }

        /**
         * Receives the group with empty seats removed, in column order; each neighbouring pair is
         * checked.
         */
        private fun isHaveEmptySeatBetween(seatList: List<SeatsItem>): Boolean {
            if (seatList.size > 1) {
                for (rightIndex in 0 until seatList.size - 1) {
                    val leftIndex = rightIndex + 1
                    val seatCurrent = seatList[rightIndex]
                    val seatNext = seatList[leftIndex]
                    // A one-seat gap fails when it lies between a taken and a non-taken seat or
                    // between two picked seats; a gap between two taken seats passes, e.g. columns
                    // 1 and 3 both status 1.
                    if (seatNext.column - seatCurrent.column == 2 && seatCurrent.status != 1 && seatNext.status == 1) {
                        return true
                    }
                    if (seatNext.column - seatCurrent.column == 2 && seatNext.status != 1 && seatCurrent.status == 1) {
                        return true
                    }

                    if (seatNext.column - seatCurrent.column == 2 && seatNext.status == -1 && seatCurrent.status == -1) {
                        return true
                    }
                }
            }
            return false
        }
    }
}
