/*
 * Shows one reward ticket passed in through navigation arguments: its banner image, name, expiry
 * date and a QR code built from its barcode. onViewCreated binds the layout, sizes the banner and
 * QR views, and makes the status bar transparent before rendering the item. The QR bitmap is
 * cached in qrCode after it is first built. The back button pops the stack, the apply button opens
 * the see-more screen, and onDestroyView restores a white status bar with dark icons.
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
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentTicketBinding
import com.sytenia.cinema.response.RewardCardItem
import com.sytenia.cinema.utilities.ScreenUtils
import com.sytenia.cinema.v2.base.BaseFragment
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
import java.text.SimpleDateFormat
import java.util.Date

class TicketRewardCardFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated from the navigation argument and read by genQRCode, so genQRCode
     * must not run before that assignment.
     */
    lateinit var item: RewardCardItem

    private val viewModel: RewardCardViewModel by viewModel()
    private val args: TicketRewardCardFragmentArgs by navArgs()

    private var waitingDialog: Dialog? = null
    private lateinit var fragmentTicketBinding: FragmentTicketBinding
    /**
     * Cached QR bitmap; genQRCode only encodes while this is null and otherwise reuses it.
     */
    private var qrCode: Bitmap? = null

    override fun layoutRes(): Int? = R.layout.fragment_ticket

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_ticket, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view inflated in onCreateView; setupBanner and displayRewardCardDetail both
        // use the binding, so it must be assigned first.
        fragmentTicketBinding = FragmentTicketBinding.bind(view)
        setupBanner()
        setupStatusBar()
        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext(), false)

        // displayRewardCardDetail returns Unit, so the let result is non-null whenever the
        // argument exists; a missing rewardTicketItem yields null and the !! throws.
        args.rewardTicketItem?.let {
            item = it
            displayRewardCardDetail(it)
        }!!

        fragmentTicketBinding.imgTicketBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }
        // Opens the see-more screen with the "comming" key and a null second argument.
        fragmentTicketBinding.btnApplyTicket.setOnSingleClickListener {
            findNavController().navigate(
                TicketRewardCardFragmentDirections.actionTicketVoucherToHomeSeeMoreFragment(
                    "comming",
                    null
                )
            )
        }
    }

    override fun isShowBottomBar(): Boolean = false

    private fun setupStatusBar() {
        activity?.window?.apply {
            // These flags let content draw behind the transparent status bar; onDestroyView swaps
            // them back.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
        }
    }

    private fun setupBanner() {
        // Scales a 375 by 250 design size to the screen; the result's height and with values size
        // both the banner container and its image.
        val scaleScreenSize = ScreenUtils.getScaleBanner(context as MainActivity, 375, 250)
        fragmentTicketBinding.fmLayoutTicketBanner.layoutParams.height = scaleScreenSize.height
        fragmentTicketBinding.fmLayoutTicketBanner.layoutParams.width = scaleScreenSize.with
        fragmentTicketBinding.imvTicketBanner.layoutParams.height = scaleScreenSize.height
        fragmentTicketBinding.imvTicketBanner.layoutParams.width = scaleScreenSize.with

        // The QR image view gets a 100 by 100 design size, scaled the same way.
        val defaultSize = ScreenUtils.getScaleBanner(context as MainActivity, 100, 100)
        fragmentTicketBinding.imvQRTicket.layoutParams.height = defaultSize.height
        fragmentTicketBinding.imvQRTicket.layoutParams.width = defaultSize.with
    }

    private fun genQRCode() {
        if (qrCode == null) {
            val multiFormatWriter = MultiFormatWriter()
            val point = Point()
            requireActivity().windowManager.defaultDisplay.getSize(point)
            // Scale the 205dp code by the ratio of the screen width to a 375dp base width
            val oW: Float = ScreenUtils.dpToPxInt(activity, 205.0f).toFloat()
            val oH: Float = ScreenUtils.dpToPxInt(activity, 205.0f).toFloat()
            val oBS: Float = ScreenUtils.dpToPxInt(activity, 375.0f).toFloat()
            val nBS: Float = point.x / oBS
            val w: Float = oW * nBS
            // Since oH equals oW, h always equals w and the code stays square; e.g. if 205dp is
            // 574px, 375dp is 1050px and the screen is 1080px wide, w and h are about 590.
            val h: Float = oH * w / oW
            val bitMatrix = multiFormatWriter.encode(
                item.barcode, BarcodeFormat.QR_CODE, w.toInt(), h.toInt()
            )
            val barcodeEncoder = BarcodeEncoder()
            qrCode = barcodeEncoder.createBitmap(bitMatrix)
        }
        // Runs on every call, so a cached bitmap is still shown.
        fragmentTicketBinding.imvQRTicket.show()
        fragmentTicketBinding.imvQRTicket.setImageBitmap(qrCode)
    }

    private fun displayRewardCardDetail(item: RewardCardItem) {
        fragmentTicketBinding.imvTicketBanner.load(item.image)
        fragmentTicketBinding.txtTicketName.text = item.name
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        // expired is converted with toLong and read as milliseconds since the epoch, as Date(Long)
        // expects; a null value leaves the date text empty.
        val date = item.expired?.let {
            Date(it.toLong())
        }
        val dateString = date?.let { sdf.format(it) } ?: ""
        fragmentTicketBinding.txtExpireTicketDate.text = dateString
        // Called last, once item and the binding are both set.
        genQRCode()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.apply {
            statusBarColor = Color.WHITE
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
