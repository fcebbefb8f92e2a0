/*
 * Shows one reward, fetched by the reward id from the navigation arguments, and walks the user
 * through redeeming it. The detail request fills the shared item field and the views, and then
 * rebinds the exchange button to redeem. Type 1 rewards hand off to an exchange dialog fragment.
 * Other types go through an exchange dialog, a confirmation, a network check and a purchase
 * request, and a successful type 2 purchase navigates to the history detail. The status bar is
 * made transparent on entry and restored when the view is destroyed.
 */
package com.sytenia.cinema.v2.view.ui.vig

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sytenia.cinema.R
import com.sytenia.cinema.callback.OnDialogClickCallback
import com.sytenia.cinema.databinding.RewardDetailFragmentBinding
import com.sytenia.cinema.response.ConvertPointResponse
import com.sytenia.cinema.response.RewardItem
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.DateUtils
import com.sytenia.cinema.utilities.ScreenUtils
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.ui.home.GLXExchangeDialogFragment
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.reward.RewardViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RewardDetailFragment : BaseFragment(){
    /**
     * Obtained through Koin's sharedViewModel, so the instance is scoped to the host activity and
     * shared with other fragments there.
     */
    private val viewModel: RewardViewModel by sharedViewModel()
    private val args: RewardDetailFragmentArgs by navArgs()
    private lateinit var rewardDetailFragmentBinding: RewardDetailFragmentBinding

    override fun layoutRes(): Int? {
        return R.layout.reward_detail_fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.reward_detail_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rewardDetailFragmentBinding = RewardDetailFragmentBinding.bind(view)

        setupStatusBar()
        // Created before any request is made so that positiveClicked and the purchase observer can
        // show and dismiss it.
        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext(), false)
        setupBanner()
        getRewardDetail()

        rewardDetailFragmentBinding.imgBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }

        // This first listener stays in place only until the detail loads, because
        // displayRewardDetail sets a new one that calls redeem.
        rewardDetailFragmentBinding.btnExchange.setOnSingleClickListener {
            logEvent(AppTracker.CategoryEvent.CATEGORY_PROFILE, "profile_reward_redeemDetail")
            showDialogExchangeVIG()
        }
    }

    private fun setupStatusBar() {
        // The fullscreen layout flags let the banner draw under the transparent status bar, and
        // onDestroyView undoes both settings.
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        activity?.window?.statusBarColor = Color.TRANSPARENT
    }

    private fun setupBanner() {
        // Requires the context to be MainActivity, otherwise the cast throws. The banner and its
        // frame get the same scaled size so they stay aligned.
        var vuiScaleBanner = ScreenUtils.getScaleBanner(context as MainActivity, 375, 250)
        rewardDetailFragmentBinding.imvVIGBanner.layoutParams.width = vuiScaleBanner.with
        rewardDetailFragmentBinding.imvVIGBanner.layoutParams.height = vuiScaleBanner.height

        rewardDetailFragmentBinding.fmLayoutVIGBanner.layoutParams.width = vuiScaleBanner.with
        rewardDetailFragmentBinding.fmLayoutVIGBanner.layoutParams.height = vuiScaleBanner.height
    }

    private fun getRewardDetail() {
        // If the argument is null, nothing is requested and the screen keeps its empty layout.
        val rewardId = args.rewardId ?: return
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.getRewardDetail(rewardId.toString()).observe(viewLifecycleOwner, {
            if (!it.hasError) {
                if (it.data == null) {
                    return@observe
                }
                // Assigned before display because redeem and purchaseReward read this field rather
                // than a parameter.
                item = it.data

                displayRewardDetail(item)
            } else {
                it.toString()
            }
        })
    }

    /**
     * Reading it before the first successful detail response throws. The redeem listener is
     * attached only after it is set.
     */
    lateinit var item: RewardItem
    private fun displayRewardDetail(item: RewardItem) {
        rewardDetailFragmentBinding!!.imvVIGBanner.load(
            item.image
        )

        rewardDetailFragmentBinding.txtRewardName.text = item.name
        var starExchange = ""
        // Type 1 shows pointCost and type 2 shows exchangeRate. For example, type 2 with
        // exchangeRate 50 gives "50 Stars". Any other type leaves the text empty and logs no event
        // below.
        when(item.type){
            1 ->{
                starExchange = "${item.pointCost} Stars"
            }
            2 ->{
                starExchange = "${item.exchangeRate} Stars"
            }
        }

        when(item.type){
            1 ->{
                com.sytenia.cinema.utilities.AppTracker.logEvent(
                    com.sytenia.cinema.utilities.AppTracker.getFireBaseAnalyticsInstance(requireContext()),
                    com.sytenia.cinema.utilities.AppTracker.CategoryEvent.CATEGORY_PROFILE,
                    "profile_reward_detailG0",
                    "1"
                )
            }
            2 ->{
                com.sytenia.cinema.utilities.AppTracker.logEvent(
                    com.sytenia.cinema.utilities.AppTracker.getFireBaseAnalyticsInstance(requireContext()),
                    com.sytenia.cinema.utilities.AppTracker.CategoryEvent.CATEGORY_PROFILE,
                    "profile_reward_detail",
                    "1"
                )
            }
        }
        rewardDetailFragmentBinding!!.txtStarsExchange.text = starExchange
        // expiry date comes as "date time"; only the date part is shown
        if(!TextUtils.isEmpty(item.expiryDate)){
            val dates = item.expiryDate.split(" ")
            // A value with more than one space splits into three or more parts, so no date is
            // shown.
            if(dates.size == 2){
                val expireDate = DateUtils.toDate(DateUtils.formatYYYYMMDD, dates.first())
                rewardDetailFragmentBinding.txtExpireDate.text = DateUtils.toString(expireDate)
            }
        }

        // The description is rendered as HTML, with scripts allowed and a single-column layout.
        rewardDetailFragmentBinding.webView.settings.javaScriptEnabled = true
        rewardDetailFragmentBinding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        val summary = """${item!!.description}"""
        rewardDetailFragmentBinding.webView.loadDataWithBaseURL("", summary, "", "", "")

        // Replaces the listener set in onViewCreated, so once data is present the button redeems
        // instead.
        rewardDetailFragmentBinding!!.btnExchange.setOnSingleClickListener {
            redeem()
        }
    }

    private fun redeem() {
        // Any type other than 1 takes the second path, including types that showed no star text.
        if(item.type == 1){
            showGLXExchange(item)
            logEvent(AppTracker.CategoryEvent.CATEGORY_PROFILE, "profile_reward_redeemDetailG")
        } else {
            logEvent(AppTracker.CategoryEvent.CATEGORY_PROFILE, "profile_reward_redeemDetail")

            // The dialog gets the user's current points as text and calls back with two amounts,
            // which are forwarded in order as point and vui.
            val dialog = GalaxyDialogUtil.getDialogVIGExchange(
                requireContext(), viewModel.getUserPoint().toString(), item
            ) { vuiCost, exchangePoint ->
                showConfirmVUIExchange(vuiCost, exchangePoint, item)
            }
            dialog.show()
        }
    }

    private fun showGLXExchange(item: RewardItem) {
        val bundle = Bundle().apply {
            // The reward travels as a Serializable argument under this key. The child fragment
            // manager ties the dialog to this fragment.
            putSerializable("REWARD_ITEM_KEY", item);
        }
        val dialog = GLXExchangeDialogFragment()
        dialog.arguments = bundle
        dialog.show(childFragmentManager.beginTransaction(), "dialog")
    }

    /**
     * The vui value is what gets sent as the purchase amount. As a Double string, 100.0 becomes
     * "100.0".
     */
    fun showConfirmVUIExchange(point: Double, vui: Double, reward: RewardItem) {
        GalaxyDialogUtil.showConfirmVIGExchange(
            requireContext(),
            point,
            vui,
            reward,
            object : OnDialogClickCallback {
                override fun positiveClicked() {
                    // When offline, only the disconnect dialog appears, and no waiting dialog or
                    // request is started.
                    if (!Utilities.isNetworkAvailable(context)) {
                        GalaxyDialogUtil.showDisconnectDialog(requireContext())
                        return
                    }
                    waitingDialog?.show()
                    purchaseReward(reward.id, vui.toString())
                }

                override fun negativeClicked() {
                }
            })
    }

    private fun purchaseReward(rewardId: String, vui: String) {
        // The rewardId comes from the reward passed in, while the type check after success reads
        // the item field.
        viewModel.purchaseReward(rewardId, null, vui).observe(viewLifecycleOwner,
            {
                // Dismissed on every result, success or error, before the outcome is checked.
                waitingDialog?.dismiss()
                if (it.hasError) {
                    AppTracker.logEvent(
                        AppTracker.getFireBaseAnalyticsInstance(requireContext()),
                        AppTracker.CategoryEvent.CATEGORY_PROFILE,
                        "profile_reward_failed",
                        "1"
                    )
                    // The message comes from the error payload and may be null if any part of that
                    // chain is missing.
                    GalaxyDialogUtil.showAlertMsg(requireContext(), message = it?.error?.data?.message)
                    return@observe
                }

                logEvent(AppTracker.CategoryEvent.CATEGORY_PROFILE, "profile_reward_success")

                // Type 1 purchases stay on this screen after success, with only the success event
                // logged.
                if(item.type == 2) {
                    moveToRewardHistoryDetail(it)
                }
            })
    }

    fun moveToRewardHistoryDetail(response: ConvertPointResponse) {
        // Only a transaction id is passed, and it may be null if the response has no data.
        val dir = RewardDetailFragmentDirections.actionVIGDetailFragmentToVIGHistoryDetailFragment(
            null,
            response.data?.transactionId
        )
        findNavController().navigate(dir)
    }

    /**
     * Shown only while a purchase request is pending.
     */
    private var waitingDialog: Dialog? = null

    /**
     * Reverses setupStatusBar, restoring a white status bar with light-status-bar icons. This runs
     * when the view is destroyed, also when a later screen is opened on top.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // set lai status bar
        activity?.window?.statusBarColor = Color.WHITE
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }


    private fun showDialogExchangeVIG() {

    }

    /**
     * Returning false keeps the bottom bar off for this screen.
     */
    override fun isShowBottomBar(): Boolean {
        return false
    }
}
