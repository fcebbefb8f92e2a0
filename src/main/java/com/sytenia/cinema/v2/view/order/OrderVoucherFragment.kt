/*
 * Lets the user enter, scan or pick a voucher code from reward cards, validates it through the
 * shared OrderViewModel, and keeps a list of the applied vouchers. onViewCreated must bind the
 * root layout and inflate both view stubs before any listener or helper touches the bindings.
 * Typing in edtCode drives whether the apply button is enabled. A successful apply moves the
 * matching reward item out of its group into removedRewardGroup and rebuilds that group's block,
 * and a confirmed removal moves it back. Applied vouchers, the summary-refresh flag and a cached
 * reward code live in the shared view model, so other order pages can see them.
 */
package com.sytenia.cinema.v2.view.order

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.sytenia.cinema.R
import com.sytenia.cinema.callback.DialogConfirmCallback
import com.sytenia.cinema.callback.OnDialogClickCallback
import com.sytenia.cinema.databinding.FragmentOrderPromotionBinding
import com.sytenia.cinema.databinding.FragmentPromotionVoucherBinding
import com.sytenia.cinema.databinding.FragmentVoucherCodeInfoBinding
import com.sytenia.cinema.response.RewardCardGroup
import com.sytenia.cinema.response.RewardCardItem
import com.sytenia.cinema.utilities.AnimationHelper
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.getString
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.invisible
import com.sytenia.cinema.v2.extension.view.isHidden
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.putString
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.model.voucher.VoucherItem
import com.sytenia.cinema.v2.view.adapter.OrderVoucherAdapter
import com.sytenia.cinema.v2.view.adapter.VoucherAdapter
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.order.OrderViewModel
import com.sytenia.cinema.v2.viewmodel.rewardcard.RewardCardViewModel
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.ArrayList

/**
 * Each dialog and back-navigation call casts parentFragment to OrderFragment, so this fragment
 * only works when it is hosted inside that fragment.
 */
class OrderVoucherFragment : BaseFragment() {

    /**
     * onCreateView inflates this layout with a non-null assertion, so the value must never be
     * null.
     */
    override fun layoutRes(): Int? = R.layout.fragment_order_promotion

    /**
     * Stays null until onViewCreated builds it, so every later use goes through a safe call.
     */
    private var voucherAdapter: VoucherAdapter? = null
    /**
     * Built once per view in onViewCreated. It is shown before each apply or remove request and
     * dismissed when that request's LiveData emits.
     */
    private var waitingDialog: Dialog? = null
    /**
     * viewModelReward is scoped to this fragment. viewModel comes from Koin's sharedViewModel,
     * which is scoped to the activity, so its state outlives this view and is shared with the
     * other order pages.
     */
    private val viewModelReward: RewardCardViewModel by viewModel()
    private val viewModel: OrderViewModel by sharedViewModel()

    /**
     * A non-empty code enables the apply button, and an empty or null code disables it.
     * onActivityResult posts a scanned code here, which is a different rule from the exact-length
     * check in the TextWatcher.
     */
    override fun setupViewModel() {
        super.setupViewModel()
        viewModel.eventVoucherCodeChanged.observe(viewLifecycleOwner, {
            if (viewModel.eventVoucherCodeChanged.value?.isNotEmpty() == true) {
                enableApplyButton()
            } else {
                disableApplyButton()
            }
        })
    }
    /**
     * Holds the groups from the latest reward emission. applyVoucher and restoreRewardItem change
     * each group's items list in place, so this list always shows what is still selectable.
     */
    private var rewardCardList: List<RewardCardGroup> = listOf()
    /**
     * Maps a group id to the items taken out of that group because they were applied. For example,
     * applying barcode B from group "g1" moves B into the "g1" entry here, and removing the
     * voucher later moves it back.
     */
    private var removedRewardGroup: MutableMap<String, ArrayList<RewardCardItem>> = mutableMapOf()

    /**
     * Assigned in onViewCreated. Reading any of these three bindings before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragmentOrderPromotionBinding: FragmentOrderPromotionBinding
    private lateinit var fragmentVoucherCodeInfoBinding: FragmentVoucherCodeInfoBinding
    private lateinit var  fragmentPromotionVoucherBinding: FragmentPromotionVoucherBinding


    /**
     * If context is null, the safe call makes the background null instead of the orange drawable.
     */
    private fun enableApplyButton(){
        fragmentVoucherCodeInfoBinding.btnApplyVoucherCode.isEnabled = true
        fragmentVoucherCodeInfoBinding.btnApplyVoucherCode.background = context?.resources?.getDrawable(R.drawable.bg_color_orange_button)
    }
    /**
     * Besides disabling the button, it swaps the drawable background for a flat colour, so the
     * button looks inactive.
     */
    private fun disableApplyButton(){
        fragmentVoucherCodeInfoBinding.btnApplyVoucherCode.isEnabled = false
        fragmentVoucherCodeInfoBinding.btnApplyVoucherCode.setBackgroundColor(Color.parseColor("#E0E0E0"))
    }

    /**
     * Vouchers applied before the view was recreated are refilled from the shared list into the
     * adapter. Each resume also clears isNeedShowConfirmAge.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.selectedVoucherItem.isNotEmpty()) {
            voucherAdapter?.setData(viewModel.selectedVoucherItem)
        }

        logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_voucher_open")
        viewModel.isNeedShowConfirmAge = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Fails at once if layoutRes() returns null.
        return inflater.inflate(layoutRes()!!, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the root layout. The two sub-bindings below can only be bound after their stubs
        // are inflated.
        fragmentOrderPromotionBinding = FragmentOrderPromotionBinding.bind(view)
        val stubVoucherCodeInfo =
            view.findViewById<ViewStub>(R.id.viewStubVoucherCodeInfo)
        val stubPromotionVoucher =
            view.findViewById<ViewStub>(R.id.viewStubPromotionVoucher)

        // A ViewStub can be inflated only once, so this method must run once per view. It must
        // also finish before any listener below reads the sub-bindings.
        val inflatedVCI = stubVoucherCodeInfo.inflate()
        val inflatedPV = stubPromotionVoucher.inflate()

        fragmentVoucherCodeInfoBinding = FragmentVoucherCodeInfoBinding.bind(inflatedVCI)
            fragmentPromotionVoucherBinding = FragmentPromotionVoucherBinding.bind(inflatedPV)

        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext(), false)

        // When the whitelist is on, only listed emails get the reward lists. For example, with
        // enable=true and emails=[a], user b gets -1 from indexOf, so the label is hidden and no
        // observer is registered. A null email also gives -1. When the whitelist is off, every
        // user gets the lists.
        val rewardSettings = viewModel.getAppData().whitelist.reward
        val  myEmail = viewModel.getCurrentUser()?.email
        if( rewardSettings.enable && rewardSettings.emails.indexOf(myEmail) == -1 ) {
            fragmentOrderPromotionBinding.txtPaymentMethods.invisible()
        } else {
            setUpRewardLists()
        }

        setupRVRewardApplyListener()

        showTooltipExp(fragmentVoucherCodeInfoBinding.btnScan)

        fragmentVoucherCodeInfoBinding.rvCombo.adapter = voucherAdapter
        fragmentVoucherCodeInfoBinding.rvCombo.layoutManager =
            LinearLayoutManager(fragmentVoucherCodeInfoBinding.rvCombo.context, RecyclerView.HORIZONTAL,false)

        // Request code 3 is the one onActivityResult matches to read the scanned code.
        fragmentVoucherCodeInfoBinding.btnScan.setOnSingleClickListener {
            logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_voucher_scanner")
            startActivityForResult(
                Intent(context, ScannerActivity::class.java),
                3
            )
        }
        // Trims the text when focus leaves the field. Since setText runs the TextWatcher, trimming
        // a code with a trailing space can change whether the button is enabled.
        fragmentVoucherCodeInfoBinding.edtCode.onFocusChangeListener = View.OnFocusChangeListener { _, hasfocus ->
            if (!hasfocus) {
                fragmentVoucherCodeInfoBinding.edtCode.setText(fragmentVoucherCodeInfoBinding.edtCode.text.toString().trim())
            }
        }
        // Key code 4 is KEYCODE_BACK. The first back press leaves the field and hands focus to the
        // parent's root layout. That root then treats the next back ACTION_DOWN as page navigation
        // and lets other keys pass on. Returning false here still lets the EditText handle the
        // key itself.
        fragmentVoucherCodeInfoBinding.edtCode.setOnKeyListener(View.OnKeyListener { _, keyCode, _ ->
            if (keyCode == 4) {
                fragmentVoucherCodeInfoBinding.edtCode.clearFocus()
                val rootLayout = (parentFragment as OrderFragment).fragmentOrderBinding.rootLayout
                rootLayout.isFocusableInTouchMode = true
                rootLayout.requestFocus()
                rootLayout.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
                    if (keyCode == 4 && event.action == KeyEvent.ACTION_DOWN) {
                        (parentFragment as OrderFragment).backFragment()
                        return@OnKeyListener true
                    }
                    keyCode == 4
                })
            }
            false
        })
        // Only afterTextChanged does work. It re-evaluates the button on every edit, including
        // programmatic setText calls from scanning, reward selection and clearing.
        fragmentVoucherCodeInfoBinding.edtCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only an exact match to voucherLength enables the button. With a length of 10,
                // nine characters disable it and ten enable it. The LengthFilter set below stops
                // the text from going past that length.
                if (s.toString().length == viewModel.getAppData().booking.voucherLength) {
                    enableApplyButton()
                } else {
                    disableApplyButton()
                }
            }
        })
        // Both apply buttons check the network first, showing the disconnect dialog when it is
        // down, and then run the same applyVoucher path.
        fragmentVoucherCodeInfoBinding.btnApplyVoucherCode.setOnSingleClickListener(300) {
            if (!Utilities.isNetworkAvailable(context)){
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
                return@setOnSingleClickListener
            }
            logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_voucher_validate")
            applyVoucher()
        }
        fragmentOrderPromotionBinding.btnApplyAfterSelected.setOnSingleClickListener(300){
            if (!Utilities.isNetworkAvailable(context)){
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
                return@setOnSingleClickListener
            }
            logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_voucher_validate")
            applyVoucher()
        }
        // The remove callback also checks the network before opening the confirmation in
        // removeVoucher. The return label exits only this lambda.
        voucherAdapter = VoucherAdapter(
            onVoucherRemove = {
                if (!Utilities.isNetworkAvailable(context)){
                    GalaxyDialogUtil.showDisconnectDialog(requireContext())
                    return@VoucherAdapter
                }
                removeVoucher(it)
            })
        fragmentVoucherCodeInfoBinding.rvCombo.adapter = voucherAdapter
        fragmentVoucherCodeInfoBinding.rvCombo.layoutManager =
            LinearLayoutManager(context)
        // TextView filters also apply to setText, so a longer scanned or cached code is cut to
        // voucherLength characters.
        fragmentVoucherCodeInfoBinding.edtCode.filters = arrayOf(
            InputFilter.LengthFilter(viewModel.getAppData().booking.voucherLength)
        )

        // A reward code saved in shared preferences is applied right away with fromCache.
        // applyVoucherFromCache then blanks the key, so the code is used only once.
        val voucherIDToApply = viewModel.sharedPreferences.getString("SELECTED_REWARD_TO_APPLY")
        if (!voucherIDToApply.isNullOrEmpty()) {
            fragmentVoucherCodeInfoBinding.edtCode.setText(voucherIDToApply)
            applyVoucherFromCache()
        }
    }

    /**
     * Null response data counts as an empty list. Each group in every emission gets its own block
     * appended to the wrapper.
     */
    private fun setUpRewardLists(){
        viewModelReward.listRewardCard.observe(viewLifecycleOwner, { response ->
            rewardCardList = response.data?.rewardCardList ?: arrayListOf()
            for (item in rewardCardList) {
                addRewardBlock(item)
            }
        })
    }

    /**
     * Builds one collapsible block per reward group. Selecting a card writes its barcode into
     * edtCode, which runs the TextWatcher. The tag lets refreshRewardBlock find this block and
     * replace it.
     */
    private fun addRewardBlock(item: RewardCardGroup) {
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.fragment_order_reward, null) as FrameLayout
        val rewardHeader = view.findViewById<LinearLayout>(R.id.rewardHeader)
        val rewardHeaderImage = view.findViewById<ImageView>(R.id.rewardHeaderImage)
        val rewardHeaderTitle = view.findViewById<TextView>(R.id.rewardHeaderTitle)
        val rewardAmount = view.findViewById<TextView>(R.id.rewardAmount)
        val rewardList = view.findViewById<ShimmerRecyclerView>(R.id.rewardList)

        rewardHeaderImage.load(item.image)
        rewardHeaderTitle.text = item.name
        // The count comes from the group's current items, so a group with three cards shows "x3".
        // After one of them is applied and the block is rebuilt, it shows "x2".
        rewardAmount.text = "x" + item.items.size
        val voucherAdapter = OrderVoucherAdapter(
            onRewardCardDetail = {},
            onRewardCardListUpdate = {},
            onRewardSelected = {
                // copy voucher code
                fragmentVoucherCodeInfoBinding.edtCode.setText(it.barcode)
            }, onRewardUnselected = {
                // clear voucher code
                fragmentVoucherCodeInfoBinding.edtCode.setText("")
            }
        )
        voucherAdapter.setHasStableIds(true)
        voucherAdapter.setData(item.items)
        rewardList.setHasFixedSize(true)
        rewardList.adapter = voucherAdapter
        view.tag = "groupVoucher_${item.id}"
        // addView appends the block, so a refreshed group moves to the end of the wrapper.
        fragmentPromotionVoucherBinding.rewardListOrderWrapper.addView(view)
        val animationHelper = AnimationHelper()
        // Every new or rebuilt block starts collapsed. Tapping its header toggles the list open or
        // closed.
        animationHelper.collapse(rewardList)
        rewardHeader.setOnClickListener {
            animationHelper.toggleViewMode(rewardList)
        }
    }
    /**
     * Only a RESULT_OK result for request 3 is handled. A missing extra gives an empty string. The
     * cursor is moved to the end of the text, and the code is also posted to
     * eventVoucherCodeChanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                3 -> {
                    val bill = data?.getStringExtra("ZXING_CAMERA_RESULT") ?: ""
                    fragmentVoucherCodeInfoBinding.edtCode.setText(bill)
                    fragmentVoucherCodeInfoBinding.edtCode.setSelection(fragmentVoucherCodeInfoBinding.edtCode.length())
                    viewModel.eventVoucherCodeChanged.postValue(bill)
                }
            }
        }

    }

    /**
     * Reads the same preference key again into the field. It blanks the key before applying, so a
     * later view creation will not reapply the code, and it passes fromCache so no success dialog
     * is shown.
     */
    private fun applyVoucherFromCache() {
        fragmentVoucherCodeInfoBinding.edtCode.setText(
            viewModel.sharedPreferences.getString(
                "SELECTED_REWARD_TO_APPLY"
            )
        )
        viewModel.sharedPreferences.putString("SELECTED_REWARD_TO_APPLY", "")
        applyVoucher(fromCache = true)
    }

    /**
     * Removes the block tagged for this group, if one exists, and builds a new one from the
     * group's current items.
     */
    private fun refreshRewardBlock(item: RewardCardGroup) {
        val view: FrameLayout? =
            fragmentPromotionVoucherBinding.rewardListOrderWrapper.findViewWithTag("groupVoucher_${item.id}")
        if(view != null) {
            fragmentPromotionVoucherBinding.rewardListOrderWrapper.removeView(view)
        }
        addRewardBlock(item)
    }

    /**
     * Searches removedRewardGroup for the group holding this barcode. That group must still be in
     * rewardCardList. The item is appended to the end of the group's items, dropped from the
     * removed list, and the block is rebuilt. A code that never came from a reward card matches no
     * group, so nothing happens.
     */
    private fun restoreRewardItem(item: VoucherItem) {
        val rewardGroupId = removedRewardGroup.filterValues { list -> list.any { r -> r.barcode == item.barCode } }.keys.firstOrNull()
        if (rewardGroupId != null) {
            val rewardGroup = rewardCardList.firstOrNull { r -> r.id == rewardGroupId }
            if (rewardGroup != null) {
                val rewardItem = removedRewardGroup[rewardGroupId]?.firstOrNull { r -> r.barcode == item.barCode }
                if (rewardItem != null) {
                    rewardGroup.items.add(rewardItem)
                    removedRewardGroup[rewardGroupId]?.remove(rewardItem)
                    refreshRewardBlock(rewardGroup)
                }
            }
        }
    }

    /**
     * An empty field returns without any message. When numSeatCanApply is 0, only an alert is
     * shown and no request is sent.
     */
    private fun applyVoucher(fromCache: Boolean = false) {
        if(fragmentVoucherCodeInfoBinding.edtCode.text.toString().isEmpty()) return
        if(viewModel.numSeatCanApply == 0) {
            (parentFragment as OrderFragment).errorDialog = (
                GalaxyDialogUtil.showAlertMsg(
                    requireContext(),
                    R.drawable.ic_dialog_alert,
                    getString(R.string.appyvoucher_over),
                    getString(R.string.common_title_notice)
                )
            )
            return
        }
        waitingDialog?.show()
        // Each call subscribes a new observer to the LiveData that this call returns.
        viewModel.applyVoucher(fragmentVoucherCodeInfoBinding.edtCode.text.toString())
            .observe(viewLifecycleOwner, { response ->
                waitingDialog?.dismiss()
                if (!response.hasError) {
                    val voucher = response.data?.voucherDetail
                    logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_voucher_popupSuccess")
                    val voucherItem = VoucherItem().apply {
                        // The barcode is read from the field when the response arrives, not
                        // captured when the request was sent.
                        barCode = fragmentVoucherCodeInfoBinding.edtCode.text.toString()
                        name = voucher?.name!!
                        value = voucher!!.value
                    }
                    // Reward items are matched by barcode. The first group holding the code loses
                    // that item, which is parked in removedRewardGroup so a later removal can
                    // restore it.
                    val rewardGroup = rewardCardList.firstOrNull { r -> r.items.any { rr -> rr.barcode == voucherItem.barCode } }
                    if (rewardGroup != null) {
                        val rewardItem = rewardGroup.items.firstOrNull { r -> r.barcode == voucherItem.barCode }
                        if(rewardItem != null) {
                            rewardGroup.items.remove(rewardItem)
                            // The removed list for a group is created the first time one of its
                            // items is applied.
                            if (removedRewardGroup[rewardGroup.id] == null) {
                                removedRewardGroup[rewardGroup.id] = arrayListOf()
                            }
                            removedRewardGroup[rewardGroup.id]?.add(rewardItem)
                            refreshRewardBlock(rewardGroup)
                        }
                    }

                    disableApplyButton()
                    // The shared list is what onResume uses to refill the adapter and what
                    // removeVoucherFromAdapter checks for emptiness.
                    viewModel.selectedVoucherItem.add(voucherItem)
                    voucherAdapter?.addVoucher(voucherItem)
                    fragmentVoucherCodeInfoBinding.edtCode.setText("")
                    fragmentVoucherCodeInfoBinding.edtCode.clearFocus()

                    // When applied by hand, a success dialog is shown and its confirm button calls
                    // movePre, and the summary is flagged for refresh. When applied from cache,
                    // the summary is reloaded at once on view pager item 2, cast to
                    // OrderInformationConfirm.
                    if (!fromCache) {
                        (parentFragment as OrderFragment).errorDialog = (
                            GalaxyDialogUtil.showAlertMsg(
                                requireContext(),
                                R.drawable.ic_dialog_ok,
                                getString(R.string.apply_voucher_welcome),
                                getString(R.string.apply_voucher_sucess),
                                true,
                                getString(R.string.str_finish),
                                onDialogConfirmCallback = object : DialogConfirmCallback {
                                override fun confirm() {
                                    (parentFragment as OrderFragment).movePre()
                                    logEvent(
                                        AppTracker.CategoryEvent.CATEGORY_BOOKING,
                                        "booking_voucher_finishAdd"
                                    )
                                }
                            })
                        )
                        viewModel.isNeedRefreshSummary = true
                    } else {
                        val orderFragment =
                            ((viewModel.currentViewPager?.getItem(2)) as OrderInformationConfirm)
                        orderFragment.getOrderSumary()
                    }
                } else {
                    // A failure logs the error response code and shows the server's message in a
                    // dialog. The field and the lists stay unchanged.
                    logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_voucher_popupFailed", response.error?.response?.code.toString()
                    )
                    (parentFragment as OrderFragment).errorDialog = (
                        GalaxyDialogUtil.showAlertMsg(
                            requireContext(),
                            R.drawable.ic_dialog_error,
                            response.error?.data?.message.toString(),
                            getString(R.string.common_title_error),
                            false,
                            getString(R.string.exit),
                            null
                        )
                    )
                }
            })
    }

    /**
     * Adds an item decoration that gives a bottom offset from R.dimen._10dp to the last item only,
     * and only while the list is visible. The layout ends up horizontal.
     */
    private fun setupRVRewardApplyListener() {

        fragmentVoucherCodeInfoBinding.rvCombo.adapter = fragmentVoucherCodeInfoBinding.rvCombo.adapter
        fragmentVoucherCodeInfoBinding.rvCombo.layoutManager = LinearLayoutManager(fragmentVoucherCodeInfoBinding.rvCombo.context)
        fragmentVoucherCodeInfoBinding.rvCombo.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val context = fragmentVoucherCodeInfoBinding.rvCombo.context
                // With three items, only position 2 gets the offset. If the adapter is null, the
                // comparison is made against 0.
                if(!fragmentVoucherCodeInfoBinding.rvCombo.isHidden && parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount?.minus(1) ?: 0)) {
                    if (context != null) {
                        outRect.bottom = context.resources.getDimensionPixelOffset(R.dimen._10dp)
                    }
                } else {
                    outRect.bottom = 0
                }
            }
        })
        fragmentVoucherCodeInfoBinding.rvCombo.adapter = voucherAdapter
        fragmentVoucherCodeInfoBinding.rvCombo.adapter = fragmentVoucherCodeInfoBinding.rvCombo.adapter
        fragmentVoucherCodeInfoBinding.rvCombo.layoutManager = LinearLayoutManager(fragmentVoucherCodeInfoBinding.rvCombo.context, RecyclerView.HORIZONTAL,false)
    }

    /**
     * Asks for confirmation first. Only the positive button goes on to the server removal, and
     * either choice is logged.
     */
    private fun removeVoucher(voucherItem: VoucherItem) {
        logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_voucher_remove")
        (parentFragment as OrderFragment).errorDialog = (
            GalaxyDialogUtil.showConfirmDialog(requireContext(),
                R.drawable.ic_dialog_alert,
                getString(R.string.common_title_notice),
                getString(R.string.delete_voucher_confirm),
                negativeTitle = getString(R.string.close),
                positiveTitle = getString(R.string.str_delete),
                onDialogClickCallback = object : OnDialogClickCallback {
                    override fun positiveClicked() {
                        removeVoucherFromAdapter(voucherItem)
                        logEvent(
                            AppTracker.CategoryEvent.CATEGORY_BOOKING,
                            "booking_voucher_agreeRemove"
                        )
                    }

                    override fun negativeClicked() {
                        logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_voucher_cancelRemove")
                    }

                }
            )
        )

    }

    /**
     * On success, the voucher is dropped from the adapter and the shared list, and the summary is
     * flagged for refresh. Once no vouchers remain, the applied section is hidden, and the reward
     * item is restored to its card. On an error, only the waiting dialog is dismissed.
     */
    private fun removeVoucherFromAdapter(voucherItem: VoucherItem) {
        waitingDialog?.show()
        viewModel.removeVoucher(voucherItem.barCode).observe(viewLifecycleOwner, { response ->
            waitingDialog?.dismiss()
            if (!response.hasError) {
                voucherAdapter?.removeVoucher(voucherItem)
                viewModel.selectedVoucherItem.remove(voucherItem)
                viewModel.isNeedRefreshSummary = true
                if (viewModel.selectedVoucherItem.isEmpty()) {
                    fragmentOrderPromotionBinding.btnApplyAfterSelected.gone()
                    fragmentVoucherCodeInfoBinding.txtAppliedVouchers.gone()
                }
                restoreRewardItem(voucherItem)
            }
        })
    }

    /**
     * Clearing the text runs the TextWatcher, so the apply button is disabled as well.
     */
    fun clearVoucher(){
        fragmentVoucherCodeInfoBinding.edtCode.setText("")
    }

    /**
     * The tooltip above the scan button dismisses itself after 3000 ms. It is built and shown each
     * time the view is created.
     */
    private fun showTooltipExp(target: View) {
        val balloon = Balloon.Builder(requireContext())
            .setText(getString(R.string.scan_code))
            .setCornerRadius(4f)
            .setTextSize(12f)
            .setPadding(6)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setAutoDismissDuration(3000L)
            .setAlpha(0.9f)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            .setBackgroundColor(Color.parseColor("#777777"))
            .setBalloonAnimation(BalloonAnimation.FADE)
            .build()

        balloon.showAlignLeft(target)
    }

    /**
     * The shared bottom bar stays hidden while this page is shown.
     */
    override fun isShowBottomBar(): Boolean {
        return false
    }
}
