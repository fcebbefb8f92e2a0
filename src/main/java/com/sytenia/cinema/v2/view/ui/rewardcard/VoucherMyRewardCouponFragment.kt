/*
 * Shows one reward coupon's details: its banner image, name, expiry text, label, a QR code of its
 * barcode, and its HTML description. Pressing and holding the apply button for five seconds opens
 * a confirmation dialog, and confirming asks the view model to redeem the coupon, returning to the
 * previous screen on success. The reward item comes from the navigation arguments and must be
 * assigned before anything reads it. The status bar is made transparent with content drawn behind
 * it while the screen is open, then reset in onDestroy.
 */
package com.sytenia.cinema.v2.view.ui.rewardcard

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.ProgressBar
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sytenia.cinema.R
import com.sytenia.cinema.callback.OnDialogClickCallback
import com.sytenia.cinema.databinding.FragmentMyRewardCouponBinding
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
import com.google.zxing.common.BitMatrix
import com.journeyapps.barcodescanner.BarcodeEncoder
import nl.dionsegijn.konfetti.xml.KonfettiView
import org.koin.androidx.viewmodel.ext.android.viewModel

class VoucherMyRewardCouponFragment: BaseFragment() {

    private lateinit var fragmentGiftVoucherBinding: FragmentMyRewardCouponBinding
    lateinit var item: RewardCardItem
    /**
     * Holds the QR bitmap after the first genQRCode call, so later calls on this instance reuse it
     * without encoding again.
     */
    private var qrCode: Bitmap? = null
    private var konfettiView: KonfettiView? = null
    private val viewModel: RewardCardViewModel by viewModel()
    private val args: VoucherRewardCardFragmentArgs by navArgs()
    private var waitingDialog: Dialog? = null
    private var holdProgress: ProgressBar? = null
    private var isHolding = false
    private val holdHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Runs five seconds after a press starts. The isHolding check is a second guard, alongside
     * removeCallbacks, so the dialog only opens if the finger is still down.
     */
    private val holdRunnable = Runnable {
        if (isHolding) {
            showSuccessDialog()
        }
    }
    override fun layoutRes() = R.layout.fragment_my_reward_coupon
    override fun isShowBottomBar() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_my_reward_coupon, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding must be bound here first, because setupBanner, displayRewardCardDetail and
        // the listeners below all read it.
        fragmentGiftVoucherBinding = FragmentMyRewardCouponBinding.bind(view)

        setupBanner()
        setupStatusBar()
        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext(), false)
        args.rewardGiftItem?.let {
            // The lateinit item is assigned before displayRewardCardDetail runs, because genQRCode
            // reads item.barcode rather than its parameter.
            item = it
            displayRewardCardDetail(it)
        }!!

        fragmentGiftVoucherBinding.imgVoucherBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }

            fragmentGiftVoucherBinding.btnApplyVoucher.isLongClickable = false
            // Holding the apply button for 5 seconds asks for confirmation
            fragmentGiftVoucherBinding.btnApplyVoucher.setOnTouchListener { _, event ->
            when (event.action) {
                // Pressing down starts the five-second timer that leads to showSuccessDialog.
                MotionEvent.ACTION_DOWN -> {
                    isHolding = true
                    holdHandler.postDelayed(holdRunnable, 5000)
                }
                // Lifting or cancelling the touch before five seconds removes the pending
                // runnable, so a short tap never opens the dialog.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isHolding = false
                    holdHandler.removeCallbacks(holdRunnable)
                }
            }
            // Returning true consumes every touch event, so the button's normal click handling
            // never runs and only the hold gesture has any effect.
            true
        }
    }

    private fun setupStatusBar() {
        // These flags draw the layout behind the status bar; onDestroy puts back a white bar with
        // the light status bar flag.
        activity?.window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        activity?.window?.statusBarColor = Color.TRANSPARENT
    }

    //region setupBanner
    private fun setupBanner() {
        // The banner container and its image get the same scaled height and width, read from the
        // result's height and with fields.
        val scaleBanner = ScreenUtils.getScaleBanner(context as MainActivity, 375, 250)
        fragmentGiftVoucherBinding.fmLayoutGiftVoucher.layoutParams.height = scaleBanner.height
        fragmentGiftVoucherBinding.fmLayoutGiftVoucher.layoutParams.width = scaleBanner.with
        fragmentGiftVoucherBinding.imvGiftVoucher.layoutParams.height = scaleBanner.height
        fragmentGiftVoucherBinding.imvGiftVoucher.layoutParams.width = scaleBanner.with

        val scaleQR = ScreenUtils.getScaleBanner(context as MainActivity, 100, 100)
        // The QR view is 1.2 times the 100 by 100 scale, so a scaled side of 300 px becomes 360
        // px.
        fragmentGiftVoucherBinding.imvQRVoucher.layoutParams.height = (scaleQR.height * 1.2).toInt()
        fragmentGiftVoucherBinding.imvQRVoucher.layoutParams.width = (scaleQR.with * 1.2).toInt()
    }
    //endregion

    //region genQRCode
    private fun genQRCode() {
        // With an empty barcode the QR view is hidden and nothing is encoded.
        if (item.barcode.isEmpty()) {
            fragmentGiftVoucherBinding.imvQRVoucher.gone()
            return
        }
        if (qrCode == null) {
            val multiFormatWriter = MultiFormatWriter()
            val point = Point()
            requireActivity().windowManager.defaultDisplay.getSize(point)
            val size = ScreenUtils.dpToPxInt(activity, 205 * 1f) * 1f
            val sizeY = ScreenUtils.dpToPxInt(activity, 205 * 1f) * 1f
            // The 205 dp size is scaled by the ratio of screen width to 375 dp. If dpToPxInt gives
            // 615 and 1125 on a 1080 px wide screen, then 1080 / 1125 * 615 = 590.4.
            val scaledSize = (point.x / (ScreenUtils.dpToPxInt(
                activity,
                375 * 1f
            ) * 1f)) * size
            // The height is sizeY * scaledSize / size, and since sizeY equals size it equals the
            // width, giving a square matrix of 590 by 590 in the example.
            val bitMatrix: BitMatrix = multiFormatWriter.encode(
                item.barcode,
                BarcodeFormat.QR_CODE,
                scaledSize.toInt(),
                (sizeY * scaledSize / size).toInt()
            )
            val barcodeEncoder = BarcodeEncoder()
            qrCode = barcodeEncoder.createBitmap(bitMatrix)
        }

        fragmentGiftVoucherBinding.imvQRVoucher.show()
        fragmentGiftVoucherBinding.imvQRVoucher.setImageBitmap(qrCode)
    }
    //endregion



    //region setup Display
    private fun displayRewardCardDetail(item: RewardCardItem) {
        fragmentGiftVoucherBinding.imvGiftVoucher.load(item.image)
        fragmentGiftVoucherBinding.txtGiftName.text = item.name
        fragmentGiftVoucherBinding.txtExpiryText.text = item.expiryText
        fragmentGiftVoucherBinding.txtLabel.text = item.label


        // Called after the text fields are filled; it may hide the QR view when there is no
        // barcode.
        genQRCode()
        fragmentGiftVoucherBinding.webViewVoucherRewardCardDetail.apply {
            settings.javaScriptEnabled = true
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            // The description is rendered as HTML with JavaScript enabled, in a single-column
            // layout.
            loadDataWithBaseURL("", item.description , "", "", "")
        }
    }
    //endregion

    //region showSuccessDialog
    private fun showSuccessDialog() {
        // Only the confirm button does anything: it starts the redeem call. The "later" button
        // leaves the screen unchanged.
        GalaxyDialogUtil.showConfirmCouponDialog(
            this,
            R.drawable.ic_dialog_ok,
            getString(R.string.confirm),
            getString(R.string.str_confirm_apply_coupon),
            null,
            getString(R.string.later),
            getString(R.string.confirm),
            true,
            object : OnDialogClickCallback {
                override fun positiveClicked() {
                    getMyRewardCoupon()
                }

                override fun negativeClicked() {

                }
            })
    }
    //endregion

    //region getMyRewardCoupon
    private fun getMyRewardCoupon() {
        // The result is observed against the view lifecycle. No error pops back to the previous
        // screen; an error shows an alert with the response's message, which may be null.
        viewModel.getMyRewardCoupon(item.barcode, item.id).observe(viewLifecycleOwner) { respone ->
            if (!respone.hasError) {
                findNavController().popBackStack()
            } else {
                GalaxyDialogUtil.showAlertMsg(
                    requireContext(),
                    R.drawable.ic_dialog_error,
                    respone.error?.data?.message
                )
            }
        }
    }
    //endregion

    override fun onDestroy() {
        super.onDestroy()
        // Removes any pending hold runnable so the confirmation dialog cannot open after the
        // fragment is destroyed.
        holdHandler.removeCallbacks(holdRunnable)
        activity?.window?.statusBarColor = Color.WHITE
        activity?.window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }

}
