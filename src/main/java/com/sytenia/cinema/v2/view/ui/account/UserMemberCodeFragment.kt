/*
 * Shows the member ID passed in through navigation as a scannable code, switching between a
 * CODE_128 barcode and a QR code built with ZXing, and lets the user open a scanner from the QR
 * area. onViewCreated binds the views, shows the barcode and the tooltip, and wires up the switch
 * and the buttons. genBarcode and genQRCode each build their bitmap once, then toggle which view
 * is visible. The window is set to full brightness in onActivityCreated and restored in onDestroy,
 * and the two share previousBrightness. A scan result containing the SSO screen pattern is
 * followed as a deep link.
 */
package com.sytenia.cinema.v2.view.ui.account

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentUserCodeBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.ScreenUtils
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.safeNavigateToDeepLink
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.customview.ViewTooltip
import com.sytenia.cinema.v2.view.order.ScannerActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder

class UserMemberCodeFragment : BaseFragment() {
    override fun isShowBottomBar(): Boolean {
        return false
    }

    companion object {
        /**
         * Window screenBrightness runs from 0 to 1, so 1f is full brightness.
         */
        private const val MAX_BRIGHTNESS = 1f
    }

    override fun layoutRes(): Int? = R.layout.fragment_user_code
    private lateinit var fragmentUserCodeBinding: FragmentUserCodeBinding
    private val args: UserMemberCodeFragmentArgs by navArgs()
    /**
     * Generated bitmaps are cached here, and null means not yet built, so toggling the switch
     * encodes each code at most once per fragment instance.
     */
    var qrCode: Bitmap? = null
    var barCode: Bitmap? = null
    /**
     * Brightness to restore in onDestroy; it stays 1F if the window was already at full brightness
     * when the fragment started.
     */
    private var previousBrightness: Float = 1F

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_user_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentUserCodeBinding = FragmentUserCodeBinding.bind(view)
        (activity as MainActivity).setSupportActionBar(fragmentUserCodeBinding.toolbar)
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Checked means barcode; this is set before the listener is attached, so no analytics
        // event fires for the initial state and the direct call below shows the barcode.
        fragmentUserCodeBinding.swtCode.isChecked = true
        genBarcode()
        showTooltipExp(fragmentUserCodeBinding.qrcode)
        setHasOptionsMenu(true)


        fragmentUserCodeBinding.txtMemberID.text = args.memberID
        fragmentUserCodeBinding.swtCode.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // This code is executed when the switch is on
                logEvent(AppTracker.CategoryEvent.CATEGORY_PROFILE, "profile_member_barcode")
                genBarcode()
            } else {
                // This code is executed when the switch is off
                logEvent(AppTracker.CategoryEvent.CATEGORY_PROFILE, "profile_member_qr")
                genQRCode()
            }
        }
        fragmentUserCodeBinding.qrcode.setOnSingleClickListener {
            logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_voucher_scanner")
            // Request code 3 is the value onActivityResult checks before reading the scan result.
            startActivityForResult(Intent(context, ScannerActivity::class.java), 3)
        }
        fragmentUserCodeBinding.btnClose.setOnSingleClickListener {
            // popBackStack
            findNavController().popBackStack()
        }

    }

    /**
     * Builds the CODE_128 bitmap only on the first call, then shows the barcode layout and hides
     * the QR image.
     */
    private fun genBarcode() {
        if (barCode == null) {
            val writer = MultiFormatWriter()

            val display = activity!!.windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)

            val widthTemplate = ScreenUtils.dpToPxInt(activity, 282f).toFloat()
            val heightTemplate = ScreenUtils.dpToPxInt(activity, 86f).toFloat()
            val widthTable = ScreenUtils.dpToPxInt(activity, 375f).toFloat()
            // Scales a 282x86 dp template, laid out for a 375 dp wide design, to the real display
            // width; e.g. if the conversions give 564, 172 and 750 px on a 1080 px display,
            // realWidth is 1080 / 750 * 564 = 812.16 and heightTemp is 812.16 * 172 / 564 =
            // 247.68, encoded at 812 by 247.
            val realWidth = size.x / widthTable * widthTemplate
            val heightTemp = realWidth * heightTemplate / widthTemplate

            val matrix = writer.encode(
                args.memberID,
                BarcodeFormat.CODE_128,
                realWidth.toInt(),
                heightTemp.toInt()
            )
            val encoder = BarcodeEncoder()
            barCode = encoder.createBitmap(matrix)
        }
        fragmentUserCodeBinding.imvBarcode.setImageBitmap(barCode)
        fragmentUserCodeBinding.layoutBarCode.show()
        fragmentUserCodeBinding.imvQRCode.gone()
    }
        /**
         * Forces full screen brightness while this fragment is alive and remembers the previous
         * value unless it was already at the maximum.
         */
        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            (activity as? AppCompatActivity)?.let { activity ->
                val layoutParams: WindowManager.LayoutParams = activity.window.attributes
                if (layoutParams.screenBrightness != MAX_BRIGHTNESS) previousBrightness = layoutParams.screenBrightness
                layoutParams.screenBrightness = MAX_BRIGHTNESS
                // The modified attributes must be assigned back to the window for the change to
                // take effect.
                activity.window.attributes = layoutParams

            }
        }

        override fun onDestroy() {
            // Khi Fragment không còn hiển thị, khôi phục lại độ sáng trước đó
            (activity as? AppCompatActivity)?.let { activity ->
                val layoutParams: WindowManager.LayoutParams = activity.window.attributes
                layoutParams.screenBrightness = previousBrightness
                activity.window.attributes = layoutParams
            }
            super.onDestroy()
        }

    /**
     * Works like genBarcode but with a square 205 dp template, so heightTemp equals realWidth and
     * the QR bitmap is square; it shows the QR image and hides the barcode layout.
     */
    private fun genQRCode() {
        if (qrCode == null) {
            val writer = MultiFormatWriter()

            val display = activity!!.windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)

            val widthTemplate = ScreenUtils.dpToPxInt(activity, 205f).toFloat()
            val heightTemplate = ScreenUtils.dpToPxInt(activity, 205f).toFloat()
            val widthTable = ScreenUtils.dpToPxInt(activity, 375f).toFloat()
            val realWidth = size.x / widthTable * widthTemplate
            val heightTemp = realWidth * heightTemplate / widthTemplate

            val matrix = writer.encode(
                args.memberID,
                BarcodeFormat.QR_CODE,
                realWidth.toInt(),
                heightTemp.toInt()
            )
            val encoder = BarcodeEncoder()
            qrCode = encoder.createBitmap(matrix)
        }
        fragmentUserCodeBinding.imvQRCode.show()
        fragmentUserCodeBinding.imvQRCode.setImageBitmap(qrCode)
        fragmentUserCodeBinding.layoutBarCode.gone()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only successful results for request 3 are handled; cancelled scans and other requests
        // are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            // A missing intent or extra becomes an empty string, which fails the check below, so
            // nothing happens.
            val urlString: String = data?.getStringExtra("ZXING_CAMERA_RESULT") ?: ""
            // Only scanned text containing "screen?name=sso&" is parsed as a URI and navigated to;
            // any other scan is dropped.
            if (urlString.contains("screen?name=sso&")) {
                findNavController().safeNavigateToDeepLink(Uri.parse(urlString))
            }
        }
    }

    /**
     * Shows a tooltip above the given view with the R.string.user_sso_tooltip text in white on
     * grey; it fades in over 500 ms and hides when clicked.
     */
    private fun showTooltipExp(view: View) {
        val htmlString =
            getString(R.string.user_sso_tooltip)
        val tooltipView =
            ViewTooltip.on(view).position(ViewTooltip.Position.TOP)
                .text(htmlString)
                .textColor(ContextCompat.getColor(requireContext(), R.color.white))
                .color(Color.parseColor("#777777"))
        tooltipView.corner(10)
            .clickToHide(true)
            .animation(ViewTooltip.FadeTooltipAnimation(500L)).show()

    }

}
