/*
 * Shows one voucher reward card from a RewardCardItem passed as a navigation argument. The view
 * shows the item's image, name, expiry date, a QR code built from its barcode and its description
 * as HTML. Creating the view makes the status bar transparent with the layout drawn under it, and
 * onDestroy puts back a white, light status bar. The list button asks RewardCardViewModel for the
 * cinemas linked to the item and shows their names in a dialog, or shows an alert on error. The
 * binding must be assigned before any helper that touches views runs.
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

import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentRewardVoucherCampaignBinding
import com.sytenia.cinema.response.RewardCampaignItem
import com.sytenia.cinema.response.RewardCardItem
import com.sytenia.cinema.utilities.ScreenUtils
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.reward.RewardViewModel
import com.sytenia.cinema.v2.viewmodel.rewardcard.RewardCardViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.journeyapps.barcodescanner.BarcodeEncoder

import org.koin.androidx.viewmodel.ext.android.viewModel

class VoucherCampaignRewardCardFragment : BaseFragment() {

    private val viewModel: RewardCardViewModel by viewModel()
    private val viewModelCinema: RewardViewModel by viewModel()
    private val args: VoucherRewardCardFragmentArgs by navArgs()
    private lateinit var fragmentRewardVoucherCampaignBinding: FragmentRewardVoucherCampaignBinding
    /**
     * Assigned from the navigation argument in onViewCreated; genQRCode reads its barcode and
     * getCinemas its itemId, so reading it before that assignment throws.
     */
    lateinit var item: RewardCardItem
    /**
     * Cached QR bitmap, built once per fragment instance and reused if the view is created again.
     */
    private var qrCode: Bitmap? = null
    private var waitingDialog: Dialog? = null
    private var RewardCampaignItem: RewardCampaignItem? = null
    /**
     * Position of the earlier chosen cinema in the latest list, or -1 when there is none.
     */
    private var currentIndex = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_reward_voucher_campaign, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view that onCreateView already inflated; setupBanner and
        // displayRewardCardDetail both use this binding, so it comes first.
        fragmentRewardVoucherCampaignBinding = FragmentRewardVoucherCampaignBinding.bind(view)
        setupBanner()
        setupStatusBar()
        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext(), false)

        // If rewardGiftItem is null the let yields null and the !! throws, so the screen needs
        // this argument.
        args?.rewardGiftItem?.let {
            item = it

            displayRewardCardDetail(it)
        }!!

        fragmentRewardVoucherCampaignBinding.imgVoucherBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }
        fragmentRewardVoucherCampaignBinding.btnListCinemaCampaign.setOnSingleClickListener {
            getCinemas()
        }
    }

    private fun setupStatusBar() {
        activity?.window?.decorView?.let {
            it.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        activity?.window?.statusBarColor = Color.TRANSPARENT
    }

    private fun setupBanner() {
        // The size from the 375 by 250 reference goes to both the frame and the image inside it,
        // so the two keep the same height and width.
        ScreenUtils.getScaleBanner(context as MainActivity, 375, 250).let {
            fragmentRewardVoucherCampaignBinding.fmLayoutGiftVoucher.layoutParams.height =
                it.height
            fragmentRewardVoucherCampaignBinding.fmLayoutGiftVoucher.layoutParams.width = it.with
            fragmentRewardVoucherCampaignBinding.imvGiftVoucher.layoutParams.height = it.height
            fragmentRewardVoucherCampaignBinding.imvGiftVoucher.layoutParams.width = it.with
        }
        ScreenUtils.getScaleBanner(context as MainActivity, 100, 100)
    }

    override fun layoutRes() = R.layout.fragment_reward_voucher_campaign

    /**
     * Encodes only while qrCode is null; later calls just show the cached bitmap.
     */
    private fun genQRCode() {
        if (qrCode == null) {
            val multiFormatWriter = MultiFormatWriter()
            val display = Point()
            requireActivity().windowManager.defaultDisplay.getSize(display)

            val BARCODE_W = ScreenUtils.dpToPxInt(activity, 205f).toFloat()
            val BARCODE_H = ScreenUtils.dpToPxInt(activity, 205f).toFloat()

            // reference screen width the QR size is scaled against
            val sizeDefault = ScreenUtils.dpToPxInt(activity, 375f).toFloat()
            // Example: a 1080 px wide display at density 3 gives sizeDefault 1125, so the ratio is
            // 0.96 and the 615 px base becomes a 590 px code.
            val zoomRatio = (display.x / sizeDefault)

            // The height term reduces to zoomRatio times BARCODE_H, and BARCODE_H equals
            // BARCODE_W, so the matrix is square.
            val bitMatrixResult: BitMatrix =
                multiFormatWriter.encode(item.barcode, BarcodeFormat.QR_CODE,
                    (zoomRatio * BARCODE_W).toInt(), (BARCODE_H * (zoomRatio * BARCODE_W) / BARCODE_W).toInt())
            val barcodeEncoder = BarcodeEncoder()
            qrCode = barcodeEncoder.createBitmap(bitMatrixResult)
        }

        // Runs on every call, even when the bitmap came from the cache.
        fragmentRewardVoucherCampaignBinding.imvQRVoucher.show()
        fragmentRewardVoucherCampaignBinding.imvQRVoucher.setImageBitmap(qrCode)
    }

    private fun displayRewardCardDetail(item: RewardCardItem) {
        fragmentRewardVoucherCampaignBinding.imvGiftVoucher.load(item.image)
        fragmentRewardVoucherCampaignBinding.txtGiftName.text = item.name
        fragmentRewardVoucherCampaignBinding.txtExpireVoucherDate.text = item.expiredDate
        genQRCode()

        fragmentRewardVoucherCampaignBinding.webViewVoucherRewardCardDetail.let {
            it.settings.javaScriptEnabled = true
            it.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            // Loads the description as inline markup with blank base URL, MIME type, encoding and
            // history URL.
            it.loadDataWithBaseURL("", item.description, "", "", "")
        }
    }

    override fun isShowBottomBar() = false

    /**
     * Restores the bar in onDestroy rather than onDestroyView, so the change lasts while the
     * fragment is kept on the back stack.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.window?.statusBarColor = Color.WHITE
        activity?.window?.decorView?.let {
            it.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }
    }

    private fun getCinemas() {
        // Each tap asks again; the observer is tied to the view lifecycle, so it stops when the
        // view is destroyed.
        viewModel.getCinemaCampaign(item.itemId)
            .observe(viewLifecycleOwner, { response ->
                if (!response.hasError) {
                    showLocationPicker(response.data)
                } else {
                    // The message can be null when the error has no data.
                    GalaxyDialogUtil.showAlertMsg(requireContext(), message = response.error?.data?.message)
                }
            })
    }

    private fun showLocationPicker(cineList: List<RewardCampaignItem>) {
        // Matches on id, not object equality. When no item matches, findLast gives null and
        // indexOf(null) gives -1.
        currentIndex = if (RewardCampaignItem != null) {
            cineList.indexOf(cineList.findLast { it.id == RewardCampaignItem?.id })
        } else {
            -1
        }

        // Names stay in list order, so a dialog row position is also the index into cineList.
        val cinemas = cineList.map { it.name }.toTypedArray()
        var selectedIndex = currentIndex

        // Skips the dialog when the fragment has no context.
        context?.let {
            val builder = AlertDialog.Builder(it)
            // which is the position of the tapped row in cinemas.
            builder.setItems(cinemas) { _, which ->
                selectedIndex = which
            }
            builder.setTitle(getString(R.string.str_cinemas_gift_available))
            builder.setNegativeButton(getString(R.string.exit)) { dialog, i ->
                dialog.dismiss()
            }
            builder.create().show()
        }
    }
}
