/*
 * Shows a purchased package passed in through navigation arguments: onViewCreated sizes the
 * banner, makes the status bar transparent, and wires the apply and back buttons. It then binds
 * the package's image, name, ticket count, expiry date, renewal date and HTML description. While
 * the view exists, the window brightness is forced to full: onActivityCreated saves the previous
 * value, and onDestroyView writes it back before the view is torn down.
 */
package com.sytenia.cinema.v2.view.ui.subscription

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sytenia.cinema.R
import com.sytenia.cinema.response.SubscriptionItem
import com.sytenia.cinema.utilities.AppTracker.CategoryEvent
import com.sytenia.cinema.utilities.ScreenUtils
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.viewmodel.subscription.SubscriptionViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Detail screen for a purchased subscription package.
 * Displays a banner image, the package name, voucher count,
 * expiry and renewal dates, a description and an "Apply" button.
 */
class MyPackageDetailFragment : BaseFragment() {

    override fun layoutRes(): Int = R.layout.fragment_my_package_detail

    lateinit var item: SubscriptionItem

    /**
     * Parsed lazily from the fragment arguments; navArgs throws IllegalStateException if the
     * fragment has no arguments bundle.
     */
    private val navArgs: MyPackageArgs by navArgs()
    private val viewModel: SubscriptionViewModel by viewModel()

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        setupBanner()
        setupStatusBar()
        setupApplyButton()
        requireView().findViewById<ImageView>(R.id.imgBack)
            .setOnSingleClickListener {
                findNavController().popBackStack()
            }

        // A null item makes the safe call return null and the !! throw NullPointerException; the
        // field is set before bindPackage, so it holds the same package the views show.
        navArgs.item?.let {
            item = it
            bindPackage(it)
        }!!
    }

    /**
     * Binds package data to the Views:
     * - banner image
     * - package name and voucher count
     * - expiry date and renewal date
     * - description shown in a WebView
     */
    private fun bindPackage(item: SubscriptionItem?) {
        // onViewCreated already passes a non-null value, so this guard only ends the bind quietly
        // when given null.
        if (item == null) return
        // Logged on every bind, which happens each time the view is created with a package.
        logEvent(CategoryEvent.CATEGORY_BOOKING, "booking_ticket_detailSuccess")
        val imgBanner = requireView().findViewById<ImageView>(R.id.imvVIGBannerSubMyDetail)
        // The same error drawable is passed as both the second and the third argument of load.
        imgBanner.load(
            item.image,
            R.drawable.ic_image_error_portrait,
            R.drawable.ic_image_error_portrait
        )
        requireView().findViewById<TextView>(R.id.txtNamePackageSubMyDetail).text = item.name
        requireView().findViewById<TextView>(R.id.txtNumberVoucherSubMyDetail).text =
            item.totalTickets.toString()
        val inputPattern = "dd/MM/yyyy"
        val dateFormat = SimpleDateFormat(inputPattern)
        // expiredAt is used directly as epoch milliseconds and formatted in the device's default
        // time zone.
        val expiryDate = dateFormat.format(Date(item.expiredAt))
        requireView().findViewById<TextView>(R.id.txtExpireDateSubMyDetail).text = expiryDate
        val dateTime = Date(item.expiredAt)
        val calendar = Calendar.getInstance()
        calendar.setTime(dateTime)
        // Renewal is the expiry plus totalDays calendar days; Calendar rolls over months and
        // years, so day 25 of a 31-day month plus 10 days gives day 4 of the next month, and a
        // negative totalDays moves the date back.
        calendar.add(Calendar.DAY_OF_MONTH, item.totalDays)
        val renewedDate = dateFormat.format(calendar.time)
        requireView().findViewById<TextView>(R.id.txtRenewDateSubMyDetail).text = renewedDate
        val myPackageWebView = requireView().findViewById<WebView>(R.id.webViewMyPackageSubMyDetail)
        // JavaScript is enabled, so scripts in the description markup can run; SINGLE_COLUMN fits
        // the content to the view's width.
        myPackageWebView.settings.javaScriptEnabled = true
        myPackageWebView?.settings?.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        myPackageWebView.loadDataWithBaseURL("", item.description, "", "", "")
    }

    private var savedBrightness = 1.0f  // giá trị mặc định

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? AppCompatActivity)?.let { act ->
            val lp = act.window.attributes
            // screenBrightness is -1 when the window follows the system setting, so in that case
            // -1 is what gets saved and later restored; the 1.0f initial value survives only if no
            // AppCompatActivity is attached.
            savedBrightness = lp.screenBrightness  // đọc giá trị hiện tại lúc mở
            lp.screenBrightness = 1.0f
            // Reassigning the attributes is what makes the window apply the new brightness;
            // changing lp alone does not.
            act.window.attributes = lp
        }
    }

    /**
     * Runs before super.onDestroyView while the activity is still attached, so the next screen
     * gets the saved brightness back. If the fragment is already detached, brightness stays at full.
     */
    override fun onDestroyView() {
        (activity as? AppCompatActivity)?.let { act ->
            val lp = act.window.attributes
            lp.screenBrightness = savedBrightness  // giữ nguyên giá trị gốc
            act.window.attributes = lp
        }
        super.onDestroyView()
    }

    /**
     * Hide the bottom nav for this screen.
     */
    override fun isShowBottomBar(): Boolean = false

    private fun setupBanner() {
        // The cast requires the host to be MainActivity, or it throws ClassCastException; the
        // frame and the banner image get the same height and with from getScaleBanner.
        val orginScale = ScreenUtils.getScaleBanner(context as MainActivity, 375, 250)
        requireView().findViewById<FrameLayout>(R.id.fmLayoutVIGBanner).layoutParams.height =
            orginScale.height
        requireView().findViewById<FrameLayout>(R.id.fmLayoutVIGBanner).layoutParams.width =
            orginScale.with
        requireView().findViewById<ImageView>(R.id.imvVIGBannerSubMyDetail).layoutParams.height =
            orginScale.height
        requireView().findViewById<ImageView>(R.id.imvVIGBannerSubMyDetail).layoutParams.width =
            orginScale.with
    }

    /**
     * The "Apply" button opens the gift screen.
     */
    private fun setupApplyButton() {
        // navigate throws IllegalArgumentException if the current destination has no action with
        // this id.
        requireView().findViewById<TextView>(R.id.btnApplyMyPackage).setOnSingleClickListener {
            findNavController().navigate(R.id.action_MyPackageFragment_to_myGiftFragment)
        }
    }

    private fun setupStatusBar() {
        // Draws content under a transparent status bar; the brightness restore in onDestroyView
        // does not touch these flags or this colour.
        activity?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        activity?.window?.statusBarColor = Color.TRANSPARENT
    }

    companion object

}
