/*
 * Shows one reward card passed in through navigation arguments: onViewCreated sizes the banner and
 * QR views, makes the status bar transparent, then stores the card in item and fills in the
 * banner, name, expiry date and a QR code built from the card's barcode. The QR bitmap is cached
 * in qrBitmap, so it is encoded at most once per fragment instance. showQrCode reads the item
 * field rather than a parameter, so item must be assigned before binding starts. onDestroy sets
 * the status bar back to white with light-status-bar flags.
 */
package com.sytenia.cinema.v2.view.ui.rewardcard

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sytenia.cinema.R
import com.sytenia.cinema.response.RewardCardItem
import com.sytenia.cinema.utilities.ScreenUtils
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Detail screen for a subscription card.
 * Displays a banner image, a QR code generated from the barcode string,
 * the subscription name, expiry date, and an "Apply" button.
 */
class SubscriptionDetailFragment : BaseFragment() {

    override fun layoutRes(): Int = R.layout.fragment_subscription_detail

    /**
     * Argument holder parsed lazily from the fragment arguments on first access; the card it
     * carries may be null.
     */
    private val navArgs: RewardCardArgs by navArgs()

    /**
     * Assigned only in onViewCreated and read by showQrCode, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var item: RewardCardItem

    /**
     * Cache of the encoded QR image; once set, later calls reuse it instead of encoding again.
     */
    private var qrBitmap: Bitmap? = null
    private var dialog: Dialog? = null

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        applyBannerScale()
        setupStatusBar()

        dialog = GalaxyDialogUtil.waitingDialog(requireContext(), false)

        // A null item makes the safe call yield null and the trailing !! throw
        // NullPointerException; otherwise let returns Unit and execution goes on. The field is
        // assigned before binding because showQrCode reads it.
        navArgs.item?.let { cardItem ->
            item = cardItem
            bindSubscription(cardItem)
        }!!

        requireView().findViewById<ImageView>(R.id.imgSubcriptionBack).setOnSingleClickListener {
            findNavController().popBackStack()
        }
        requireView().findViewById<TextView>(R.id.btnApply).setOnSingleClickListener {
            onApply()
        }
    }

    /**
     * Binds subscription data to the Views:
     * - banner image
     * - subscription name
     * - expiry date parsed from the millis String
     * - QR code image generated from the barcode string
     */
    private fun bindSubscription(item: RewardCardItem) {
        val imgBanner = requireView().findViewById<ImageView>(R.id.imgSubBanner)
        imgBanner.load(item.image)
        requireView().findViewById<TextView>(R.id.txtSubscriptionName).text = item.name

        // isEmpty is true for both null and the empty string, so in those cases the date text
        // keeps its layout value; a non-numeric string makes toLong throw NumberFormatException.
        if (!TextUtils.isEmpty(item.expired)) {
            // Uses the device's default time zone and locale, so the same millis can show as
            // different days on devices in different zones.
            val dateFormat = SimpleDateFormat("dd/MM/yyyy")
            val expiryDate = dateFormat.format(Date(item.expired?.toLong()!!))
            requireView().findViewById<TextView>(R.id.txtSubExpireDate).text = expiryDate
        }

        showQrCode()
    }

    /**
     * Renders the barcode string as a QR code Bitmap and displays it inside imvQRSub.
     */
    private fun showQrCode() {
        if (qrBitmap == null) {
            val writer = MultiFormatWriter()
            val point = Point()
            requireActivity().windowManager.defaultDisplay.getSize(point)
            val margin = ScreenUtils.dpToPxInt(activity, 205f).toFloat()
            val originalWidth = ScreenUtils.dpToPxInt(activity, 205f).toFloat()
            val uiWidth = ScreenUtils.dpToPxInt(activity, 375f).toFloat()
            val actualScreenWidth = point.x
            // actualScreenWidth is an Int but uiWidth is a Float, so this is floating-point
            // division: if 205 dp converts to 410 px and 375 dp to 750 px, a 1080 px wide screen
            // gives 1080 / 750 * 410 = 590.4.
            val scaledWidth = actualScreenWidth / uiWidth * margin
            val desiredQRWidth = scaledWidth.toInt()
            // margin and originalWidth come from the same conversion, so this reduces to
            // scaledWidth and the QR image is square, 590 by 590 in the example above.
            val desiredQRHeight = (originalWidth * scaledWidth / margin).toInt()
            val matrix = writer.encode(item.barcode, BarcodeFormat.QR_CODE, desiredQRWidth, desiredQRHeight)
            val encoder = BarcodeEncoder()
            qrBitmap = encoder.createBitmap(matrix)
        }
        // Runs on every call, cached or not, so the view is made visible and given the bitmap even
        // when encoding was skipped.
        requireView().findViewById<ImageView>(R.id.imvQRSub).show()
        requireView().findViewById<ImageView>(R.id.imvQRSub).setImageBitmap(qrBitmap)
    }

    private fun setupStatusBar() {
        // Lets the layout draw under a transparent status bar; onDestroy applies different flags
        // and a white colour.
        activity?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        activity?.window?.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Restore white status bar on destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The safe calls skip the restore when no activity is attached at this point.
        activity?.window?.statusBarColor = Color.WHITE
        activity?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun applyBannerScale() {
        // The cast requires the host to be MainActivity, or it throws ClassCastException. The 375
        // by 250 and 100 by 100 pairs go to getScaleBanner, whose height and with values then size
        // the banner frame, the banner image and the QR view.
        val orginScale = ScreenUtils.getScaleBanner(context as MainActivity, 375, 250)
        requireView().findViewById<FrameLayout>(R.id.fmLayoutSub).layoutParams.height = orginScale.height
        requireView().findViewById<FrameLayout>(R.id.fmLayoutSub).layoutParams.width = orginScale.with
        requireView().findViewById<ImageView>(R.id.imgSubBanner).layoutParams.height = orginScale.height
        requireView().findViewById<ImageView>(R.id.imgSubBanner).layoutParams.width = orginScale.with
        val scaleQR = ScreenUtils.getScaleBanner(context as MainActivity, 100, 100)
        requireView().findViewById<ImageView>(R.id.imvQRSub).layoutParams.height = scaleQR.height
        requireView().findViewById<ImageView>(R.id.imvQRSub).layoutParams.width = scaleQR.with
    }

    /**
     * Called when the "Apply" button is clicked; currently does nothing.
     */
    private fun onApply() {

    }

}
