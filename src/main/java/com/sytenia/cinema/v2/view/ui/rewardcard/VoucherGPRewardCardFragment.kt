/*
 * Shows the detail screen of one reward-card voucher passed in through navigation arguments, and
 * lets the user either copy its barcode or open an activation dialog. onViewCreated binds the
 * view, sizes the banner, makes the status bar transparent, stores the argument item in item, and
 * then fills the views through displayRewardCardDetail. The item's type decides both the button
 * label and the click action, so the two checks against "copy" must stay in step. onDestroy
 * reverses the status-bar change by restoring a white bar with dark icons.
 */
package com.sytenia.cinema.v2.view.ui.rewardcard

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebSettings
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentGiftVoucherGalaxyPlayBinding
import com.sytenia.cinema.response.RewardCardItem
import com.sytenia.cinema.utilities.ScreenUtils
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.model.cinema.CinemaItem
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.rewardcard.RewardCardViewModel

class VoucherGPRewardCardFragment: BaseFragment() {
    private lateinit var fragmentGiftVoucherBinding: FragmentGiftVoucherGalaxyPlayBinding
    private var qrCode: Bitmap? = null


    override fun layoutRes(): Int? = R.layout.fragment_gift_voucher_galaxy_play

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_gift_voucher_galaxy_play, container, false)
    }

    /**
     * Order matters here: the binding must be assigned before setupBanner, which reads the
     * lateinit binding, and item must be assigned before the type check below reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentGiftVoucherGalaxyPlayBinding.bind(view)
        fragmentGiftVoucherBinding = binding
        setupBanner()
        setupStatusBar()
        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext(), false)
        // Stores the argument in item so the click listeners below can reach it after this method
        // returns.
        args.rewardGiftItem?.let {
            item = it
            displayRewardCardDetail(it)
        }!!
        fragmentGiftVoucherBinding.imgVoucherBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }
        // For the "copy" type, a click puts the barcode on the clipboard and confirms it with a
        // toast. For every other type, a click opens the activation dialog.
        if (item.type == "copy"){
            fragmentGiftVoucherBinding.btnApplyVoucher.setOnSingleClickListener {
                val barcode: String = item.barcode
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip= ClipData.newPlainText("Barcode", barcode)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(requireContext(), "Barcode copied: $barcode", Toast.LENGTH_SHORT).show()
            }
        } else {
            fragmentGiftVoucherBinding.btnApplyVoucher.setOnSingleClickListener {
                // Passes the view model, the view lifecycle owner, the nav controller and the item
                // to the dialog. The trailing lambda is empty, so the callback does nothing here.
                GalaxyDialogUtil.getDialogVoucherGP(
                    requireContext(),
                    viewModel,
                    viewLifecycleOwner,
                    findNavController(),
                    item
                ){}.show()
            }
        }

    }


    /**
     * The layout flags let the content draw under the status bar, and the transparent colour lets
     * the banner image show through it.
     */
    private fun setupStatusBar() {
        val window: Window? = activity?.window
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        activity?.window?.statusBarColor = android.graphics.Color.TRANSPARENT
    }


    /**
     * Scales a 375 by 250 design size to the screen and gives the frame and the image the same
     * size, so the image fills its frame. The cast needs the host activity to be a MainActivity.
     */
    private fun setupBanner() {
        val scaleBanner = ScreenUtils.getScaleBanner(
            this@VoucherGPRewardCardFragment.context as MainActivity,
            375,
            250
        )
        fragmentGiftVoucherBinding.fmLayoutGiftVoucher.layoutParams.height = scaleBanner.height
        fragmentGiftVoucherBinding.fmLayoutGiftVoucher.layoutParams.width = scaleBanner.with
        fragmentGiftVoucherBinding.imvGiftVoucher.layoutParams.height = scaleBanner.height
        fragmentGiftVoucherBinding.imvGiftVoucher.layoutParams.width = scaleBanner.with
        val scalePopupFooter =
            ScreenUtils.getScaleBanner(
                this@VoucherGPRewardCardFragment.context as MainActivity,
                100,
                100
            )
    }


    /**
     * Hides the bottom bar while this screen is shown.
     */
    override fun isShowBottomBar(): Boolean  = false

    /**
     * For the "copy" type, both the expiry label and the expiry date are hidden. Otherwise the
     * expiry date is shown, and the button gets the activate label.
     */
    private fun displayRewardCardDetail(item: RewardCardItem){
        fragmentGiftVoucherBinding.imvGiftVoucher.load(item.image)
        fragmentGiftVoucherBinding.txtGiftName.text = item.name
        if (item.type == "copy"){
            fragmentGiftVoucherBinding.btnApplyVoucher.text = getString(R.string.copy_voucher_gp_activate)
            fragmentGiftVoucherBinding.txtExpireVoucherDate.gone()
            fragmentGiftVoucherBinding.txtExpire.gone()
        } else {
            fragmentGiftVoucherBinding.txtExpireVoucherDate.text = item.expiredDate
            fragmentGiftVoucherBinding.btnApplyVoucher.text = getString(R.string.str_bnt_activate)
        }
        // Renders the description as inline HTML data with JavaScript on, and lays it out in a
        // single column.
        fragmentGiftVoucherBinding.webViewVoucherRewardCardDetail.apply {
            settings.apply {
                javaScriptEnabled = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            }
            loadDataWithBaseURL("", item.description, "", "", "")
        }
    }

    /**
     * Runs when the fragment is destroyed and restores the status bar that setupStatusBar changed.
     */
    override fun onDestroy() {
        super.onDestroy()
        val window: Window? = activity?.window
        window?.statusBarColor = android.graphics.Color.WHITE
        activity?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }


    private val viewModel: RewardCardViewModel by viewModel()
    /**
     * Read from the fragment's arguments by navArgs when first used in onViewCreated.
     */
    private val args: VoucherRewardCardFragmentArgs by navArgs()
    private var waitingDialog: Dialog? = null
    /**
     * Set only in onViewCreated. Reading it earlier throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var item: RewardCardItem
    private var currentCinemaItem: CinemaItem? = null
    private var currentIndex: Int = -1


}
