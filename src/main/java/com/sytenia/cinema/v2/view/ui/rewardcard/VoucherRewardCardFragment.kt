/*
 * Shows one reward voucher received through navigation arguments: it fills in the name, expiry
 * text, label and image, turns the item's barcode string into a QR bitmap, and loads the item's
 * HTML description into a web view. onViewCreated binds the view, sizes the banner and QR views,
 * makes the status bar transparent and then shows the item. onDestroyView puts back a white status
 * bar with dark icons. The apply button saves the barcode in shared preferences and opens the home
 * "showing" list. The item field must be set before genQRCode or the apply button runs, because
 * both read it.
 */
package com.sytenia.cinema.v2.view.ui.rewardcard

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentGiftVoucherBinding
import com.sytenia.cinema.response.RewardCardItem
import com.sytenia.cinema.utilities.ScreenUtils
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.putString
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.ui.reward.MyGiftFragmentDirections
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.rewardcard.RewardCardViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import org.koin.androidx.viewmodel.ext.android.viewModel

class VoucherRewardCardFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated before any helper runs, since every helper reads it.
     */
    private lateinit var fragmentGiftVoucherBinding: FragmentGiftVoucherBinding
    /**
     * Set from the navigation argument; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var item: RewardCardItem

    private val viewModel: RewardCardViewModel by viewModel()
    private val args : VoucherRewardCardFragmentArgs by navArgs()
    private var waitingDialog: Dialog? = null
    /**
     * Cached QR bitmap: genQRCode only encodes while this is null, so repeat calls reuse it.
     */
    private var qrCode: Bitmap? = null

    override fun layoutRes(): Int? = R.layout.fragment_gift_voucher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_gift_voucher, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated in onCreateView; it must come before setupBanner,
        // which reads the binding.
        fragmentGiftVoucherBinding= FragmentGiftVoucherBinding.bind(view)

        setupBanner()
        setupStatusBar()
        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext(), false)

        // If rewardGiftItem is null, let returns null and the trailing !! throws
        // NullPointerException, so this screen requires the argument.
        args.rewardGiftItem?.let {
            item = it
            displayRewardCardDetail(it)
        }!!

        fragmentGiftVoucherBinding.imgVoucherBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }

        fragmentGiftVoucherBinding.btnApplyVoucher.setOnSingleClickListener {
            // apply to order
            viewModel.sharedPreferences.putString(
                "SELECTED_REWARD_TO_APPLY",
                item.barcode
            )
            // Uses the parent's controller; the cast throws ClassCastException when the parent is
            // not a NavHostFragment.
            val action = MyGiftFragmentDirections.actionMyGiftFragmentToHomeSeeMoreFragment("showing", null)
            (parentFragment as NavHostFragment).findNavController().navigate(action)
        }
    }

    private fun setupStatusBar(){
        // Lets content draw under the status bar; onDestroyView reverses this.
        activity?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        activity?.window?.statusBarColor = Color.TRANSPARENT
    }

    private fun setupBanner() {
        val bannerScale = ScreenUtils.getScaleBanner(context as MainActivity, 375, 250)
        fragmentGiftVoucherBinding.fmLayoutGiftVoucher?.apply {
            this.layoutParams.height = bannerScale.height
            this.layoutParams.width = bannerScale.with
        }
        fragmentGiftVoucherBinding.imvGiftVoucher?.apply {
            this.layoutParams.height = bannerScale.height
            this.layoutParams.width = bannerScale.with
        }
        val voucherQRCodeScale =  ScreenUtils.getScaleBanner(context as MainActivity, 100, 100)
        fragmentGiftVoucherBinding.imvQRVoucher.apply {
            // The QR view is made 1.2 times the size scaled from the 100 by 100 reference.
            this.layoutParams.height = (voucherQRCodeScale.height*1.2).toInt()
            this.layoutParams.width = (voucherQRCodeScale.with*1.2).toInt()
        }
    }

    private fun genQRCode(){
        if (qrCode==null){
            val qrWriter = MultiFormatWriter()
            val size = Point()
            requireActivity().windowManager.defaultDisplay.getSize(size)
            val originWidth = ScreenUtils.dpToPxInt(activity, 205f).toFloat()
            val originHeight = ScreenUtils.dpToPxInt(activity, 205f).toFloat()
            val originScreenWidth = ScreenUtils.dpToPxInt(activity, 375f).toFloat()

            // Scales the 205dp design width by the screen's share of a 375dp width. At density 3
            // with size.x 1080: 1080 / 1125 * 615 = 590.4, so 590 px.
            val barcodeWidth = size.x/originScreenWidth*originWidth
            // Width and height both start at 205dp, so this equals barcodeWidth and the code stays
            // square.
            val barcodeHeight = originHeight*barcodeWidth/originWidth

            // ZXing's encode can throw WriterException, and nothing here catches it.
            val bits = qrWriter.encode(
                item.barcode, BarcodeFormat.QR_CODE,
                barcodeWidth.toInt(),
                barcodeHeight.toInt()
            )
             qrCode = BarcodeEncoder().createBitmap(bits)
        }
        fragmentGiftVoucherBinding.imvQRVoucher.show()
        fragmentGiftVoucherBinding.imvQRVoucher.setImageBitmap(qrCode)
    }

    private fun displayRewardCardDetail(item: RewardCardItem) {
        fragmentGiftVoucherBinding.imvGiftVoucher.load(item.image)
        fragmentGiftVoucherBinding.txtGiftName.text =item.name
        fragmentGiftVoucherBinding.txtExpiryText.text =item.expiryText
        fragmentGiftVoucherBinding.txtLabel.text =item.label
        // Must run after item is assigned, because genQRCode encodes item.barcode rather than this
        // parameter.
        genQRCode()
        fragmentGiftVoucherBinding.webViewVoucherRewardCardDetail?.apply {
            settings.javaScriptEnabled=true
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            // The description is passed as inline HTML data and rendered with JavaScript enabled.
            loadDataWithBaseURL("", item.description, "", "", "")
        }
    }

    override fun isShowBottomBar(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes setupStatusBar: white background, dark icons and no fullscreen layout flag.
        activity?.window?.statusBarColor = Color.WHITE
        activity?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}
