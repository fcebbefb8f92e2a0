/*
 * Runs a cinema ticket booking flow inside one fragment. A non-swipeable ViewPager holds five
 * pages: seats, concessions, order confirmation, vouchers and loyalty points. Forward steps come
 * from the continue and pay buttons, which call OrderViewModel methods and react to the LiveData
 * they return. Backward steps go through backFragment, which releases vouchers, points or the
 * order when needed. The activity-scoped view model carries the session, seat map, selected items,
 * discounts and order id between pages. A CountDownTimer built from the view model's expiry event
 * shows the remaining hold time, and payment submission ends in a browser URL or a ZaloPay, VNPay
 * or MoMo SDK flow.
 */
package com.sytenia.cinema.v2.view.order

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.sytenia.cinema.R
import com.sytenia.cinema.callback.GeneralCallback
import com.sytenia.cinema.callback.OnDialogClickCallback
import com.sytenia.cinema.callback.PromiseCallback
import com.sytenia.cinema.databinding.FragmentOrderBinding
import com.sytenia.cinema.databinding.FragmentOrderBottomViewBinding
import com.sytenia.cinema.databinding.FragmentOrderInfoBottomViewBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.application.GalaxyApplication
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.isAppInStall
import com.sytenia.cinema.v2.extension.view.isMOMOInstalled
import com.sytenia.cinema.v2.extension.view.openBrowser
import com.sytenia.cinema.v2.extension.view.putBoolean
import com.sytenia.cinema.v2.extension.view.putString
import com.sytenia.cinema.v2.extension.view.getString
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.model.order.CornAndSoftDrinkItem
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.adapter.OrderPagerAdapter
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.order.OrderViewModel
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.vnpay.authentication.VNP_AuthenticationActivity
import com.vnpay.authentication.VNP_SdkCompletedCallback
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import vn.momo.momo_partner.AppMoMoLib
import vn.zalopay.sdk.Environment
import vn.zalopay.sdk.ZaloPayError
import vn.zalopay.sdk.ZaloPaySDK
import vn.zalopay.sdk.listeners.PayOrderListener
import java.util.Locale

/**
 * Hosts the booking pages and the two bottom bars under them. It gets the same OrderViewModel
 * instance as its child pages because Koin's sharedViewModel scopes the view model to the
 * activity.
 */
class OrderFragment : BaseFragment() {
    /**
     * Navigation arguments; sessionItem feeds the view model's selected session and the initial
     * toolbar title in onViewCreated.
     */
    private val args: OrderFragmentArgs by navArgs()

    /**
     * Bound in onViewCreated, so reading it earlier throws, since it is lateinit.
     */
    lateinit var fragmentOrderBinding: FragmentOrderBinding
    /**
     * Binding for the general bottom bar with the ticket summary, the total and the continue
     * button. It is inflated from its ViewStub.
     */
    private lateinit var fragmentOrderBottomViewBinding: FragmentOrderBottomViewBinding
    /**
     * Binding for the confirmation bottom bar with the summary amount and the pay button, used on
     * page 2.
     */
    private lateinit var fragmentOrderInfoBottomViewBinding: FragmentOrderInfoBottomViewBinding
    /**
     * Dialogs are kept in fields so onDestroyView can dismiss any that are still open when the
     * view goes away.
     */
    var waitingDialog: Dialog? = null
    var dialogWaitingPayment: Dialog? = null
    var confirmAgeDialog: Dialog? = null
    var errorDialog: Dialog? = null


    internal val viewModel: OrderViewModel by sharedViewModel()
    private var timer: CountDownTimer? = null
    var timerRunning = false
    /**
     * Reset only by stopTimer, which runs on back from the seat page and in onDestroy.
     */
    private var timerStarted = false

    /**
     * Error values checked after an error alert is dismissed in setSeat, pay and the concession
     * step. A match takes the user out of the current booking step.
     */
    companion object {
        const val ORDER_SEAT_SET_LAYOUT_20001 = 20001
        const val ORDER_SEAT_SET_LAYOUT_70001 = 70001
        const val ORDER_SEAT_SET_LAYOUT_70002 = 70002
        const val ORDER_SEAT_SET_LAYOUT_70003 = 70003

    }

    override fun layoutRes(): Int? = R.layout.fragment_order

    override fun isShowBottomBar(): Boolean {
        return false
    }

    /**
     * Inflates the same layout that layoutRes names. Binding happens in onViewCreated, not here.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_order, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created once per view and shown around each network step below.
        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext(), false)

        fragmentOrderBinding = FragmentOrderBinding.bind(view)

        // Both stubs are inflated up front, so both bottom bar bindings exist before any page
        // switch toggles their visibility.
        val stubInfo = view.findViewById<ViewStub>(R.id.bottomViewInfo)
        val stubGeneral = view.findViewById<ViewStub>(R.id.bottomViewGeneral)

        val viewBottomInfo = stubInfo.inflate()
        val viewBottomGeneral = stubGeneral.inflate()

        fragmentOrderInfoBottomViewBinding = FragmentOrderInfoBottomViewBinding.bind(viewBottomInfo)
        fragmentOrderBottomViewBinding = FragmentOrderBottomViewBinding.bind(viewBottomGeneral)

        (activity as MainActivity).openConnection()

        // Picks the analytics event from the page object at the current index, then runs the
        // shared back logic. Every page other than seats and concessions is logged as payment.
        fragmentOrderBinding.btnBack.setOnSingleClickListener {
            val currentItem = fragmentOrderBinding.viewPagerOrder.currentItem
            logEvent(
                AppTracker.CategoryEvent.CATEGORY_BOOKING,
                when ((fragmentOrderBinding.viewPagerOrder.adapter as OrderPagerAdapter).getItem(currentItem)) {
                    is OrderSeatFragment -> {
                        "booking_seat_back"
                    }
                    is OrderConcessionFragment -> {
                        "booking_combo_back"
                    }
                    else -> {
                        "booking_payment_back"
                    }
                }
            )
            backFragment()
        }

        // Resets per-session state before the observers attach: the new session is set, and any
        // earlier seat selection and seat data are dropped.
        viewModel.setSessionSelected(args.sessionItem)


        viewModel.clearSeatCollection()

        viewModel.seatData = null
        // The ticket summary arrives as HTML. An empty string hides the line instead of showing
        // blank text.
        viewModel.eventSeatSummaryString.observe(viewLifecycleOwner, Observer {
            if (it.isNotEmpty()) {

                fragmentOrderBottomViewBinding.orderCountTicket.show()
                fragmentOrderBottomViewBinding.orderCountTicket.text = Html.fromHtml(it)
            } else {

                fragmentOrderBottomViewBinding.orderCountTicket.gone()
            }
        })
        // Example: 150000 is formatted with US grouping as 150,000 and then followed by Đ. Zero or
        // a negative value hides the total.
        viewModel.eventTicketPriceChanged.observe(viewLifecycleOwner, Observer {
            if (it > 0) {

                fragmentOrderBottomViewBinding.cartBottomTotal.show()
                fragmentOrderBottomViewBinding.cartBottomTotal.text = Html.fromHtml(String.format(Locale.US,"%,d", it)  + "Đ")
            } else {

                fragmentOrderBottomViewBinding.cartBottomTotal.gone()
            }
        })

        // A CountDownTimer is built only while timerRunning is false, and it replaces the previous
        // one, starting only if startTimer() already started a timer. pay() clears the flag before
        // submitting and sets it again on error, so an expiry event during submission can replace
        // the timer.
        viewModel.eventExpiredTime.observe(viewLifecycleOwner, Observer {


            // Example: an expiry event of 300 builds a timer of 300000 ms that ticks once per
            // second.
            if (timerRunning == false) {
                timer?.cancel()
                timer = object : CountDownTimer(it * 1000L, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // The remaining time is split into minutes and seconds. For example, 65000
                        // ms gives 1 and 5, which is shown as 1:05.
                        val minute = (millisUntilFinished / 1000).toInt() / 60
                        val second = (millisUntilFinished / 1000).toInt() % 60
                        // At exactly 0:59 the label is made visible and written without a leading
                        // zero or a colour change.
                        if (minute == 0 && second == 59) {
                            fragmentOrderBinding.topTimer.show()
                            fragmentOrderBinding.topTimer.text = minute.toString() + ":" + second.toString()
                        } else {
                            // Whenever the seconds part is 10 or less, in any minute, the text
                            // turns red. Below 10 the seconds get a leading zero, e.g. 2:07, while
                            // 3:10 is red but unpadded.
                            if (second <= 10) {
                                fragmentOrderBinding.topTimer.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ff3d6d))
                            }
                            if (second < 10) {
                                fragmentOrderBinding.topTimer.text = minute.toString() + ":0" + second.toString()
                            } else {
                                fragmentOrderBinding.topTimer.text = minute.toString() + ":" + second.toString()
                            }
                        }
                    }

                    // On expiry the session, seats, expiry time, conversion type and voucher are
                    // cleared before the alert appears. Navigation back to movie detail waits for
                    // the alert's action.
                    override fun onFinish() {
                        viewModel.setSessionSelected(null)
                        viewModel.clearSeatCollection()
                        viewModel.setExpiredTime(null)
                        viewModel.setCesConvertType(null)
                        viewModel.setVoucherItem(null)

                        Utilities.showAlert(requireContext(), getString(R.string.order_time_expired_msg)) {
                            findNavController().navigate(R.id.actionBackToMovieDetail)
                        }
                    }
                }
                if (timerStarted) startTimer()
            }

        })
        // The title starts as the cinema name. Returning to page 0 later replaces it with the
        // movie name.
        fragmentOrderBinding.txtTitle.setText(args.sessionItem.cinema?.name)
        setupViewPager()

        // Continue acts only on page 0, which runs the seat check, and page 1, which submits
        // concessions. On any other page the click does nothing here.
        fragmentOrderBottomViewBinding.orderBtnContinue.setOnSingleClickListener(300) {
            when (fragmentOrderBinding.viewPagerOrder.currentItem) {
                0 -> {
                    processChooseSeat()
                }
                1 -> {
                    processChooseConcession()
                }
            }
        }
    }

    /**
     * Cancels the countdown only when the fragment itself is destroyed, not when its view is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        stopTimer()
    }

    /**
     * The timer reference is kept after cancelling. A later startTimer restarts the same timer
     * from its full duration, because CountDownTimer.start recomputes its end time.
     */
    private fun stopTimer() {
        if (timer != null) {
            timer?.cancel()
        }
        timerStarted = false
    }

    /**
     * Marks the countdown as started, starts the current timer if one has been built, and shows
     * the label. With no timer yet, it only sets the flag and shows the label.
     */
    fun startTimer() {
        timerStarted = true
        timer?.start()
        fragmentOrderBinding.topTimer.show()
    }

    /**
     * Submits the concession selection. When offline, it only shows the disconnect dialog and
     * makes no call.
     */
    private fun processChooseConcession() {

        if (!Utilities.isNetworkAvailable(requireContext())) {
            GalaxyDialogUtil.showDisconnectDialog(requireContext())
            return
        }

        waitingDialog?.show()
        logEvent(
            AppTracker.CategoryEvent.CATEGORY_BOOKING,
            "booking_combo_next"
        )
        // Combo analytics are computed from the view model's list before the result is checked, so
        // they are logged for failed calls too. Example: quantities 2 and 1 sum to 3 and log
        // booking_combo_3combo; a sum of 5 or more logs booking_combo_other.
        viewModel.setConcession().observe(viewLifecycleOwner, Observer {
            var totalCombo = 0
            for (i in viewModel.cornAndSoftDrinkList) {
                totalCombo += i.quantity
            }
            if (totalCombo > 0) {
                logEvent(
                    AppTracker.CategoryEvent.CATEGORY_BOOKING,
                    "booking_combo_selected"
                )
                logEvent(
                    AppTracker.CategoryEvent.CATEGORY_BOOKING,
                    when(totalCombo) {
                        1 -> "booking_combo_1combo"
                        2 -> "booking_combo_2combo"
                        3 -> "booking_combo_3combo"
                        4 -> "booking_combo_4combo"
                        else -> "booking_combo_other"
                    },
                )
            }

            waitingDialog?.dismiss()

            // On success the confirmation page is flagged to refresh its summary, and the pager
            // steps forward one page.
            if (!it.hasError) {
                viewModel.isNeedRefreshSummary = true
                fragmentOrderBinding.viewPagerOrder.currentItem =
                    fragmentOrderBinding.viewPagerOrder.currentItem + 1



            } else {
                logEvent(
                    AppTracker.CategoryEvent.CATEGORY_BOOKING,
                    "booking_combo_errorCombo", it.error?.response?.code.toString()
                )
                GalaxyDialogUtil.showAlertMsg(
                    requireContext(), message = it.error?.data?.message,
                    title = getString(R.string.common_title_error),
                ) {
                    // After the alert closes, the booking step is left through backFragment in two
                    // cases: the response code equals ORDER_SEAT_SET_LAYOUT_20001, or the response
                    // status equals one of the other three constants.
                    if(it.error?.response?.code == ORDER_SEAT_SET_LAYOUT_20001 ||
                        it.error?.response?.status == ORDER_SEAT_SET_LAYOUT_70001 ||
                        it.error?.response?.status == ORDER_SEAT_SET_LAYOUT_70002 ||
                        it.error?.response?.status == ORDER_SEAT_SET_LAYOUT_70003) {

                        backFragment()
                    }
                }
            }
        })

    }
    /**
     * Runs when page 2 is selected and the view model asks for an age check. An age of "" or "0"
     * skips it. "k" gets its own dialog, and any other value, including null, gets the general
     * one. Accepting only logs. Declining cancels the order and pops back once the cancel call
     * reports.
     */
    private fun showDialogConfirmAge() {
        val age = viewModel.selectedSessionItem.movie?.age
        if (age != "" && age != "0") {
            logEvent(
                AppTracker.CategoryEvent.CATEGORY_BOOKING,
                "booking_payment_popupAge"
            )
            val dialogClickCallback = object : OnDialogClickCallback {
                override fun positiveClicked() {
                    logEvent(
                        AppTracker.CategoryEvent.CATEGORY_BOOKING,
                        "booking_payment_confirmAge"
                    )
                }

                override fun negativeClicked() {
                    viewModel.cancelOrder().observe(viewLifecycleOwner, Observer {
                        logEvent(
                            AppTracker.CategoryEvent.CATEGORY_BOOKING,
                            "booking_payment_rejectAge"
                        )
                        findNavController().popBackStack()
                    })
                }
            }
            if (age == "k") {
                context?.let {
                    confirmAgeDialog = GalaxyDialogUtil.getDialogAgeKConfirm(
                        it,
                        age,
                        dialogClickCallback
                    )
                    confirmAgeDialog?.show()
                }
            } else {
                context?.let {
                    confirmAgeDialog =
                        GalaxyDialogUtil.getDialogAgeConfirm(it, age, dialogClickCallback)
                    confirmAgeDialog?.show()
                }
            }

        }
    }

    /**
     * Checks the seat choice for the current session before the package offer. A missing or empty
     * entry in mapSeatSelected shows the same alert. Network is checked only after seats are
     * found.
     */
    private fun processChooseSeat() {
        if (viewModel.mapSeatSelected.containsKey(viewModel.selectedSessionItem.id)) {
            val mapSeatSelected: ArrayList<*> =
                viewModel.mapSeatSelected[viewModel.selectedSessionItem.id] as ArrayList<*>

            if (mapSeatSelected != null && !mapSeatSelected.isEmpty()) {
                if (!Utilities.isNetworkAvailable(requireContext())) {
                    GalaxyDialogUtil.showDisconnectDialog(requireContext())
                    return
                }
                logEvent(
                    AppTracker.CategoryEvent.CATEGORY_BOOKING,
                    "booking_seat_next"
                )
                waitingDialog?.show()

                // This observer dismisses the waiting dialog only when validation returns false.
                // On true the package step runs with the dialog still showing.
                viewModel.validateSeatMap().observe(viewLifecycleOwner, Observer {


                    if (!it) {
                        waitingDialog?.dismiss()
                        GalaxyDialogUtil.showAlertMsg(
                            requireContext(),
                            message = getString(
                                R.string.str_msg_032
                            ),
                            title = ""
                        )

                        return@Observer
                    }

                    // The list is read again inside the observer, so the count reflects the seat
                    // map when validation returns.
                    val mapSeatSelected: ArrayList<*> =
                        viewModel.mapSeatSelected[viewModel.selectedSessionItem.id] as ArrayList<*>

                    // Seat counts 1 to 7 each get their own event. Any other size, such as 8 or
                    // 12, logs booking_seat_8seat.
                    val seat: Int = mapSeatSelected.size
                    logEvent(
                        AppTracker.CategoryEvent.CATEGORY_BOOKING,
                        when (seat) {
                            1 -> "booking_seat_1seat"
                            2 -> "booking_seat_2seat"
                            3 -> "booking_seat_3seat"
                            4 -> "booking_seat_4seat"
                            5 -> "booking_seat_5seat"
                            6 -> "booking_seat_6seat"
                            7 -> "booking_seat_7seat"
                            else -> "booking_seat_8seat"
                        }
                    )
                    // The package choice is cleared before each offer, so an earlier choice cannot
                    // carry into this booking.
                    viewModel.packageItem = null

                    // SeatChooseCallback receives this fragment. selectPackage calls it on every
                    // path except the one with no seat data.
                    selectPackage(seat, SeatChooseCallback(this))
                })


            } else {
                GalaxyDialogUtil.showAlertMsg(
                    requireContext(), message = getString(R.string.order_alter_msg), title = ""
                )

            }
        } else {
            GalaxyDialogUtil.showAlertMsg(
                requireContext(), message = getString(R.string.order_alter_msg), title = ""
            )

        }

    }

    /**
     * Offers at most one package that matches the seat count, then continues through the callback.
     * The first package with minSeats <= count < maxSeats wins; for example, minSeats 2 and
     * maxSeats 4 match 2 or 3 seats but not 4. With no seat data it returns without calling the
     * callback. With no matching package, or a saved reward, it calls the callback at once.
     */
    private fun selectPackage(numberOfSeat: Int, callback: GeneralCallback) {
        var packages = viewModel.seatData?.packages ?: return
        val packageItem = packages.firstOrNull {
            it.minSeats <= numberOfSeat && numberOfSeat < it.maxSeats
        }
        if (packageItem == null) {
            callback.callback()
            return
        }

        // A saved reward that is neither null nor empty skips the package offer entirely.
        val selectedRewardToApply = viewModel.sharedPreferences.getString("SELECTED_REWARD_TO_APPLY")
        if (selectedRewardToApply != null && viewModel.sharedPreferences.getString("SELECTED_REWARD_TO_APPLY") != "") {
            callback.callback()
            return
        }

        // load concession item

        var cinemaId = viewModel.selectedSessionItem?.cinema?.id ?: ""
        // The concession list is requested for the session's cinema, or an empty id if there is
        // none. The dialog below opens without waiting for this result, and cornAndSoftDrinkList
        // is replaced only when the response has no error.
        viewModel.getConcessionRepository(cinemaId).observe(viewLifecycleOwner, Observer {

            if (!it.hasError) {
                viewModel.cornAndSoftDrinkList = it.data?.cornAndSoftDrink as ArrayList<CornAndSoftDrinkItem>
            }
        })

        // Type "vista" gets one dialog and any other type gets the combo dialog. In both,
        // declining clears packageItemSkip, and either answer ends by calling the callback.
        if (packageItem.type == "vista") {
            val dialog = GalaxyDialogUtil.getDialogPackageGalaXummer(requireContext(), packageItem, object : OnDialogClickCallback {
                override fun positiveClicked() {
                    logEvent(
                        AppTracker.CategoryEvent.CATEGORY_BOOKING,
                        "booking_package_select"
                    )
                    // Accepting this package type stores it as packageItem rather than in
                    // packageItemSkip.
                    viewModel.packageItem = packageItem

                    callback.callback()
                }

                override fun negativeClicked() {
                    logEvent(
                        AppTracker.CategoryEvent.CATEGORY_BOOKING,
                        "booking_package_decline"
                    )
                    viewModel.packageItemSkip = null

                    callback.callback() }
            })
            dialog.show()
        } else {
            // combo friend

            val dialog = GalaxyDialogUtil.getDialogPackageCombofriends(requireContext(), packageItem, object : OnDialogClickCallback {
                override fun positiveClicked() {
                    logEvent(
                        AppTracker.CategoryEvent.CATEGORY_BOOKING,
                        "booking_package_select"
                    )
                    val item = viewModel.cornAndSoftDrinkList.firstOrNull { it.itemId == packageItem.concessionCode }
                    if(item != null) {
                        viewModel.selectedCornAndSoftDrinkList.clear()
                        item.quantity = 1
                        viewModel.selectedCornAndSoftDrinkList.add(item)
                    }
                    val itemId = packageItem.concessionCode
                    // After accepting a combo, the selected list holds only one new item with
                    // quantity 1 and the package's concessionCode. packageItemSkip records the
                    // accepted package.
                    viewModel.selectedCornAndSoftDrinkList.clear()
                    val newItem = CornAndSoftDrinkItem()
                    newItem.quantity = 1
                    newItem.itemId = packageItem.concessionCode
                    viewModel.selectedCornAndSoftDrinkList.add(newItem)
                    viewModel.packageItemSkip = packageItem


                    callback.callback()
                }

                override fun negativeClicked() {
                    logEvent(
                        AppTracker.CategoryEvent.CATEGORY_BOOKING,
                        "booking_package_decline"
                    )
                    viewModel.packageItemSkip = null

                    callback.callback()
                }
            })
            dialog.show()
        }
    }
    /**
     * Wraps viewModel.createOrder as a promise: an error result rejects and any other result
     * resolves.
     */
    internal fun createOrder(callback: PromiseCallback) {
        viewModel.createOrder().observe(viewLifecycleOwner, Observer {

            if (it.hasError) {
                callback.reject()
            } else {
                callback.resolve()
            }
        })
    }

    /**
     * Sends the seat layout. On error, the alert's action rejects the promise and, for any of the
     * four listed codes, also navigates back to movie detail. On success it resolves with no UI
     * change.
     */
    internal fun setSeat(callback: PromiseCallback) {
        viewModel.setSeatLayout().observe(viewLifecycleOwner, Observer {
            if (it.hasError) {
                Log.e("STATUS", it.response?.status.toString())
                GalaxyDialogUtil.showAlertMsg(requireContext(), message = it.error?.data?.message) {
                    callback.reject()
                    val code = it?.error?.response?.code
                    if(code == ORDER_SEAT_SET_LAYOUT_20001 ||
                        code == ORDER_SEAT_SET_LAYOUT_70001 ||
                        code == ORDER_SEAT_SET_LAYOUT_70002 ||
                        code == ORDER_SEAT_SET_LAYOUT_70003) {
                        findNavController().navigate(R.id.actionBackToMovieDetail)
                    }
                }
            } else {

                callback.resolve()

            }
        })
    }

    /**
     * Moves one step back, with extra work on some pages. Page 2 with a seat discount, discount
     * amount or loyalty discount asks before releasing them. Page 0 leaves the flow and cancels an
     * existing order when online. Page 4 returns to page 2. Any other page steps back one and
     * clears packageItemSkip.
     */
    fun backFragment() {
        Utilities.hideKeyboard(requireContext(), fragmentOrderBinding.rootLayout)

        if (fragmentOrderBinding.viewPagerOrder.currentItem == 2) {

            // need check vouchers and point
            if (viewModel.discountSeatList.isNotEmpty()
                || viewModel.discountAmount > 0 || viewModel.loyaltyDiscount > 0) {

                logEvent(
                    AppTracker.CategoryEvent.CATEGORY_BOOKING,
                    "booking_combo_removeVoucher"
                )
                // need release voucher & point
                errorDialog = GalaxyDialogUtil.showConfirmDialog(requireContext(), R.drawable.ic_dialog_alert,
                    getString(R.string.common_title_notice),
                    getString(R.string.all_voucher_willbe_remove),
                    null,
                    getString(R.string.exit),
                    getString(R.string.accepnt),
                    true,

                    object : OnDialogClickCallback {
                        // Vouchers are released first; loyalty points are released only after the
                        // voucher release succeeds, and a voucher release error is shown while the
                        // page stays. A point release error is shown too.
                        override fun positiveClicked() {

                            logEvent(
                                AppTracker.CategoryEvent.CATEGORY_BOOKING,
                                "booking_combo_okRemove"
                            )
                            waitingDialog?.show()
                            viewModel.clearVouchers().observe(viewLifecycleOwner, androidx.lifecycle.Observer {

                                waitingDialog?.dismiss()
                                if (!it.hasError) {
                                    viewModel.discountSeatList.clear()
                                    viewModel.selectedVoucherItem.clear()
                                    // When present, the server's remaining discount amount
                                    // replaces the local one.
                                    it.data?.discountAmount?.toInt()?.let { amount ->
                                        viewModel.setDiscountAmount(amount)
                                    }

                                    // The pager moves to page 1 right after the voucher release
                                    // succeeds, before the point release reports. A successful
                                    // point release sets page 1 again.
                                    fragmentOrderBinding.viewPagerOrder.currentItem = 1

                                    viewModel.removePoint().observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                                        waitingDialog?.dismiss()

                                        if (!it.hasError) {
                                            // A point release failure leaves the loyalty discount
                                            // as it was and only shows the error.
                                            viewModel.setLoyaltyDiscount(0)
                                            viewModel.discountSeatList.clear()

                                            fragmentOrderBinding.viewPagerOrder.currentItem = 1

                                        } else {
                                            GalaxyDialogUtil.showAlertMsg(
                                                requireContext(), message = it.error?.data?.message,
                                                title = getString(R.string.common_title_error),
                                            )
                                        }
                                    })
                                } else {
                                    GalaxyDialogUtil.showAlertMsg(
                                        requireContext(), message = it.error?.data?.message,
                                        title = getString(R.string.common_title_error),
                                    )
                                }
                            })
                        }

                        override fun negativeClicked() {
                            logEvent(
                                AppTracker.CategoryEvent.CATEGORY_BOOKING,
                                "booking_combo_closeRemove"
                            )
                        }
                    })

            } else {
                // With nothing to release, page 2 steps back to page 1 and drops any accepted
                // combo package.
                fragmentOrderBinding.viewPagerOrder.currentItem =
                    fragmentOrderBinding.viewPagerOrder.currentItem - 1
                viewModel.packageItemSkip = null
            }
        } else if (fragmentOrderBinding.viewPagerOrder.currentItem == 0) {
            logEvent(
                AppTracker.CategoryEvent.CATEGORY_BOOKING,
                "booking_seat_back"
            )
            // A non-empty orderId is cancelled through the view model when online. Offline, the
            // local seats are cleared and the screen pops without a cancel call.
            if (!TextUtils.isEmpty(viewModel.orderId)) {


                if (!Utilities.isNetworkAvailable(requireContext())) {
                    viewModel.clearSeatCollection()
                    findNavController().popBackStack()
                } else {
                    waitingDialog?.show()

                    viewModel.cancelOrder().observe(viewLifecycleOwner, Observer {
                        viewModel.clearSeatCollection()
                        waitingDialog?.dismiss()
                        findNavController().popBackStack()
                    })
                }
            } else {
                viewModel.clearSeatCollection()
                findNavController().popBackStack()
            }
            // The countdown stops right away, while a cancel call may still be running.
            stopTimer()
        } else if (fragmentOrderBinding.viewPagerOrder.currentItem == 4) {
            // from point page back to payment confirmation
            fragmentOrderBinding.viewPagerOrder.currentItem =
                fragmentOrderBinding.viewPagerOrder.currentItem - 2
        } else {
            fragmentOrderBinding.viewPagerOrder.currentItem =
                fragmentOrderBinding.viewPagerOrder.currentItem - 1
            viewModel.packageItemSkip = null

            if (fragmentOrderBinding.viewPagerOrder.currentItem == 0) {
                // This cast relies on index 0 of the adapter holding the OrderSeatFragment added
                // first in setupViewPager.
                val seatFragment = (fragmentOrderBinding.viewPagerOrder.adapter as OrderPagerAdapter).getItem(0) as OrderSeatFragment
                seatFragment.disableTimerPicker()
            }
        }
    }

    /**
     * The order of this list fixes the page indices used everywhere else: 0 seats, 1 concessions,
     * 2 confirmation, 3 vouchers, 4 points. Reordering it changes the meaning of the index checks
     * and casts in backFragment, onPageSelected and the continue button.
     */
    private fun setupViewPager() {
        val fragmentList: ArrayList<Fragment> = ArrayList()
        fragmentList.add(OrderSeatFragment())
        fragmentList.add(OrderConcessionFragment())
        fragmentList.add(OrderInformationConfirm())
        fragmentList.add(OrderVoucherFragment())
        fragmentList.add(ApplyPointFragment())

        // Swiping is disabled, so only code that sets currentItem changes pages.
        fragmentOrderBinding.viewPagerOrder.setPagingEnabled(false)
        fragmentOrderBinding.viewPagerOrder.adapter =
            OrderPagerAdapter(childFragmentManager, fragmentList)
        fragmentOrderBinding.viewPagerOrder.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            // Updates the title and bottom bars for each page. ViewPager does not report the
            // initial page to a listener added after setup, so the page 0 branch runs only when
            // returning to it.
            override fun onPageSelected(position: Int) {
                when (position) {

                    // Page 0 shows the container but leaves the general and info bars as the
                    // previous page set them.
                    0 -> {
                        fragmentOrderBinding.txtTitle.text = viewModel.selectedSessionItem.movie?.name
                        fragmentOrderBinding.fmBottomViewContainer.show()
                    }

                    1 -> {
                        fragmentOrderBinding.txtTitle.text = getString(R.string.order_toolbar_title_combo)
                        fragmentOrderBinding.bottomViewGeneral.show()
                        fragmentOrderBinding.fmBottomViewContainer.show()
                        fragmentOrderBinding.bottomViewInfo.gone()
                    }

                    2 -> {
                        fragmentOrderBinding.txtTitle.text =
                            getString(R.string.order_toolbar_title_payment)
                        // The total is recomputed by setSummaryAmount on every visit. For example,
                        // 95000 is shown as 95,000 followed by the currency string.
                        fragmentOrderInfoBottomViewBinding.txtSummaryAmount.text =
                            Html.fromHtml(
                                String.format(
                                    Locale.US, "%,d", viewModel.setSummaryAmount()
                                ) + getString(R.string.str_vnd)
                            )
                        fragmentOrderBinding.bottomViewInfo.show()
                        fragmentOrderBinding.fmBottomViewContainer.show()
                        fragmentOrderBinding.bottomViewGeneral.gone()

                        // The pay listener is set again on each visit, replacing the earlier one,
                        // so only one pay handler stays attached.
                        fragmentOrderInfoBottomViewBinding.btnPay.setOnSingleClickListener(500) {
                            pay()
                        }

                        if (viewModel.isNeedShowConfirmAge) {
                            showDialogConfirmAge()
                        }
                    }

                    3 -> {

                        // The scan-code flag is written as true only when preferences exist and
                        // the flag currently reads false.
                        val isScanCodeShown = GalaxyApplication.prefUtils?.sharedPreferences?.getBoolean("ORDER_VOUCHER_SCAN_CODE", false)
                        if (isScanCodeShown == false) {
                            GalaxyApplication.prefUtils?.sharedPreferences?.putBoolean("ORDER_VOUCHER_SCAN_CODE", true)

                        }
                        // With no saved reward, the voucher page's selection is cleared on each
                        // visit. The cast relies on index 3 holding OrderVoucherFragment.
                        if (TextUtils.isEmpty(viewModel.sharedPreferences.getString("SELECTED_REWARD_TO_APPLY"))) {
                            val voucherFragment: OrderVoucherFragment =
                                (fragmentOrderBinding.viewPagerOrder.adapter as OrderPagerAdapter).getItem(3) as OrderVoucherFragment
                            voucherFragment.clearVoucher()

                        }
                        fragmentOrderBinding.txtTitle.text =
                            getString(R.string.order_toolbar_title_voucher)
                        // The voucher and point pages hide the whole bottom container, so neither
                        // bottom bar shows there.
                        fragmentOrderBinding.fmBottomViewContainer.gone()
                    }

                    4 -> {
                        fragmentOrderBinding.txtTitle.text =
                            getString(R.string.str_apply_point_start)

                        fragmentOrderBinding.fmBottomViewContainer.gone()
                    }
                }
            }
        })
        viewModel.currentViewPager =
            fragmentOrderBinding.viewPagerOrder.adapter as OrderPagerAdapter
    }

    /**
     * Clears the saved reward, shows a waiting-payment dialog, then submits the order. An error
     * shows an alert and goes back to movie detail for the four listed codes. Status code 2
     * navigates to the app's own deep link with the order id and status 0. Otherwise the first
     * non-empty option is used, in this order: deeplink, url, ZaloPay token, VNPay URL, and MoMo
     * as the fallback.
     */
    private fun pay() {
        viewModel.sharedPreferences.putString("SELECTED_REWARD_TO_APPLY", "")

        val dialogClickCallback = object : OnDialogClickCallback {
            override fun positiveClicked() {
                viewModel.cancelOrder().observe(viewLifecycleOwner, Observer {
                    dialogWaitingPayment?.dismiss()
                    logEvent(
                        AppTracker.CategoryEvent.CATEGORY_BOOKING,
                        "booking_payment_cancelOrderD"
                    )
                    findNavController().popBackStack()
                })
            }

            override fun negativeClicked() {
                logEvent(
                    AppTracker.CategoryEvent.CATEGORY_BOOKING,
                    "booking_payment_closeDialogC"
                )
            }
        }
        // The waiting dialog's action opens a confirm dialog. Confirming cancels the order, then
        // dismisses the waiting dialog and pops back once the cancel call reports. With no
        // attached context the dialog stays null and nothing is shown.
        dialogWaitingPayment = context?.let {
            GalaxyDialogUtil.waitingPayment(it, false) {

                errorDialog = GalaxyDialogUtil.showConfirmDialog(it,
                    R.drawable.ic_dialog_alert,
                    getString(R.string.dialog_title_default),
                    getString(R.string.dialog_order_cancel_msg),
                    null,
                    getString(R.string.dialog_negative_exit),
                    getString(R.string.dialog_positive_order_cancel),
                    true,
                    dialogClickCallback
                )
                logEvent(
                    AppTracker.CategoryEvent.CATEGORY_BOOKING,
                    "booking_payment_dialogCancel"
                )
            }
        }
        dialogWaitingPayment?.show()
        logEvent(
            AppTracker.CategoryEvent.CATEGORY_BOOKING,
            "booking_payment_processing"
        )
        timerRunning = false
        viewModel.submit().observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            waitingDialog?.dismiss()

            if (it.hasError) {
                dialogWaitingPayment?.dismiss()
                timerRunning = true
                GalaxyDialogUtil.showAlertMsg(
                    requireContext(), message = it.error?.data?.message,
                    title = getString(R.string.common_title_error),
                ) {
                    // The alert's action leaves for movie detail only when the code matches one of
                    // the four constants. Otherwise the user stays on the payment page.
                    val code = it?.error?.response?.code
                    if(code == ORDER_SEAT_SET_LAYOUT_20001 ||
                        code == ORDER_SEAT_SET_LAYOUT_70001 ||
                        code == ORDER_SEAT_SET_LAYOUT_70002 ||
                        code == ORDER_SEAT_SET_LAYOUT_70003) {
                        findNavController().navigate(R.id.actionBackToMovieDetail)
                    }

                }
            } else {
                // Status code 2 skips external payment entirely: the order id is passed to an
                // in-app deep link with status 0.
                if (it.data?.statusCode == 2) {
                    dialogWaitingPayment?.dismiss()

                    findNavController().navigate(
                        Uri.parse("galaxycinema://transactionId=${viewModel.orderId}&status=0")
                    )
                } else {
                    // urlBrowser holds the response's deeplink and is tried before urlWeb, which
                    // holds url. Both open through openBrowser, and nothing opens if no context is
                    // attached.
                    val urlWeb = it.data?.url ?: ""
                    val urlBrowser = it.data?.deeplink ?: ""
                    if (!TextUtils.isEmpty(urlBrowser)) {
                        context?.let { self -> self.openBrowser(urlBrowser) }
                    } else if (!TextUtils.isEmpty(urlWeb)) {

                        context?.let { self -> self.openBrowser(urlWeb) }
                    } else {

                        // With neither URL, a non-empty ZaloPay token wins over the VNPay URL.
                        // MoMo is used when both are empty, and missing merchant fields become
                        // empty strings.
                        val transactionId = it.data?.zpTransToken ?: ""
                        val vnpUrl = it.data?.vnpUrl ?: ""

                        if (transactionId != "") {
                            // A missing ZaloPay app id is passed as 0.
                            openZaloPayApp(it.data?.zpAppId ?: 0, transactionId)
                        } else if (vnpUrl != "") {
                            // open vnpay
                            var vnPayTmnCode: String = it.data?.vnpTmnCode ?: ""
                            openVNPayApp(vnPayTmnCode, vnpUrl)

                        } else {
                            // open momo
                            val merchantcode: String = it.data?.momoMerchantCode ?: ""

                            val merchantname: String = it.data?.momoMerchantName ?: ""

                            openMOMOApp(merchantcode, merchantname)
                        }

                    }
                }

            }
        })
    }


    private fun requestPayWithZalo() {
        if(context?.let { it1 -> it1.isAppInStall("vn.com.vng.zalopay") } == false) {
            // not install
            logEvent(
                AppTracker.CategoryEvent.CATEGORY_BOOKING,
                "booking_payment_installZaloPay"
            )
            GalaxyDialogUtil.showAlertMsg(
                requireContext(),
                message = getString(R.string.warning_zalopay_not_installed),
                title = ""
            )
        } else {

            pay()
        }
    }

    private fun requestPayWithMomo() {

        AppMoMoLib.getInstance().setEnvironment(AppMoMoLib.ENVIRONMENT.PRODUCTION);
        if(context?.let { it.isMOMOInstalled() } == false) {
            // not install
            logEvent(
                AppTracker.CategoryEvent.CATEGORY_BOOKING,
                "booking_payment_installMomo"
            )
            GalaxyDialogUtil.showAlertMsg(
                requireContext(),
                message = getString(R.string.warning_momo_not_installed),
                title = ""
            )
        }  else {
            pay()
        }
    }

    /**
     * Configures the MoMo library singleton for a production payment token request, then passes a
     * map of order details with the main activity. The amount is recomputed from setSummaryAmount
     * at this moment, and the description is empty when there is no movie name.
     */
    private fun openMOMOApp(merchantcode: String, merchantname: String) {
        AppMoMoLib.getInstance().setAction(AppMoMoLib.ACTION.PAYMENT)
        AppMoMoLib.getInstance().setActionType(AppMoMoLib.ACTION_TYPE.GET_TOKEN)
        AppMoMoLib.getInstance().setEnvironment(AppMoMoLib.ENVIRONMENT.PRODUCTION)

        val eventValue: MutableMap<String, Any?> = HashMap()
        eventValue["merchantcode"] = merchantcode

        eventValue["amount"] = viewModel.setSummaryAmount()



        eventValue["description"] = viewModel.selectedSessionItem.movie?.name ?: ""


        eventValue["merchantname"] = merchantname


        eventValue["merchantnamelabel"] = getString(R.string.merchant_label)



        eventValue["orderId"] = viewModel.orderId

        AppMoMoLib.getInstance()
            .requestMoMoCallBack(context as MainActivity?, eventValue)

    }


    /**
     * Initialises the ZaloPay SDK in production mode on every call, using the app id from the
     * submit response. It then passes the token and the app's return URI to payOrder.
     */
    private fun openZaloPayApp(zpAppId: Int, transactionId: String) {

        ZaloPaySDK.init(zpAppId, Environment.PRODUCTION);

        ZaloPaySDK.getInstance().payOrder(
            context as MainActivity,
            transactionId,
            "galaxycinema://zalopay",
            object : PayOrderListener {
                override fun onPaymentSucceeded(transactionId: String?, transToken: String?, appTransID: String?) {
                }

                override fun onPaymentCanceled(zpTransToken: String?, appTransID: String?) {
                }

                override fun onPaymentError(zaloPayError: ZaloPayError?, zpTransToken: String?, appTransID: String?) {
                }
            }
        )




    }

    /**
     * Launches the VNPay authentication activity with the payment URL, terminal code, return
     * scheme and sandbox turned off. The registered completion callback only logs the action.
     */
    private fun openVNPayApp(vnpTmnCode: String, vnpUrl: String) {
        val intent = Intent(context as MainActivity, VNP_AuthenticationActivity::class.java)
        intent.putExtra("url", vnpUrl)
        intent.putExtra("tmn_code", vnpTmnCode)
        intent.putExtra("scheme", "resultactivity")
        intent.putExtra("is_sandbox", false)

        VNP_AuthenticationActivity.setSdkCompletedCallback(VNP_SdkCompletedCallback { action ->
            Log.wtf("SplashActivity", "action: $action")
        })

        startActivity(intent)
    }

    /**
     * Page steps for callers outside this class. ViewPager clamps an index past either end to the
     * first or last page.
     */
    fun moveNext() {
        fragmentOrderBinding.viewPagerOrder.currentItem = fragmentOrderBinding.viewPagerOrder.currentItem + 1

    }
    fun movePre() {
        fragmentOrderBinding.viewPagerOrder.currentItem = fragmentOrderBinding.viewPagerOrder.currentItem - 1

    }

    /**
     * Sets a white status bar with dark icons on every resume. The root is made focusable and
     * given focus so that its key listener receives the back key.
     */
    override fun onResume() {
        super.onResume()
        setupStatusBar()


        fragmentOrderBinding.rootLayout.isFocusableInTouchMode = true
        fragmentOrderBinding.rootLayout.requestFocus()
        // Only back is consumed; other keys pass on. Back is acted on only for ACTION_DOWN, so
        // the matching ACTION_UP does not trigger a second backFragment.
        fragmentOrderBinding.rootLayout.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
                    backFragment()
                }
                return keyCode == KeyEvent.KEYCODE_BACK
            }
        })

    }

    /**
     * Dismisses every dialog tied to the view being destroyed. The countdown itself is cancelled
     * only in onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        waitingDialog?.dismiss()
        dialogWaitingPayment?.dismiss()
        confirmAgeDialog?.dismiss()
        errorDialog?.dismiss()
    }

    private fun setupStatusBar() {
        (activity as MainActivity).window.statusBarColor = Color.WHITE
        (activity as MainActivity).window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }

    private fun showTooltipExp(view: View) {
        val balloon: Balloon = Balloon.Builder(requireContext())
            .setText(getString(R.string.scan_code))
            .setCornerRadius(4f)
            .setTextSize(12f)
            .setPadding(6)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setAutoDismissDuration(3000L)
            .setAlpha(0.9f)
            .setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            .setBackgroundColor(Color.parseColor("#777777"))
            .setBalloonAnimation(BalloonAnimation.FADE)
            .build()
        balloon.showAlignLeft(view)
    }
}
