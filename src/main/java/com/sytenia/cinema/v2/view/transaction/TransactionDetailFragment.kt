/*
 * Shows the details of one transaction (movie ticket, concession combo or reward redemption) and
 * raises the window to full brightness while the fragment is alive. onActivityCreated saves the
 * window's current brightness and sets it to full, and onDestroy puts the saved value back.
 * onViewCreated binds the root layout, inflates both ViewStubs and binds their contents, picks the
 * transaction id from the navigation args, and observes UserViewModel.getTransactionDetail. Each
 * response is sent by its type to one of three loaders. Each loader switches which inflated
 * section is visible, fills its labels, sets what btnExit does, and may call genMovieQRCode to
 * draw the booking id as a QR image.
 */
package com.sytenia.cinema.v2.view.transaction

import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.webkit.WebSettings
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.MovieTransactionDetailBinding
import com.sytenia.cinema.databinding.TransactionDetailFragmentBinding
import com.sytenia.cinema.databinding.VigHistoryDetailFragmentBinding
import com.sytenia.cinema.response.TransactionItem
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.DateUtils
import com.sytenia.cinema.utilities.ScreenUtils
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.extension.view.openBrowser
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.user.UserViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder

import java.text.SimpleDateFormat
import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.viewModel

class TransactionDetailFragment : BaseFragment() {
    private val args: TransactionDetailFragmentArgs by navArgs()
    private val viewModel: UserViewModel by viewModel()
    /**
     * The three bindings are lateinit and set only in onViewCreated, so the loaders and
     * genMovieQRCode must not run before it.
     */
    private lateinit var transactionDetailFragmentBinding: TransactionDetailFragmentBinding
    private lateinit var movieTransactionDetailBinding: MovieTransactionDetailBinding
    private lateinit var vigHistoryDetailFragmentBinding: VigHistoryDetailFragmentBinding
    /**
     * Starts at full brightness and is replaced by the window's own value in onActivityCreated. A
     * negative window value, which Android uses to mean "follow the system setting", is kept as is
     * and restored later.
     */
    private var previousBrightness: Float = 1f

    /**
     * Returns the same layout that onCreateView inflates.
     */
    override fun layoutRes(): Int? {
        return R.layout.transaction_detail_fragment
    }

    override fun isShowBottomBar(): Boolean {
        return false
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false, so the container only supplies layout params and the
        // fragment manager attaches the view.
        return inflater.inflate(R.layout.transaction_detail_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as? AppCompatActivity)?.apply {
            // Window.getAttributes hands back the window's params object, but the change only
            // takes effect when the params are assigned back below.
            val layoutParams = window.attributes
            previousBrightness = layoutParams.screenBrightness
            // screenBrightness runs from 0 to 1, so 1f is the brightest setting.
            layoutParams.screenBrightness = MAX_BRIGHTNESS
            window.attributes = layoutParams
        }
    }

    /**
     * Restores the brightness saved in onActivityCreated before the fragment is torn down. If the
     * host is not an AppCompatActivity, both the save and the restore are skipped.
     */
    override fun onDestroy() {
        (activity as? AppCompatActivity)?.apply {
            val layoutParams = window.attributes
            layoutParams.screenBrightness = previousBrightness
            window.attributes = layoutParams
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        transactionDetailFragmentBinding = TransactionDetailFragmentBinding.bind(view)

        // Both stubs are looked up by id in the freshly created view and inflated right away. A
        // ViewStub can inflate only once, which matches a new view on each onViewCreated.
        val layoutMovieTractionDetail: ViewStub =
                view.findViewById(R.id.layoutMovieTractionDetail)
        val layoutRewardTractionDetail: ViewStub =
                view.findViewById(R.id.layoutRewardTractionDetail)


        val layoutMovieTractionDetailInflated: View = layoutMovieTractionDetail.inflate()
        val layoutRewardTractionDetailInflated: View = layoutRewardTractionDetail.inflate()
        // The two child bindings wrap the views the stubs produced, not the stubs themselves, so
        // their fields reach the real child views.
        movieTransactionDetailBinding = MovieTransactionDetailBinding.bind(
                layoutMovieTractionDetailInflated
        )
        vigHistoryDetailFragmentBinding = VigHistoryDetailFragmentBinding.bind(
                layoutRewardTractionDetailInflated
        )

        (this.activity as MainActivity).setSupportActionBar(transactionDetailFragmentBinding.toolbar)
        (this.activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The reward section starts hidden until a reward response turns it on.
        transactionDetailFragmentBinding.layoutRewardTractionDetail.gone()
        // The history id is preferred, and the plain transaction id is used only when it is null
        // or "" (TextUtils.isEmpty covers both).
        var id = args.transactionHistoryId
        if (TextUtils.isEmpty(id)) {
            id = args.transactionId
        }
        // popBackStack does not end this method, so the request below is still built.
        if (TextUtils.isEmpty(id)) {
            findNavController().popBackStack()
        }
        // Observed with viewLifecycleOwner so the observer is removed when the view is destroyed,
        // not when the fragment is.
        viewModel.getTransactionDetail(id.toString()).observe(viewLifecycleOwner, Observer{ response ->
            if (response.hasError) {
                var message: String? = response.error?.data?.message
                // The lambda passed to the dialog helper pops the back stack, so an error response
                // leaves this screen through the dialog.
                GalaxyDialogUtil.showAlertMsg(requireContext(), message = message.toString()) {
                    findNavController().popBackStack()
                }
            } else {
                var data: TransactionItem? = response.data
                // A branch runs only when the type string matches and its matching sub-object is
                // non-null. Null data or any other type leaves the screen unfilled.
                when {
                    (data?.type == "movie" && data.movie != null) -> {
                        loadTransactionMovieDetail(data)
                    }
                    (data?.type == "concession" && data.concession != null) -> {
                        loadTransactionConcessionDetail(data)
                    }
                    (data?.type == "reward" && data.reward != null) -> {
                        loadTransactionRewardDetail(data)
                    }
                }
            }
        })
    }

    /**
     * Fills the reward section. Unlike the other two loaders, it logs an analytics event that
     * depends on the vendor.
     */
    private fun loadTransactionRewardDetail(data: TransactionItem?) {
        // Vendor 1 logs the G1 event. Any other vendor, including null data, logs the VUI event.
        if (data?.vendor == 1){
            logEvent(
                AppTracker.CategoryEvent.CATEGORY_PROFILE,
                "profile_reward_detailG1"
            )
        }
        else{
            logEvent(
                AppTracker.CategoryEvent.CATEGORY_PROFILE,
                "profile_reward_detailVUI"
            )
        }
        transactionDetailFragmentBinding.layoutMovieTractionDetail.gone()
        transactionDetailFragmentBinding.layoutRewardTractionDetail.show()
        transactionDetailFragmentBinding.toolbar.setTitle(getString(R.string.str_title_reward_detail))
        // The banner size comes from ScreenUtils.getScaleBanner given 318 and 184. Its with and
        // height fields are written into the image's layout params before the image is loaded.
        var scaleBanner = ScreenUtils.getScaleBanner(context as MainActivity, 318,184)

        vigHistoryDetailFragmentBinding.imvRewardVIGBanner.layoutParams.width = scaleBanner.with
        vigHistoryDetailFragmentBinding.imvRewardVIGBanner.layoutParams.height = scaleBanner.height
        vigHistoryDetailFragmentBinding.imvRewardVIGBanner.load(data?.reward?.landscapeImage.toString())
        // JavaScript is enabled for the description HTML, and SINGLE_COLUMN fits its content to
        // the view width.
        vigHistoryDetailFragmentBinding.webView.settings.javaScriptEnabled = true
        vigHistoryDetailFragmentBinding.webView.settings.layoutAlgorithm =
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // A null description leaves the WebView blank. Otherwise the HTML string is loaded with
        // empty base URL, MIME type, encoding and history URL arguments.
        data?.reward?.description?.let {
            vigHistoryDetailFragmentBinding.webView.loadDataWithBaseURL(
                    "",
                    it,
                    "",
                    "",
                    ""
            )
        }
        vigHistoryDetailFragmentBinding.txtRewardBookingID.text = data?.reward?.transactionId
        vigHistoryDetailFragmentBinding.txtRewardScore.text = data?.reward?.pointsRedeemed.toString()
        vigHistoryDetailFragmentBinding.txtRewardSummaryAmount.text =
                data?.reward?.pointsRemaining.toString()

        val action = data?.reward?.action
        val linkVig = data?.reward?.actionLink
        // The link is used only when action is "browser" and the link is non-null and non-empty.
        // Then btnExit takes the reward's actionText and opens the link. Otherwise its click pops
        // the back stack and its text is left unchanged.
        if (action == "browser" && linkVig != null && linkVig.isNotEmpty()) {
            transactionDetailFragmentBinding.btnExit.setText(data?.reward?.actionText)
            transactionDetailFragmentBinding.btnExit.setOnSingleClickListener {
                context?.openBrowser(linkVig)
            }
        } else {
            transactionDetailFragmentBinding.btnExit.setOnSingleClickListener { findNavController().popBackStack() }
        }
    }

    /**
     * Shows a concession combo in the movie section's layout, with a fixed combo title and name
     * and the cinema name as subtitle.
     */
    private fun loadTransactionConcessionDetail(data: TransactionItem?) {
        transactionDetailFragmentBinding.layoutMovieTractionDetail.show()
        transactionDetailFragmentBinding.layoutRewardTractionDetail.gone()
        movieTransactionDetailBinding.imgMoviePortrait.load(
                data?.concession?.image.toString(),
                R.drawable.ic_image_error_portrait,
                R.drawable.ic_image_error_portrait
        )
        transactionDetailFragmentBinding.toolbar.setTitle(getString(R.string.str_title_transaction_combo))
        movieTransactionDetailBinding.txtMovieName.text = requireContext().getString(R.string.str_popcorn_combo)
        movieTransactionDetailBinding.txtMovieSubtitle.text = data?.cinema?.name
        movieTransactionDetailBinding.line2.show()

        // The two movie-only groups are hidden because a combo has no session data.
        movieTransactionDetailBinding.viewGroup1.gone()
        movieTransactionDetailBinding.viewGroup2.gone()

        // dateTime
        if (data?.booking?.transactionDate?.isNotEmpty() == true) {
            movieTransactionDetailBinding.layout3.show()
            // transactionDate is split on spaces. Only an exact two-part result, such as a date
            // part and a time part, gets its first part parsed with DateUtils.formatYYYYMMDD. One
            // part or three parts hides the date row.
            val dateTime: List<String>? = data.booking?.transactionDate?.split(" ")
            if (dateTime?.size == 2) {
                val date = DateUtils.toDate(DateUtils.formatYYYYMMDD, dateTime.first())
                val dayOfWeek = DateUtils.getNameDayOfWeek(date, this.context)
                val ddmmyyy = DateUtils.toString(date)
                // The day-of-week name is plain and the date is bold through the <b> tags that
                // Html.fromHtml turns into spans.
                movieTransactionDetailBinding.txtCOMovieShowDate.text = Html.fromHtml(dayOfWeek + ", <b>"+ ddmmyyy+"</b>")
            }else{
                movieTransactionDetailBinding.txtCOMovieShowDate.gone()
                movieTransactionDetailBinding.layout3.gone()
            }
        } else {
            movieTransactionDetailBinding.txtCOMovieShowDate.gone()
            movieTransactionDetailBinding.layout3.gone()
        }

        // Unlike the movie path, this QR code depends only on a non-empty bookingId and ignores
        // showQRCode.
        if (data?.booking?.bookingId?.isNotEmpty() == true) {
            genMovieQRCode(data.booking?.bookingId.toString())
        } else {
            movieTransactionDetailBinding.imvMovieQRCode.gone()
        }

        data?.concession?.let { it ->
            it.bookedList?.let {
                if (it.isNotEmpty()) {
                    movieTransactionDetailBinding.fmMovieContainer.show()
                    // One params object is shared by every item row below, so setting topMargin on
                    // each pass gives every row the same 6dp gap.
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                    for (item in it) {
                        val text = TextView(context)
                        text.textSize = 14f
                        text.setTextColor(Color.parseColor("#333333"))
                        text.setTypeface(null, Typeface.NORMAL)
                        params.topMargin = ScreenUtils.dpToPxInt(context,6f)
                        text.layoutParams = params


                        // The string resource takes the amount first and the name second. The
                        // result is parsed as HTML so the resource can style either part.
                        text.text = Html.fromHtml(
                                getString(
                                        R.string.transacion_detail_concession_item,
                                        item.amount.toString(),
                                        item.name
                                )
                        )
                        // Rows are appended to fmMovieContainer; nothing here removes earlier
                        // children.
                        movieTransactionDetailBinding.fmMovieContainer.addView(text)
                    }
                }
            }
        }

        // The booking number is shown when present. If it is null or "", the transaction number is
        // shown instead.
        movieTransactionDetailBinding.txtMovieBookingID.text = if (TextUtils.isEmpty(data?.booking?.bookingNumber)) {
            data?.booking?.transNumber
        } else {
            data?.booking?.bookingNumber
        }
        // "%,d" with Locale.US groups thousands with commas, for example 12500 becomes "12,500",
        // whatever the device language.
        movieTransactionDetailBinding.txtMovieScore.text =
                String.format(Locale.US, "%,d", data?.booking?.points)
        // The total is formatted the same way with the str_vnd text added after it, so 150000
        // shows as "150,000" followed by that suffix.
        movieTransactionDetailBinding.txtMovieSummaryAmount.text = Html.fromHtml(String.format(
                Locale.US,
                "%,d",
                data?.total
        ) + getString(
                R.string.str_vnd
        ))

        // A combo has no action link, so btnExit always goes back.
        transactionDetailFragmentBinding.btnExit.setOnSingleClickListener { findNavController().popBackStack() }
    }

    /**
     * Fills the movie section for a ticket: button action, QR code, poster, session time and date,
     * seats, grouped concessions, totals, notes, ads, custom HTML and the subscription block.
     */
    private fun loadTransactionMovieDetail(item: TransactionItem?) {
        if (item == null) return
        transactionDetailFragmentBinding.layoutMovieTractionDetail.show()
        transactionDetailFragmentBinding.layoutRewardTractionDetail.gone()
        transactionDetailFragmentBinding.toolbar.setTitle(getString(R.string.str_ticket_info))

        // btnExit opens the link when the action is "browser" and the link is non-empty. Otherwise
        // it goes back. Its label changes further down, and only if actionText is non-empty.
        val linkVig = item.movie?.actionLink
        if (item.movie?.action == "browser" && linkVig != null && linkVig.isNotEmpty()) {
            transactionDetailFragmentBinding.btnExit.setOnSingleClickListener {context?.openBrowser(linkVig)}
        } else {
            transactionDetailFragmentBinding.btnExit.setOnSingleClickListener { findNavController().popBackStack() }
        }

        // The QR code needs both a non-empty bookingId and the server's showQRCode flag. Otherwise
        // the QR view is hidden.
        if (item.booking?.bookingId?.isNotEmpty() == true && item.showQRCode) {
            genMovieQRCode(item.booking?.bookingId.toString())
        } else {
            movieTransactionDetailBinding.imvMovieQRCode.gone()
        }

        logEvent(
            AppTracker.CategoryEvent.CATEGORY_BOOKING,
            "booking_ticket_detailSuccess"
        )
        movieTransactionDetailBinding.imgMoviePortrait.load(
                item.movie?.imagePortrait.toString(),
                R.drawable.ic_image_error_portrait,
                R.drawable.ic_image_error_portrait
        )
        movieTransactionDetailBinding.txtMovieName.text = item.movie?.name
        movieTransactionDetailBinding.txtMovieSubtitle.text =
            item.movie?.movieFormat?.uppercase()

        movieTransactionDetailBinding.txtAgeRetriction.setAge(item.movie?.age)
        movieTransactionDetailBinding.txtAgeRetriction.show()

        // session and cinema are read without safe calls, unlike movie and booking.
        if (item.session.screenName.isNotEmpty()) {
            movieTransactionDetailBinding.txtMovieScreenName.show()
            movieTransactionDetailBinding.txtMovieScreenName.text = " - "+item.session.screenName
        } else {
            movieTransactionDetailBinding.txtMovieScreenName.gone()
        }
        movieTransactionDetailBinding.txtMovieCineName.text = item.cinema.name.trim()
        if (item.session.sessionDate.isNotEmpty()) {
            // show time
            val dateTime: List<String>? = item.session.sessionDate?.split(" ")
            // The last space-separated part is read as HH:mm:ss and written as HH:mm, so
            // "19:30:00" becomes "19:30". SimpleDateFormat.parse throws ParseException when that
            // part does not begin in that shape. If there is no space, the last part is the whole
            // string.
            val format = SimpleDateFormat("HH:mm:ss")
            val date = format.parse(dateTime?.last())
            val outputformat = SimpleDateFormat("HH:mm")
            val time = outputformat.format(date)
            movieTransactionDetailBinding.txtMovieShowTime.text =
                    Html.fromHtml(getString(R.string.section) + ": <b> " + time + " </b>")


            // show date
            val date1 = DateUtils.toDate(DateUtils.formatYYYYMMDD, dateTime?.first())
            val dayOfWeek = DateUtils.getNameDayOfWeek(date1, this.context)
            val ddmmyyy = DateUtils.toString(date1)
            movieTransactionDetailBinding.txtMovieShowDate.text = Html.fromHtml("- " + dayOfWeek + ", <b>"+ ddmmyyy + "</b>")
        } else {
            movieTransactionDetailBinding.txtMovieShowTime.gone()
            movieTransactionDetailBinding.txtMovieShowDate.gone()
        }

        // seats and concessions
        var params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Seats are joined with joinToString's default ", ", so ["A1", "A2"] shows as "A1, A2" in
        // one row.
        if (item.seats.isNotEmpty()) {
            val seat = TextView(context)
            seat.textSize = 14f
            seat.setTextColor(Color.parseColor("#333333"))
            seat.setTypeface(null, Typeface.NORMAL)
            seat.layoutParams = params
            seat.text = Html.fromHtml(getString(R.string.single_Seat, item.seats.joinToString()))
            movieTransactionDetailBinding.fmMovieContainer.addView(seat)
            movieTransactionDetailBinding.fmMovieContainer.show()
        }
        if (item.cornAndSoftDrink.isNotEmpty()) {
            movieTransactionDetailBinding.line.show()
            // The dotted rule is inflated without a parent, so its layout params come only from
            // ruleParams.
            val horizontalRuleView:View =
                LayoutInflater.from(context).inflate(R.layout.view_dot_line,null)

            // The rule gets a 28dp end margin through its own copy of the params.
            val ruleParams = LinearLayout.LayoutParams(params)
            ruleParams.marginEnd = ScreenUtils.dpToPxInt(context,28f)
                horizontalRuleView.setLayoutParams(ruleParams)
            movieTransactionDetailBinding.fmMovieContainer.addView(horizontalRuleView)

            // Items are grouped by description and each group becomes one row with its count. For
            // example, three "Popcorn" items and one "Coke" give the rows 3 Popcorn and 1 Coke.
            // Rows keep the order in which each description first appears, because groupBy keeps
            // insertion order.
            item.cornAndSoftDrink.groupBy { it.description }.forEach {
                val text = TextView(context)
                text.textSize = 14f
                text.setTextColor(Color.parseColor("#333333"))
                text.setTypeface(null, Typeface.NORMAL)
                // Each row copies the base params, so the 6dp top margin stays off the shared seat
                // params.
                val textParams = LinearLayout.LayoutParams(params)
                textParams.topMargin = ScreenUtils.dpToPxInt(context,6f)
                text.layoutParams = textParams


                text.text = Html.fromHtml(
                        getString(
                                R.string.transacion_detail_concession_item,
                                it.value.size.toString(),
                                it.key
                        )
                )
                movieTransactionDetailBinding.fmMovieContainer.addView(text)
                movieTransactionDetailBinding.fmMovieContainer.show()
            }
        }
        movieTransactionDetailBinding.txtMovieBookingID.text = if (TextUtils.isEmpty(item.booking?.bookingNumber)) {
            item.booking?.transNumber
        } else {
            item.booking?.bookingNumber
        }
        movieTransactionDetailBinding.txtMovieScore.text =
                String.format(Locale.US, "%,d", item.booking?.points)
        movieTransactionDetailBinding.txtMovieSummaryAmount.text = Html.fromHtml(String.format(
                Locale.US,
                "%,d",
                item.total
        ) + getString(
                R.string.str_vnd
        ))
        // The label is only overridden when actionText is non-empty, so the layout's default text
        // stays otherwise.
        if (item.movie?.actionText?.isNotEmpty() == true) {
            transactionDetailFragmentBinding.btnExit.text= item.movie?.actionText.toString()
        }


        // The note block is shown only for a non-null, non-empty note. Nothing here hides it, so
        // it keeps the layout's default visibility otherwise.
        if(item.note != "" && item.note != null ){
            movieTransactionDetailBinding.txtNote.text =  item.note
            movieTransactionDetailBinding.blockNote.show()
        }

        // The ad image is loaded and its container shown only when showImageAds is non-null and
        // non-empty.
        if(item.showImageAds != "" && item.showImageAds != null ){
            movieTransactionDetailBinding.imgshowImageAds.load(
                item.showImageAds,
                R.drawable.ic_image_error_portrait,
                R.drawable.ic_image_error_portrait
            )
            movieTransactionDetailBinding.showImageAds.show()
        }

        val targetedWidgetText: CharSequence? = item.customWidgetHTML
        // Blank HTML is skipped. Otherwise the legacy-mode Spanned is shown, and
        // LinkMovementMethod makes its link spans respond to taps.
        if (targetedWidgetText != null && !targetedWidgetText.isBlank()) {
            val spanned = HtmlCompat.fromHtml(item.customWidgetHTML, HtmlCompat.FROM_HTML_MODE_LEGACY)
            movieTransactionDetailBinding.customWidgetHTML.text = spanned
            movieTransactionDetailBinding.customWidgetHTML.movementMethod = LinkMovementMethod.getInstance()
            movieTransactionDetailBinding.customWidgetHTML.setLinksClickable(true)
            movieTransactionDetailBinding.customWidgetHTML.show()
        }

        // vouchers whose barcode starts with "SU" are subscription tickets
        var hasSubscriptionTicket = false
        // Any single voucher whose barcode starts with "SU" sets the flag.
        if (item.vouchers.size > 0) {
            item.vouchers.forEach { resVoucherItem ->
                if (resVoucherItem.barcode.startsWith("SU")) {
                    hasSubscriptionTicket = true
                }
            }
        }
        // The profile is observed only for a subscription ticket with a logged-in user. An error
        // or null data leaves the national-id block in its layout state.
        if (hasSubscriptionTicket && viewModel.isLogin()) {
            viewModel.userProfile.observe(viewLifecycleOwner, Observer { response ->
                if (!response.hasError) {
                    var data = response.data
                    data ?: return@Observer
                    movieTransactionDetailBinding.txtSubscriptionNationalId.text = data.nationalId
                    movieTransactionDetailBinding.subscriptionTicketBlock.visibility =
                        View.VISIBLE
                }
            })
        }

    }

    /**
     * Renders bookingID as a square QR bitmap whose edge grows with screen width against a 375dp
     * design width. With density 2 and a screen 1080px wide, height is 300 and designWidth is 750,
     * so the edge is 1080 / 750 × 300 = 432px. The second size passed to encode is width × 432 /
     * height, which is 432 again because width equals height.
     */
    private fun genMovieQRCode(bookingID: String) {
        val writer = MultiFormatWriter()
        val size = Point()
        // Display.getSize fills size with the display width and height in pixels; only size.x is
        // used.
        this.requireActivity().windowManager.defaultDisplay.getSize(size)

        val height = ScreenUtils.dpToPxInt(activity,150f).toFloat()

        val width = ScreenUtils.dpToPxInt(activity,150f).toFloat()

        val designWidth =ScreenUtils.dpToPxInt(activity,375f).toFloat()
        val widtQRCode = (size.x / designWidth)* height
        // MultiFormatWriter.encode builds a BitMatrix of the requested pixel size for QR_CODE and
        // throws WriterException if encoding fails.
        var matrix = writer.encode(
               bookingID,
                BarcodeFormat.QR_CODE,
                widtQRCode.toInt(),
                (width * widtQRCode / height).toInt()
        )
        val encoder = BarcodeEncoder()
        // BarcodeEncoder turns the BitMatrix into a Bitmap, one pixel per matrix cell, with set
        // cells black and the rest white.
        val bitmap = encoder.createBitmap(matrix)
        movieTransactionDetailBinding.imvMovieQRCode.show()
        movieTransactionDetailBinding.imvMovieQRCode.setImageBitmap(bitmap)
    }

    companion object {
        private const val MAX_BRIGHTNESS = 1f
    }
}
