/*
 * Shows one reward gift item taken from the navigation arguments: a banner image, its name, expiry
 * text and label, a QR code of its barcode, and an HTML description in a WebView. onViewCreated
 * binds the layout, sizes the banner and QR views, makes the status bar transparent with a
 * full-screen layout, then fills the views from the item. onDestroy restores a white status bar
 * with the light-status flag. The QR bitmap is kept in a field, so it is encoded at most once per
 * fragment instance. Both the back image and the bottom button pop the back stack.
 */
package com.sytenia.cinema.v2.view.ui.rewardcard

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentGiftVoucherBinding
import com.sytenia.cinema.response.RewardCardItem
import com.sytenia.cinema.utilities.ScreenUtils
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.rewardcard.RewardCardViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import org.koin.androidx.viewmodel.ext.android.viewModel

class VoucherRewardInfoFragment : BaseFragment() {
    private val viewModel by viewModel<RewardCardViewModel>()
    private lateinit var fragmentGiftVoucherBinding: FragmentGiftVoucherBinding
    lateinit var item : RewardCardItem
    private val args: VoucherRewardCardFragmentArgs by navArgs()
    /**
     * Null until genQRCode encodes the barcode; later calls reuse this bitmap instead of encoding
     * again.
     */
    private var qrCode : Bitmap? = null
    private var waitingDialog: Dialog? = null
    override fun layoutRes(): Int? {
        return R.layout.fragment_gift_voucher
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       return inflater.inflate(R.layout.fragment_gift_voucher, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be assigned before setupBanner and displayRewardCardDetail run, because
        // both read this lateinit field and would throw if it were unset.
        fragmentGiftVoucherBinding = FragmentGiftVoucherBinding.bind(view)
        with(fragmentGiftVoucherBinding){
            setupBanner()
            setupStatusBar()
            waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext(),false)
            btnApplyVoucher.text = getString(R.string.str_back)
            // The navigation argument must carry an item; if it is null, `!!` throws here before
            // any detail is shown.
            item = args.rewardGiftItem!!
            displayRewardCardDetail(item)
            imgVoucherBack.setOnSingleClickListener {
                findNavController().popBackStack()
            }
            btnApplyVoucher.setOnSingleClickListener {
                findNavController().popBackStack()
            }
        }
    }
    private fun setupStatusBar() {
        activity?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        activity?.window?.statusBarColor = Color.TRANSPARENT
    }
    private fun setupBanner() {
        val scaleBanner = ScreenUtils.getScaleBanner(context as MainActivity, 375, 250)
        with(fragmentGiftVoucherBinding) {
            // The container and the image get the same scaled size, so the image fills the banner
            // frame exactly.
            fmLayoutGiftVoucher.layoutParams.height = scaleBanner.height
            fmLayoutGiftVoucher.layoutParams.width = scaleBanner.with
            imvGiftVoucher.layoutParams.height = scaleBanner.height
            imvGiftVoucher.layoutParams.width = scaleBanner.with
        }
        val scaleQRCode = ScreenUtils.getScaleBanner(context as MainActivity, 100, 100)
        with(fragmentGiftVoucherBinding) {
            // The QR view is 1.2 times the scaled 100 by 100 size. For example, a scaled side of
            // 300 px becomes 360 px.
            imvQRVoucher.layoutParams.height = (scaleQRCode.height * 1.2).toInt()
            imvQRVoucher.layoutParams.width = (scaleQRCode.with * 1.2).toInt()
        }
    }

    private fun genQRCode() {
        // With an empty barcode the QR view is hidden and qrCode stays null, so a later call
        // checks the barcode again.
        if (item.barcode.isEmpty()) {
            fragmentGiftVoucherBinding.imvQRVoucher.gone()
            return
        }

        if (qrCode == null) {
            val writer = MultiFormatWriter()
            val size = Point()
            // getSize fills the point with the display size in pixels; only the width, size.x, is
            // used below.
            requireActivity().windowManager.defaultDisplay.getSize(size)
            val unitHeightPt = 205F
            val unitHeightPx: Int = ScreenUtils.dpToPxInt(activity, unitHeightPt)

            val unitWidthPt = 205F
            val unitWidthPx: Int = ScreenUtils.dpToPxInt(activity, unitWidthPt)
            // Scale the QR code relative to a 375dp wide design
            val baseWidth: Int = ScreenUtils.dpToPxInt(activity, 375F)
            // Worked example: if dpToPxInt gives 410 for 205 and 750 for 375 on a 1080 px wide
            // screen, then scaleW is 1.44 and scaleVW is 590.4. The width and height inputs are
            // both 205, so scaleVH equals scaleVW and the code is encoded as a 590 by 590 square.
            val scaleW: Float = size.x / baseWidth.toFloat()
            val scaleVW: Float = unitHeightPx * scaleW
            val scaleVH: Float = unitWidthPx * scaleVW / unitHeightPx

            val matrix = writer.encode(
                item.barcode,
                BarcodeFormat.QR_CODE,
                scaleVW.toInt(),
                scaleVH.toInt()
            )
            // Renders the encoded bit matrix as a bitmap at the size requested above.
            qrCode = BarcodeEncoder().createBitmap(matrix)
        }
        fragmentGiftVoucherBinding.imvQRVoucher.show()
        fragmentGiftVoucherBinding.imvQRVoucher.setImageBitmap(qrCode)
    }
    private fun displayRewardCardDetail(item : RewardCardItem){
        with(fragmentGiftVoucherBinding){
            this.imvGiftVoucher.load(item.image)
            this.txtGiftName.text = item.name
            this.txtExpiryText.text = item.expiryText
            this.txtLabel.text = item.label
            // genQRCode reads the item field, not this parameter. They are the same object only
            // because onViewCreated assigns the field before calling this method.
            genQRCode()
            webViewVoucherRewardCardDetail.settings.javaScriptEnabled = true
            webViewVoucherRewardCardDetail.settings.layoutAlgorithm =  WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            // The description string is loaded as page content rather than fetched from a URL;
            // scripts in it run because JavaScript is enabled above.
            webViewVoucherRewardCardDetail.loadDataWithBaseURL("", item.description, "", "","") // show html data
        }
    }
    /**
     * Undoes setupStatusBar: the bar becomes white with dark icons, and the full-screen layout
     * flag is dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.window?.statusBarColor = Color.WHITE
        activity?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
    override fun isShowBottomBar(): Boolean {
        return false
    }
}
