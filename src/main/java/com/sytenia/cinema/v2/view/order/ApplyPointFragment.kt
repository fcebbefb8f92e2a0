/*
 * Shows the signed-in user's avatar, name, star balance and rank, renders the order's loyalty text
 * in a WebView, and lets the user redeem a number of stars against the current order. Profile data
 * comes from a fragment-scoped UserViewModel. The order summary and the apply request go through
 * an OrderViewModel shared with the activity, so values set here, such as the request point and
 * the refresh flag, are visible to other screens in the same activity. A redemption is checked
 * against the 20 to 100 range locally before the request is sent. On success, control is handed
 * back to the parent, which must be an OrderFragment because the code casts to it.
 */
package com.sytenia.cinema.v2.view.order

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentApplyPointBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.isNumeric
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.model.user.Data
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.order.OrderViewModel
import com.sytenia.cinema.v2.viewmodel.user.UserViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class ApplyPointFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated, so touching it from any code that runs earlier throws.
     */
    private lateinit var fragmentApplyPointBinding: FragmentApplyPointBinding
    private val viewModelUser: UserViewModel by viewModel()
    private val viewModel: OrderViewModel by sharedViewModel()

    /**
     * Shown while a redemption is being processed; every exit path of applyPoint dismisses it.
     */
    private var waitingDialog: Dialog? = null

    override fun layoutRes() = R.layout.fragment_apply_point

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only inflates the layout; the binding is attached later in onViewCreated with
        // bind(view).
        return inflater.inflate(R.layout.fragment_apply_point, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentApplyPointBinding =
            FragmentApplyPointBinding.bind(view)

        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext(), false)

        // Both loaders observe with viewLifecycleOwner, so their callbacks stop once the view is
        // destroyed.
        reloadProfile()
        reloadNoted()

        // Keeps the button state in step with the input: the button is enabled while the text
        // passes isNumeric and disabled otherwise.
        fragmentApplyPointBinding.edtStar.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNumeric()) {
                    enableApplyButton()
                } else
                    disableApplyButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        fragmentApplyPointBinding.btnApplyPoint.setOnSingleClickListener(300) {
            // When offline, the disconnect dialog is shown and nothing is logged or sent.
            if (!Utilities.isNetworkAvailable(context)){
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
                return@setOnSingleClickListener
            }else {
                logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING,"booking_voucher_validate")
                applyPoint()
            }
        }
    }

    override fun setupViewModel() {
        super.setupViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just on the first creation.
        setHasOptionsMenu(true)
    }

    override fun onStop() {
        super.onStop()
    }

    private fun reloadProfile() {
        // Guards against observing before the fragment is attached, when viewLifecycleOwner would
        // not be usable.
        if (!isAdded) {
            return
        }

        viewModelUser.userProfile.observe(viewLifecycleOwner) {
            if (!it.hasError) {
                // A successful response with no data is ignored, so the header keeps whatever it
                // last showed.
                if (it.data == null) {
                    return@observe
                }
                loadUserDetail(it.data!!)

            } else {
                GalaxyDialogUtil.showAlertMsg(
                    requireContext(), R.drawable.ic_dialog_error,
                    it.error?.data?.message
                )
            }
        }
    }

    private fun reloadNoted() {
        if (!isAdded) {
            return
        }

        viewModel.getOrderSummary().observe(viewLifecycleOwner) {
            if (!it.hasError) {
                // The loyalty text is rendered as HTML with JavaScript enabled; a missing text
                // loads an empty page.
                fragmentApplyPointBinding.webViewApplyPointStar.settings.javaScriptEnabled =
                    true
                fragmentApplyPointBinding.webViewApplyPointStar.settings.layoutAlgorithm =
                    WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                fragmentApplyPointBinding.webViewApplyPointStar.loadDataWithBaseURL(
                    "",
                    it.data?.loyaltyText ?: "",
                    "",
                    "",
                    ""
                )
            } else {
                GalaxyDialogUtil.showAlertMsg(
                    requireContext(),
                    R.drawable.ic_dialog_error,
                    it.error?.data?.message,
                    getString(R.string.common_title_error)
                )
            }
        }
    }

    private fun applyPoint() {

        if (fragmentApplyPointBinding.edtStar.text.toString().isEmpty()) {
            return
        }

        // Shown before the range check, which is why both rejection branches dismiss it again.
        waitingDialog?.show()

        val point = fragmentApplyPointBinding.edtStar.text.toString().trim()

        // Bounds are inclusive: 19 is rejected, 20 and 100 are accepted, and 101 is rejected. The
        // error dialog is stored on the parent's errorDialog field.
        if (point.toInt() < 20) {
            waitingDialog?.dismiss()
            logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING,"booking_point_stars_popupFailed",getString(R.string.str_error_point_stars_20_more))
            (parentFragment as OrderFragment).errorDialog = (
                GalaxyDialogUtil.showAlertMsg(
                    requireContext(), R.drawable.ic_dialog_error,
                    getString(R.string.str_error_point_stars_20_more),
                    getString(R.string.common_title_error),
                    false, getString(R.string.exit), null
                )
            )
        } else if (point.toInt() > 100) {
            waitingDialog?.dismiss()
            logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING,"booking_point_stars_popupFailed",getString(R.string.str_error_point_stars_100_less))
            (parentFragment as OrderFragment).errorDialog = (
                GalaxyDialogUtil.showAlertMsg(
                    requireContext(), R.drawable.ic_dialog_error,
                    getString(R.string.str_error_point_stars_100_less),
                    getString(R.string.common_title_error),
                    false, getString(R.string.exit), null
                )
            )
        } else {

            // The trimmed text is placed on the shared request object before applyPoint() is
            // called.
            viewModel.applyPointRequest.point = point
            // A new observer is registered on each accepted click and is tied to the view
            // lifecycle.
            viewModel.applyPoint().observe(viewLifecycleOwner) {
                waitingDialog?.dismiss()
                if (!it.hasError) {
                    logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING,"booking_point_stars_popupSuccess")
                    // On success the input is cleared, the shared flag is raised so the order
                    // summary gets refreshed, and the parent's movePre is called twice.
                    clearPoint()
                    viewModel.isNeedRefreshSummary = true
                    (parentFragment as OrderFragment).movePre()
                    (parentFragment as OrderFragment).movePre()
                } else {
                    // The logged label is the response code turned into text, which becomes "null"
                    // when no response is present.
                    logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING,"booking_point_stars_popupFailed",it.error?.response?.code.toString())
                    (parentFragment as OrderFragment).errorDialog = (
                        GalaxyDialogUtil.showAlertMsg(
                            requireContext(),
                            R.drawable.ic_dialog_error,
                            it.error?.data?.message.toString(),
                            getString(R.string.common_title_error),
                            false,
                            getString(R.string.exit),
                            null
                        )
                    )
                }
            }
        }
    }

    private fun loadUserDetail(user: Data) {
        fragmentApplyPointBinding.imgThumb.load(
            user.avatar,
            R.drawable.ic_avatar_empty,
            R.drawable.ic_avatar_empty
        )
        fragmentApplyPointBinding.tvFullName.text = user.name
        fragmentApplyPointBinding.tvStarPoint.text =
            String.format(Locale.US, "%,d", user.earnedStars) + " Stars"
        fragmentApplyPointBinding.tvUserType.text = user.userRank?.name
        // A missing rank icon is passed on as the text "null".
        fragmentApplyPointBinding.imgStar.load(user.userRank?.icon.toString())
    }

    fun clearPoint() {
        // Replacing the text fires the TextWatcher, which then re-checks whether the button should
        // be enabled.
        fragmentApplyPointBinding.edtStar?.text = SpannableStringBuilder("")
    }

    private fun enableApplyButton() {

        fragmentApplyPointBinding.btnApplyPoint.isEnabled = true
        // With no context, the background becomes null rather than the orange drawable.
        fragmentApplyPointBinding.btnApplyPoint.background =
            context?.resources?.getDrawable(R.drawable.bg_color_orange_button)
    }

    private fun disableApplyButton() {

        fragmentApplyPointBinding.btnApplyPoint.isEnabled = false
        // The disabled state uses a flat grey color instead of a drawable. enableApplyButton has
        // to set the drawable back each time.
        fragmentApplyPointBinding.btnApplyPoint.setBackgroundColor(Color.parseColor("#E0E0E0"))
    }

    override fun isShowBottomBar(): Boolean {
        // Keeps the bottom bar hidden while this screen is shown.
        return false
    }

}
