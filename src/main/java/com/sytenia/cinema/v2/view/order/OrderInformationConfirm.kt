/*
 * Shows the order confirmation step inside a parent OrderFragment and reads and writes its state
 * through the activity-shared OrderViewModel. onCreateView and onViewCreated inflate and bind the
 * views, then set up the payment list, license text and order summary. Payment methods and the
 * summary come back as LiveData; the summary is drawn as rows in a container. onResume fetches
 * payment methods only while the adapter is empty, and fetches the summary again when the view
 * model's refresh flag is set. Clicks move the parent forward through its moveNext, and the back
 * key moves it back through backFragment.
 */
package com.sytenia.cinema.v2.view.order

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.sytenia.cinema.R
import com.sytenia.cinema.callback.DialogConfirmCallback
import com.sytenia.cinema.databinding.FragmentOrderBinding
import com.sytenia.cinema.databinding.FragmentOrderBottomViewBinding
import com.sytenia.cinema.databinding.FragmentOrderConfirmBinding
import com.sytenia.cinema.databinding.FragmentOrderInfoBottomViewBinding
import com.sytenia.cinema.databinding.FragmentTransactionInfoBinding
import com.sytenia.cinema.databinding.LayoutCusOrderInfoTransViewItemTicketBinding
import com.sytenia.cinema.databinding.LayoutMovieInfoBinding
import com.sytenia.cinema.databinding.OrderConfirmMovieInfoBinding
import com.sytenia.cinema.response.OrderSummaryData
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.DateUtils
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.invisible
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.order.OrderViewModel

import java.text.SimpleDateFormat
import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Each parentFragment cast in this class assumes the fragment is hosted as a child of
 * OrderFragment; under any other parent the cast throws ClassCastException.
 */
class OrderInformationConfirm : BaseFragment() {
    /**
     * Created in onViewCreated and shown only while removePoint waits for its result.
     */
    private var waitingDialog: Dialog?=null
    /**
     * Built once by setupRvPayment and kept across view recreation; onDestroyView only detaches it
     * from the RecyclerView. An item count of 0 is what makes onResume request payment methods.
     */
    private var methodAdapter: OrderPaymentMethodAdapter? = null
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the parent and sibling order
     * steps read the same payment method, discounts and refresh flag.
     */
    private val viewModel: OrderViewModel by sharedViewModel()
    override fun layoutRes(): Int? = R.layout.fragment_order_confirm
    /**
     * These five views are inflated in onCreateView with container only supplying layout params;
     * they are never attached, and their bindings are created in onViewCreated.
     */
    private lateinit var fragmentOrderView: View
    private lateinit var fragmentOrderInfoBottomView: View
    private lateinit var layoutCusOrderInfoTransViewItemTicketView: View
    private lateinit var fragmentOrderBottomView: View
    private lateinit var layoutMovieInfoView: View
    private lateinit var fragmentOrderConfirmBinding: FragmentOrderConfirmBinding
    private lateinit var orderConfirmMovieInfoBinding:OrderConfirmMovieInfoBinding
    private lateinit var fragmentOrderBinding : FragmentOrderBinding
    private lateinit var fragmentOrderInfoBottomViewBinding : FragmentOrderInfoBottomViewBinding
    private lateinit var layoutCusOrderInfoTransViewItemTicketBinding : LayoutCusOrderInfoTransViewItemTicketBinding
    private lateinit var fragmentTransactionInfoBinding:FragmentTransactionInfoBinding
    private lateinit var fragmentOrderBottomViewBinding : FragmentOrderBottomViewBinding
    private lateinit var layoutMovieInfoBinding : LayoutMovieInfoBinding
    /**
     * Returns fragment_order_confirm as the fragment's root; the other inflations only fill the
     * lateinit view fields that onViewCreated binds.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View? = inflater.inflate(R.layout.fragment_order_confirm, container, false)
        fragmentOrderView = inflater.inflate(R.layout.fragment_order, container, false)
        fragmentOrderInfoBottomView = inflater.inflate(R.layout.fragment_order_info_bottom_view, container, false)
        layoutCusOrderInfoTransViewItemTicketView = inflater.inflate(R.layout.layout_cus_order_info_trans_view_item_ticket, container, false)
        fragmentOrderBottomView = inflater.inflate(R.layout.fragment_order_bottom_view, container, false)
        layoutMovieInfoView = inflater.inflate(R.layout.layout_movie_info, container, false)
        return view
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // Every binding must be assigned here before setupRvPayment, setupTextLicense and
        // getOrderSumary run, since those methods touch them and lateinit throws if read
        // unassigned.
        fragmentOrderConfirmBinding = FragmentOrderConfirmBinding.bind(v)
        fragmentOrderBinding = FragmentOrderBinding.bind(fragmentOrderView)
        fragmentOrderInfoBottomViewBinding= FragmentOrderInfoBottomViewBinding.bind(fragmentOrderInfoBottomView)
        layoutCusOrderInfoTransViewItemTicketBinding =
            LayoutCusOrderInfoTransViewItemTicketBinding.bind(layoutCusOrderInfoTransViewItemTicketView)
        fragmentOrderBottomViewBinding = FragmentOrderBottomViewBinding.bind(fragmentOrderBottomView)
        layoutMovieInfoBinding= LayoutMovieInfoBinding.bind(layoutMovieInfoView)

        // ViewStub.inflate replaces the stub in the hierarchy and can run only once per stub; this
        // works because each onViewCreated receives a freshly inflated root.
        var layoutOrderInfo = v.findViewById<ViewStub>(R.id.layoutOrderInfo)
        var orderInfo_v = v.findViewById<ViewStub>(R.id.orderInfo)
        fragmentTransactionInfoBinding= FragmentTransactionInfoBinding.bind(layoutOrderInfo.inflate())
        orderConfirmMovieInfoBinding= OrderConfirmMovieInfoBinding.bind(orderInfo_v.inflate())
        setupRvPayment()
        setupTextLicense()
        getOrderSumary()
        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext(),false)
        // invisible keeps the promotion link's space in the layout when vouchers are hidden,
        // rather than collapsing it like gone.
        if(viewModel.getAppData().booking.displayVoucher){
            fragmentTransactionInfoBinding.txtSelectPromotion.show()
        }else{
            fragmentTransactionInfoBinding.txtSelectPromotion.invisible()
        }
        // The point area and its start label both call the parent's moveNext twice, while the
        // promotion link further down calls it once.
        fragmentOrderConfirmBinding.applyPoint.setOnSingleClickListener {
            (parentFragment as OrderFragment).moveNext()
            (parentFragment as OrderFragment).moveNext()
        }
        fragmentOrderConfirmBinding.txtSelectApplyPointStart.setOnSingleClickListener {
            (parentFragment as OrderFragment).moveNext()
            (parentFragment as OrderFragment).moveNext()
        }
        fragmentTransactionInfoBinding.txtSelectPromotion.setOnSingleClickListener {
            (parentFragment as OrderFragment).moveNext()
        }
        // Removing applied points goes through removePoint, which refreshes the summary on
        // success.
        fragmentOrderConfirmBinding.imgDeletePoint.setOnSingleClickListener {
            removePoint()
        }
    }

    /**
     * Html.fromHtml with a mode flag exists only from API 24 (N); older devices use the
     * single-argument form.
     */
    private fun setupTextLicense() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fragmentOrderConfirmBinding.txtLicense.text = Html.fromHtml(getString(R.string.text_license),
                Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            fragmentOrderConfirmBinding.txtLicense.text = Html.fromHtml(getString(R.string.text_license))
        }
    }

    /**
     * setupRvPayment reattaches the kept adapter to the current RecyclerView and builds no new
     * adapter when one exists.
     */
    override fun onResume() {
        super.onResume()
        setupRvPayment()
        // The payment-open event is logged unless the parent has a waiting-payment dialog that is
        // currently showing; a dialog that exists but is hidden still counts as open.
        if((parentFragment as OrderFragment).dialogWaitingPayment!=null){
            val dialogWaitingPayment = (parentFragment as OrderFragment).dialogWaitingPayment
            if (dialogWaitingPayment != null && !dialogWaitingPayment.isShowing) {
                logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING,"booking_payment_open")
            }
        }else{
            logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING,"booking_payment_open")
        }
        // With a null adapter the safe call yields null, which is not equal to 0, so nothing is
        // requested; setupRvPayment just above has already built it.
        if (methodAdapter?.itemCount == 0) {// if no payment method
            viewModel.getPaymentMethod().observe(viewLifecycleOwner, { response ->
                if (!response.hasError) {
                    if (response.result.methodPaymentList.isNotEmpty()) {
                        if (response.result.methodPaymentList.size > 1) {
                            // sortBy sorts the response list in place by its order field, so the
                            // fallback and the adapter both see the sorted order.
                            response.result.methodPaymentList.sortBy { it.order }
                        }
                        // The item flagged isDefault wins; without one, the first item after
                        // sorting is used. For example, orders 3 and 1 with no default select the
                        // item with order 1.
                        var paymentMethod = response.result.methodPaymentList.find {
                            it.isDefault
                        }
                        if (paymentMethod == null) {
                            paymentMethod = response.result.methodPaymentList[0]
                        }
                        if (paymentMethod != null) {
                            // Saving here means a default method is stored even if the user never
                            // taps the list.
                            viewModel.methodPayment = paymentMethod
                            viewModel.saveCurrentPaymentMethod()
                        }
                        methodAdapter?.setData(response.result.methodPaymentList)
                        // A non-empty list ends handling here, so the maintenance alert below only
                        // appears for an empty list.
                        return@observe
                    } else {
                        // An empty method list shows the maintenance alert, and confirming it
                        // navigates back to the movie detail.
                        GalaxyDialogUtil.showAlertMsg(
                            requireContext(),
                            icon = R.drawable.ic_dialog_error, message = getString(
                                R.string.str_payment_gate_maintain
                            ), title = getString(R.string.common_title_error), onDialogConfirmCallback = DialogConfirmCallback {
                                findNavController().navigate(R.id.actionBackToMovieDetail)
                            })
                    }
                } else {
                    // A failed request shows the server message; after confirming, only the four
                    // listed codes navigate away, and any other code just closes the dialog.
                    GalaxyDialogUtil.showAlertMsg(
                        requireContext(),
                        title = getString(R.string.common_title_error),
                        message = response?.error?.data?.message,
                        onDialogConfirmCallback = DialogConfirmCallback {
                            when (response?.error?.response?.code) {
                                // these error codes send the user back to the movie detail
                                OrderFragment.ORDER_SEAT_SET_LAYOUT_20001, OrderFragment.ORDER_SEAT_SET_LAYOUT_70001, OrderFragment.ORDER_SEAT_SET_LAYOUT_70002, OrderFragment.ORDER_SEAT_SET_LAYOUT_70003 -> {
                                    findNavController().navigate(R.id.actionBackToMovieDetail)
                                }
                            }
                        })
                }
            })
        }
        // The flag is cleared in getOrderSumary after a successful load, so a resume re-fetches
        // only after something else has set it.
        if (viewModel.isNeedRefreshSummary) {
            getOrderSumary()
        }
        (parentFragment as OrderFragment).fragmentOrderBinding.rootLayout.apply {
            // The parent's root layout must be focusable and focused, or it would not receive the
            // key events the listener below handles.
            isFocusableInTouchMode = true
            requestFocus()
            // back key returns to the previous order step
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_DOWN)
                        parentFragment?.apply {
                            (this as OrderFragment).backFragment()
                        }
                    return@setOnKeyListener true
                }
                false
            }
        }
    }

    /**
     * Public so the disconnect retry can call it again. Each call observes a new LiveData from
     * getOrderSummary bound to the view lifecycle.
     */
    fun getOrderSumary() {
        if (!Utilities.isNetworkAvailable(context)) {
            // While offline, the disconnect dialog's callback calls this method again, which
            // re-checks the network before requesting.
            GalaxyDialogUtil.showDisconnectDialog(requireContext(), callback = DialogConfirmCallback {
                getOrderSumary()
            })
        } else {
            viewModel.getOrderSummary().observe(viewLifecycleOwner, { response ->

                response.toString()
                if (!response.hasError) {
                    // A response without an error is assumed to carry data; a null data here
                    // throws NullPointerException.
                    loadMovieInfo(response.data!!)
                    loadOrderSummary(response.data!!)
                    // Clearing the flag stops onResume from fetching the summary again until it is
                    // set once more.
                    viewModel.isNeedRefreshSummary = false
                } else {
                    GalaxyDialogUtil.showAlertMsg(requireContext(), title = getString(R.string.common_title_error),
                        message = response?.error?.data?.message,
                        onDialogConfirmCallback = DialogConfirmCallback {
                            when (response?.error?.response?.code) {
                                // these error codes send the user back to the movie detail
                                OrderFragment.ORDER_SEAT_SET_LAYOUT_20001, OrderFragment.ORDER_SEAT_SET_LAYOUT_70001, OrderFragment.ORDER_SEAT_SET_LAYOUT_70002, OrderFragment.ORDER_SEAT_SET_LAYOUT_70003 -> {
                                    findNavController().navigate(R.id.actionBackToMovieDetail)
                                }
                            }
                        }
                    )
                }

            })
        }
    }

    /**
     * The waiting dialog covers the request and is dismissed on any result; on success the whole
     * summary is fetched again so discounts and the total are redrawn.
     */
    private fun removePoint() {
        waitingDialog?.show()
        viewModel.removePoint().observe(viewLifecycleOwner, { resultRemovePoint ->

            waitingDialog?.dismiss()
            if (!resultRemovePoint.hasError) {
                getOrderSumary()
            } else {
                GalaxyDialogUtil.showAlertMsg(requireContext(), title = getString(R.string.common_title_error),
                    message = resultRemovePoint?.error?.data?.message,
                    onDialogConfirmCallback = DialogConfirmCallback {
                    }
                )
            }


        })
    }
    /**
     * Clearing the container first means each new summary rebuilds every row instead of appending
     * duplicates.
     */
    private fun loadOrderSummary(data: OrderSummaryData) {
        fragmentTransactionInfoBinding.fmContainer.removeAllViews()

        // All paid single-seat tickets become one row: the count, the first ticket's description,
        // every seat, and the summed price. Two 90000 tickets for A1 and A2 show "2x", "desc - A1,
        // A2" and "180,000" followed by the currency suffix.
        var tickets = data.tickets.filter { it.price > 0 && it.seats.size == 1 };// paid tickets with one seat

        // Step 1: one row for all single-seat tickets.
        if (tickets.isNotEmpty()) {
            var seatNameArray = ArrayList<String>()
            tickets.forEach {
                it.seats.forEach { df ->
                    seatNameArray.add(df)
                }
            }
            val view = LayoutInflater.from(context).inflate(R.layout.layout_cus_order_info_trans_view_item_ticket, null)
            view.findViewById<TextView>(R.id.orderInfoTransViewItemTxtAmount).text = tickets.size.toString() + "x";
            view.findViewById<TextView>(R.id.orderInfoTransViewItemTxtName).text = tickets[0].description + " - " + seatNameArray.joinToString()
            view.findViewById<TextView>(R.id.orderInfoTransViewItemTxtPrice).apply {
                val price = tickets.map { it.price }.sum()
                // Locale.US with %,d always groups thousands with commas, whatever the device
                // locale.
                val priceStr = String.format(Locale.US, "%,d", price)
                this.text = Html.fromHtml(priceStr + getString(R.string.str_vnd))
            }
            fragmentTransactionInfoBinding.fmContainer.addView(view)
        }
        // Paid tickets with more than two seats share one row; each ticket's seats are joined with
        // ';' and tickets are separated by ", ".
        tickets = data.tickets.filter { it.price > 0 && it.seats.size > 2 };// paid tickets with more than two seats

        // Step 2: one row, seats of each ticket joined with ';'.
        if (tickets.isNotEmpty()) {
            var seatNameArray = ArrayList<String>()
            tickets.forEach {
                var s = ""
                it.seats.forEach { df ->
                    s += "$df;"
                }
                // Dropping the last character removes the trailing ';'; seats B1, B2, B3 become
                // "B1;B2;B3". This filter guarantees at least three seats, so s is never empty
                // here.
                seatNameArray.add(s.substring(0, s.length - 1))
            }
            val view = LayoutInflater.from(context).inflate(R.layout.layout_cus_order_info_trans_view_item_ticket, null)
            view.findViewById<TextView>(R.id.orderInfoTransViewItemTxtAmount).text = tickets.size.toString() + "x";
            view.findViewById<TextView>(R.id.orderInfoTransViewItemTxtName).text = tickets[0].description + " - " + seatNameArray.joinToString()
            view.findViewById<TextView>(R.id.orderInfoTransViewItemTxtPrice).apply {
                val price = tickets.map { it.price }.sum()
                val priceStr = String.format(Locale.US, "%,d", price)
                this.text = Html.fromHtml(priceStr + getString(R.string.str_vnd))
            }
            fragmentTransactionInfoBinding.fmContainer.addView(view)
        }
        // Paid tickets with exactly two seats get their own row, built the same way; C1 and C2
        // become "C1;C2".
        tickets = data.tickets.filter { it.price > 0 && it.seats.size == 2 };// paid tickets with two seats

        // Step 3: one row, seats of each ticket joined with ';'.
        if (tickets.isNotEmpty()) {
            var seatNameArray = ArrayList<String>()
            tickets.forEach {
                var s = ""
                it.seats.forEach { df ->
                    s += "$df;"
                }
                seatNameArray.add(s.substring(0, s.length - 1))
            }
            val view = LayoutInflater.from(context).inflate(R.layout.layout_cus_order_info_trans_view_item_ticket, null)
            view.findViewById<TextView>(R.id.orderInfoTransViewItemTxtAmount).text = tickets.size.toString() + "x";
            view.findViewById<TextView>(R.id.orderInfoTransViewItemTxtName).text = tickets[0].description + " - " + seatNameArray.joinToString()
            view.findViewById<TextView>(R.id.orderInfoTransViewItemTxtPrice).apply {
                val price = tickets.map { it.price }.sum()
                val priceStr = String.format(Locale.US, "%,d", price)
                this.text = Html.fromHtml(priceStr + getString(R.string.str_vnd))
            }
            fragmentTransactionInfoBinding.fmContainer.addView(view)
        }

        // Step 4: free tickets, one row each.
        val freTickets = data.tickets.filter { it.price == 0 };
        // Each free ticket is its own "1x" row priced 0; reading seats[0] requires every free
        // ticket to have at least one seat.
        freTickets.forEach {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_cus_order_info_trans_view_item_ticket, null)
            view.findViewById<TextView>(R.id.orderInfoTransViewItemTxtAmount).text = 1.toString() + "x";
            view.findViewById<TextView>(R.id.orderInfoTransViewItemTxtName).text = it.description + " - " + it.seats[0]
            view.findViewById<TextView>(R.id.orderInfoTransViewItemTxtPrice).apply {
                val priceStr = String.format(Locale.US, "%,d", it.price)
                this.text = Html.fromHtml(priceStr + getString(R.string.str_vnd))
            }
            fragmentTransactionInfoBinding.fmContainer.addView(view)
        }
        viewModel.getSumTicketPrice()
        // Step 5: Add Food and drink.
        var view = LayoutInflater.from(context).inflate(R.layout.layout_line, null)// line before food and drinks
        fragmentTransactionInfoBinding.fmContainer.addView(view)
        // one row per item id
        val foodFromCinescape =  data.cornAndSoftDrinks.groupBy { it.itemId }
        for (item in foodFromCinescape){
            val comboItem = item.value
            view = LayoutInflater.from(context).inflate(R.layout.layout_cus_order_info_trans_view_item_ticket, null)
            view.findViewById<TextView>(R.id.orderInfoTransViewItemTxtAmount).text = "${comboItem.size}x"
            view.findViewById<TextView>(R.id.orderInfoTransViewItemTxtName).text = "${ comboItem[0].description}"
            view.findViewById<TextView>(R.id.orderInfoTransViewItemTxtPrice).apply {
                // The row price is the first entry's price times the count, so entries with the
                // same itemId are taken to share one price: three at 45000 show "3x" and 135,000.
                val priceStr = String.format(Locale.US, "%,d", comboItem[0].price * comboItem.size)
                this.text = Html.fromHtml(priceStr +  getString(R.string.str_vnd))
            }
            fragmentTransactionInfoBinding.fmContainer.addView(view)
        }
         view = LayoutInflater.from(context).inflate(R.layout.layout_line, null)// line under food and drinks
        fragmentTransactionInfoBinding.fmContainer.addView(view)

        // Step 6: summary.
        viewModel.discountAmount = data.discountAmount
        if (data.discountAmount > 0) {
            fragmentTransactionInfoBinding.blockDiscount.show()
            // The discount block appears only for a positive amount, shown with a leading '-'.
            fragmentTransactionInfoBinding.txtDiscountAmount.text = Html.fromHtml("-" + String.format(Locale.US,"%,d",data.discountAmount) + getString(R.string.str_vnd))
        }else{
            fragmentTransactionInfoBinding.blockDiscount.gone()
        }
        viewModel.loyaltyDiscount = data.loyaltyDiscount
        // The loyalty block and the delete icon depend on loyaltyPoint being positive, while the
        // amount shown is loyaltyDiscount; with no points, the point icon returns and the point
        // text is emptied.
        if (data.loyaltyPoint > 0) {
            fragmentOrderConfirmBinding.imgDeletePoint.show()
            fragmentOrderConfirmBinding.imgPoint.gone()
            fragmentTransactionInfoBinding.blockLoyaltyDiscount.show()
            fragmentTransactionInfoBinding.txtLoyaltyDiscount.text = Html.fromHtml("-" + String.format(Locale.US,"%,d",data.loyaltyDiscount) + getString(R.string.str_vnd))
            fragmentOrderConfirmBinding.txtamountPoint.text =  data.loyaltyPoint.toString() + " Star"
        }else{
            fragmentOrderConfirmBinding.imgDeletePoint.gone()
            fragmentOrderConfirmBinding.imgPoint.show()
            fragmentTransactionInfoBinding.blockLoyaltyDiscount.gone()
            fragmentOrderConfirmBinding.txtamountPoint.text =""
        }
        // The server's total is shown as given and is not recomputed from the rows above.
        fragmentTransactionInfoBinding.total.text = Html.fromHtml(String.format(Locale.US,"%,d",data.total) + getString(R.string.str_vnd))
    }
    /**
     * Tracking label for the chosen payment method; it starts at the default-option label and is
     * overwritten only by a tap in the payment list.
     */
    var codeLabelBookingPaymentMethod:String="booking_payment_defaultOption"
    /**
     * The adapter and its click callback are built only once, while the adapter and a new
     * LinearLayoutManager are reattached on every call, because onViewCreated and onResume both
     * call this.
     */
    private fun setupRvPayment() {
        // init items for Rv.
        if (methodAdapter == null) {

            methodAdapter = OrderPaymentMethodAdapter({

                // Checks run in order and the first substring match sets the label; a name that
                // matches none keeps the previous label.
                val name = it.paymentName.orEmpty().lowercase();
                if (name.contains("momo".lowercase())) {
                   codeLabelBookingPaymentMethod="booking_payment_Momo"
                } else if (name.contains("zalo".lowercase())) {
                    codeLabelBookingPaymentMethod="booking_payment_ZaloPay"
                } else if (name.contains("one".lowercase())) {
                    codeLabelBookingPaymentMethod="booking_payment_OnePay"
                }
                // A tap stores the method in the shared view model, just as the default chosen in
                // onResume is stored.
                viewModel.methodPayment = it
                viewModel.saveCurrentPaymentMethod()
            })
        }
        fragmentOrderConfirmBinding.rvPaymentMethods.adapter = methodAdapter
        fragmentOrderConfirmBinding.rvPaymentMethods.hasFixedSize()
        fragmentOrderConfirmBinding.rvPaymentMethods.layoutManager = LinearLayoutManager(context)
    }

    private fun loadMovieInfo(data: OrderSummaryData) {
        val movie = data.movie
        // Name, age rating, format and session details come from the summary response, while the
        // portrait URL comes from the view model's selected session.
        orderConfirmMovieInfoBinding.txtMovieName.text = movie.name
        orderConfirmMovieInfoBinding.txtAgeRetriction.setAge(movie.age)
        orderConfirmMovieInfoBinding.txtMovieSubtitle.text = movie.movieFormat.uppercase()
        orderConfirmMovieInfoBinding.imgPortrait.load(
            viewModel?.selectedSessionItem?.movie?.imagePortrait.toString(),
            R.drawable.ic_image_error_portrait,
            R.drawable.ic_image_error_portrait
        )

        //screen name
        if (data.session.screenName.isNotEmpty()) {
            orderConfirmMovieInfoBinding.txtScreenName.show()
            orderConfirmMovieInfoBinding.txtScreenName.text = " - " + data.session.screenName
        } else {
            orderConfirmMovieInfoBinding.txtScreenName.gone()
        }
        orderConfirmMovieInfoBinding.txtCineName.text = data.cinema.name

        //txtShowTime
        val sessionDateTimeSplits = data.session.sessionDate.split(" ")
        // sessionDate is split on spaces, with the first part taken as the date and the last as an
        // HH:mm:ss time; "<date> 19:30:00" shows "19:30". A time in any other pattern makes parse
        // throw ParseException.
        val dt = SimpleDateFormat("HH:mm:ss").parse(sessionDateTimeSplits.last())
        orderConfirmMovieInfoBinding.txtShowTime.text = SimpleDateFormat("HH:mm").format(dt)

        //txtShowDate
        val date = DateUtils.toDate(DateUtils.formatYYYYMMDD, sessionDateTimeSplits.first())
        val nameOfDate = DateUtils.getNameDayOfWeek(date, context)
        val dateTxt = DateUtils.toString(date)
        (" - $nameOfDate, $dateTxt").apply {
            orderConfirmMovieInfoBinding.txtShowDate.text = this
        }
    }
    /**
     * Hides the app's bottom bar while this step is visible.
     */
    override fun isShowBottomBar(): Boolean = false

    override fun onDestroyView() {
        // The adapter lives in a field that outlasts the view, so detaching it here keeps the
        // adapter from holding the destroyed RecyclerView.
        fragmentOrderConfirmBinding.rvPaymentMethods.adapter = null
        super.onDestroyView()
    }
}
