/*
 * Shows the account tab, which is either a signed-out prompt or the signed-in user's profile with
 * spending, star points and rank progress, plus support links, hotline, email and settings.
 * onViewCreated binds the nested layouts, wires the click handlers and calls reload. reload asks
 * the activity-scoped UserViewModel to auto-login, then either observes userProfile to fill the
 * screen through loadUserDetail and loadUserRanks, or switches to displaySignOutView. Login
 * completion, logout and profile errors all return through reload or displaySignOutView, so these
 * decide which half of the layout is visible. One-time tooltips are gated by flags in shared
 * preferences.
 */
package com.sytenia.cinema.v2.view.ui.account

import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.AccountTopLogoutBinding
import com.sytenia.cinema.databinding.FragmentUserProfileBinding
import com.sytenia.cinema.databinding.LayoutProfileHeaderBinding
import com.sytenia.cinema.databinding.LayoutSupportControlBinding
import com.sytenia.cinema.databinding.UserRankLayoutBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.application.GalaxyApplication
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.makeCall
import com.sytenia.cinema.v2.extension.view.putBoolean
import com.sytenia.cinema.v2.extension.view.getBoolean
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.model.user.Data
import com.sytenia.cinema.v2.model.user.RankItem
import com.sytenia.cinema.v2.view.customview.ViewTooltip
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.view.ui.util.InAppBrowserFragmentDirections
import com.sytenia.cinema.v2.viewmodel.user.UserViewModel
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import java.util.Calendar
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UserProfileFragment : BaseFragment() {
    private lateinit var fragmentUserProfileBinding: FragmentUserProfileBinding
    private lateinit var accountTopLogoutBinding: AccountTopLogoutBinding
    private lateinit var layoutSupportControlBinding: LayoutSupportControlBinding
    private lateinit var layoutProfileHeaderBinding: LayoutProfileHeaderBinding
    private lateinit var userRankLayoutBinding: UserRankLayoutBinding
    /**
     * Created once per view in onViewCreated. It is shown while a logout request runs and
     * dismissed when its result arrives.
     */
    private var waitingDialog: Dialog? = null
    /**
     * Replaced with a fresh dialog on each tap of the reward or subscription entries when the user
     * is not whitelisted.
     */
    private var inDevelopmentDialog: Dialog? = null
    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the host activity. User and
     * config state therefore outlive this fragment and are shared with other fragments of that
     * activity.
     */
    private val viewModel: UserViewModel by sharedViewModel()
    private var accountTopLogoutView: View? = null

    override fun layoutRes(): Int = R.layout.fragment_user_profile

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view bindings are attached later, in onViewCreated, against this returned root.
        val view = inflater.inflate(R.layout.fragment_user_profile, container, false)
        accountTopLogoutView = inflater.inflate(R.layout.account_top_logout, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentUserProfileBinding = FragmentUserProfileBinding.bind(view)
        // Inflates the nested layouts in order. The top section comes first because the profile
        // header and the rank layout are looked up inside its binding. All these lateinit bindings
        // must exist before reload runs, since reload and its callees touch them.
        accountTopLogoutBinding =
            AccountTopLogoutBinding.bind(fragmentUserProfileBinding.accountTopLogout.inflate())
        layoutProfileHeaderBinding =
            LayoutProfileHeaderBinding.bind(accountTopLogoutBinding.profileHeaderAccountTopLogout.inflate())
        userRankLayoutBinding =
            UserRankLayoutBinding.bind(accountTopLogoutBinding.userRankLayout.inflate())
        // Bound against the fragment's root view, so the support controls must sit somewhere
        // inside fragment_user_profile for the id lookups to succeed.
        layoutSupportControlBinding = LayoutSupportControlBinding.bind(view)

        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext(), false)
        fragmentUserProfileBinding.txtTitle.text = getString(R.string.accout)
        // Runs after every binding above is assigned. It decides between the logged-in and
        // signed-out views.
        reload()

        layoutSupportControlBinding.lnQA.setOnSingleClickListener {
            logEvent(AppTracker.CategoryEvent.CATEGORY_PROFILE, "profile_maintab_FAQ")
            findNavController().navigate(
                InAppBrowserFragmentDirections.openInAppBrowser(
                    viewModel.localAppConfig.support.linkFAQ,
                    getString(R.string.requently_question)
                )
            )
        }

        layoutSupportControlBinding.lnCompanyInfo.setOnSingleClickListener {
            findNavController().navigate(
                InAppBrowserFragmentDirections.openInAppBrowser(
                    "https://www.movie-portal.example/ve-chung-toi/",
                    getString(R.string.company_info)
                )
            )
        }

        layoutSupportControlBinding.lnTermOfUse.setOnSingleClickListener {
            findNavController().navigate(
                InAppBrowserFragmentDirections.openInAppBrowser(
                    "https://www.movie-portal.example/thoa-thuan-su-dung/",
                    getString(R.string.term_of_use)
                )
            )
        }

        layoutSupportControlBinding.lnPaymentPolicy.setOnSingleClickListener {
            findNavController().navigate(
                InAppBrowserFragmentDirections.openInAppBrowser(
                    "https://www.movie-portal.example/quy-che-hoat-dong/",
                    getString(R.string.payment_policy)
                )
            )
        }

        layoutSupportControlBinding.lnPrivacyPolicy.setOnSingleClickListener {
            findNavController().navigate(
                InAppBrowserFragmentDirections.openInAppBrowser(
                    "https://www.movie-portal.example/chinh-sach-bao-mat/",
                    getString(R.string.privacyPolicy)
                )
            )
        }

        layoutSupportControlBinding.lnHotline.setOnSingleClickListener {
            logEvent(
                AppTracker.CategoryEvent.CATEGORY_PROFILE,
                "profile_maintab_hotline"
            )
            context?.makeCall(viewModel.localAppConfig.support.phone)
        }

        accountTopLogoutBinding.txtSignUp.setOnSingleClickListener {
            logEvent(AppTracker.CategoryEvent.CATEGORY_USER, "user_profile_registerButton")
            findNavController().navigate(R.id.actionOpenRegisterFlow)
        }

        accountTopLogoutBinding.txtSignIn.setOnSingleClickListener {
            logEvent(AppTracker.CategoryEvent.CATEGORY_USER, "user_profile_loginButton")
            findNavController().navigate(R.id.account_OpenLoginFlow)
        }
        accountTopLogoutBinding.txtChangeGift.setOnSingleClickListener {
            findNavController().navigate(
                R.id.action_bottom_nav_account_to_myGiftFragment
            )
            logEvent(AppTracker.CategoryEvent.CATEGORY_PROFILE, "profile_reward_seeMore")
        }

        accountTopLogoutBinding.txtPresent.setOnSingleClickListener {
            // The entry is blocked only when the reward whitelist is enabled and the user's email
            // is absent from it (indexOf returns -1). A null user email also yields -1 unless the
            // list holds null. If the whitelist is disabled or the email is listed, the deep link
            // opens the gift tab of the reward list.
            if (viewModel.localAppConfig.whitelist.reward.enable &&
                viewModel.localAppConfig.whitelist.reward.emails.indexOf(viewModel.user?.email) == -1
            ) {
                inDevelopmentDialog = GalaxyDialogUtil.inDevelopmentDialog(requireContext())
                inDevelopmentDialog?.show()
            } else {
                findNavController().navigate(
                    Uri.parse("galaxycinema://screen?name=reward-list&tab=my-gifts")
                )
            }
            logEvent(AppTracker.CategoryEvent.CATEGORY_PROFILE, "profile_reward_seeMore")
        }
        accountTopLogoutBinding.txtSubscriptionVoucher.setOnSingleClickListener {
            // Same whitelist test as the reward entry, but for subscriptions. When it passes, this
            // handler only logs the event.
            if (viewModel.localAppConfig.whitelist.subscription.enable &&
                viewModel.localAppConfig.whitelist.subscription.emails.indexOf(viewModel.user?.email) == -1
            ) {
                inDevelopmentDialog = GalaxyDialogUtil.inDevelopmentDialog(requireContext())
                inDevelopmentDialog?.show()
            }
            logEvent(AppTracker.CategoryEvent.CATEGORY_PROFILE, "profile_reward_seeMore")
        }
        // Another screen can write true under LOGIN_DONE into this back-stack entry's saved state.
        // The observer then re-runs reload so the profile appears after a login flow returns.
        // Because it is tied to viewLifecycleOwner, it stops with this view.
        findNavController().currentBackStackEntry?.savedStateHandle?.apply {
            getLiveData<Boolean>("LOGIN_DONE").observe(viewLifecycleOwner) {
                if (it == true) {
                    reload()
                }
            }
        }

        accountTopLogoutBinding.txtLogOut.setOnSingleClickListener {
            logEvent(AppTracker.CategoryEvent.CATEGORY_PROFILE, "profile_maintab_logout")
            waitingDialog?.show()

            // logout returns a LiveData that is observed here. The waiting dialog is dismissed on
            // any result, an error shows the server message, and success re-runs reload so the
            // signed-out view is displayed.
            viewModel.logout().observe(viewLifecycleOwner) {
                waitingDialog?.dismiss()
                if (it.hasError) {
                    GalaxyDialogUtil.showAlertMsg(
                        requireContext(),
                        message = it.error?.data?.message,
                    )
                } else {
                    reload()
                }
            }
        }

        layoutProfileHeaderBinding.txtInformation.setOnSingleClickListener {
            // Does nothing if no user is held in the view model. Otherwise it checks connectivity
            // before opening the edit screen with the user's memberId.
            viewModel.user?.run {
                if (!Utilities.isNetworkAvailable(context)) {
                    GalaxyDialogUtil.showDisconnectDialog(requireContext())
                    return@setOnSingleClickListener
                }
                findNavController().navigate(
                    UserProfileFragmentDirections.actionBottomNavAccountToEditProfileFragment(memberId)
                )
            }
        }

        layoutProfileHeaderBinding.txtOrderTransaction.setOnSingleClickListener {
            if (!Utilities.isNetworkAvailable(context)) {
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
                return@setOnSingleClickListener
            }
            findNavController().navigate(R.id.action_bottom_nav_account_to_fragmentTransaction)
        }

        // Exp
        accountTopLogoutBinding.rlExp.setOnSingleClickListener {
            showTooltipExp(accountTopLogoutBinding.imvInformation)
        }
        // The label is formatted with the current calendar year, for example the year 2024 fills
        // the total_spent placeholder with "2024".
        accountTopLogoutBinding.txtStrExpense.text =
            getString(R.string.total_spent, Calendar.getInstance().get(Calendar.YEAR).toString())

        viewModel.appConfig.observe(viewLifecycleOwner) {
            layoutSupportControlBinding.txtHotlineNumber.text = it.data?.support?.phone
            layoutSupportControlBinding.txtEmailSupport.text = it.data?.support?.email
        }
        layoutSupportControlBinding.lnEmail.setOnSingleClickListener {
            logEvent(
                AppTracker.CategoryEvent.CATEGORY_PROFILE,
                "profile_maintab_email"
            )
            sendEmailSupport()
        }

        fragmentUserProfileBinding.imvSetting.setOnSingleClickListener {
            findNavController().navigate(
                R.id.action_bottom_nav_account_to_accountSettingFragment
            )
        }
        // The extension getBoolean defaults to false, so the tooltip branch runs when the flag has
        // never been written. If prefUtils or its preferences are null, the comparison sees null
        // rather than false and the branch is skipped. The flag is written right after, so later
        // views skip this branch.
        if (GalaxyApplication.prefUtils?.sharedPreferences?.getBoolean("USER_PROFILE_NOTIFICATION", false) == false) {
            showToolTipNotificationIcon()
            GalaxyApplication.prefUtils?.sharedPreferences?.putBoolean("USER_PROFILE_NOTIFICATION", true)
        }
    }

    private fun showTooltipExp(view: View) {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // Prefers the description from the local app config. Only when that is null does it fall
        // back to the string resource, with the current year filled into both placeholders.
        val description = viewModel.localAppConfig.totalDescription
            ?: getString(R.string.user_exp_tooltip, year.toString(), year.toString())
        ViewTooltip.on(view)
            .position(ViewTooltip.Position.TOP)
            .text(description)
            .textColor(ContextCompat.getColor(requireContext(), R.color.white))
            .color(Color.parseColor("#777777"))
            .corner(10)
            .clickToHide(true)
            .animation(ViewTooltip.FadeTooltipAnimation(500))
            .show()
    }

    override fun onResume() {
        super.onResume()
        // The shimmer placeholder animates while the screen is resumed and stops in onStop. reload
        // also stops and hides it once profile data arrives.
        accountTopLogoutBinding.shimmerViewContainerHomeAccountTopLogout.startShimmer()
        // Enables onCreateOptionsMenu, which inflates the account settings menu.
        setHasOptionsMenu(true)
    }

    override fun onStop() {
        super.onStop()
        accountTopLogoutBinding.shimmerViewContainerHomeAccountTopLogout.stopShimmer()
    }

    private fun reload() {
        // reload is also reached from the LOGIN_DONE and logout callbacks. It uses
        // viewLifecycleOwner and requireContext, which need the fragment attached.
        if (!isAdded) {
            return
        }
        // Runs before isLogin so that a stored session can be restored first. The branch below
        // then reflects it.
        viewModel.autoLogin()
        if (viewModel.isLogin()) {
            viewModel.userProfile.observe(viewLifecycleOwner) {
                // On success with non-null data, the shimmer is hidden and the profile filled. On
                // error, an alert shows the message, and dismissing it logs out and then shows the
                // signed-out view whatever the logout result.
                if (!it.hasError) {
                    it.data?.run {
                        accountTopLogoutBinding.shimmerViewContainerHomeAccountTopLogout.stopShimmer()
                        accountTopLogoutBinding.shimmerViewContainerHomeAccountTopLogout.visibility =
                            View.GONE
                        loadUserDetail(this)
                    }
                } else {
                    GalaxyDialogUtil.showAlertMsg(
                        requireContext(),
                        R.drawable.ic_dialog_error,
                        it.error?.data?.message
                    ) {
                        viewModel.logout().observe(viewLifecycleOwner) {
                            displaySignOutView()
                        }
                    }
                }
            }
        } else {
            displaySignOutView()
        }
    }

    /**
     * Mirror of displaySignOutView: shows the logout button and user content and hides the
     * not-logged-in block. It also shows the member code tooltip the first time a logged-in view
     * appears.
     */
    private fun displayLoggedInView() {
        accountTopLogoutBinding.txtLogOut.show()
        accountTopLogoutBinding.layoutUserNotLogin.gone()
        accountTopLogoutBinding.fmLayoutUserContent.show()
        accountTopLogoutBinding.layoutUserContent.show()
        // Called without an explicit default. The tooltip only shows when the stored value
        // compares equal to false, and the flag is then set so later loads skip it.
        if (GalaxyApplication.prefUtils?.sharedPreferences?.getBoolean("USER_PROFILE_MEMBER_CODE") == false) {
            showToolTipMemberCode()
            GalaxyApplication.prefUtils?.sharedPreferences?.putBoolean("USER_PROFILE_MEMBER_CODE", true)
        }
    }

    private fun loadUserDetail(user: Data) {
        displayLoggedInView()
        layoutProfileHeaderBinding.imgThumb.load(
            user.avatar,
            R.drawable.ic_avatar_empty,
            R.drawable.ic_avatar_empty
        )
        layoutProfileHeaderBinding.tvFullName.text = user.name
        // Groups thousands with commas in US locale, so 12345 earned stars becomes "12,345 Stars".
        layoutProfileHeaderBinding.tvStarPoint.text =
            String.format(Locale.US, "%,d", user.earnedStars) + " Stars"
        // The comma-grouped amount is concatenated with the str_vnd resource and parsed as HTML,
        // so any markup in that resource is rendered. For example 1500000 becomes "1,500,000"
        // followed by that string.
        accountTopLogoutBinding.txtExpense.text =
            Html.fromHtml(
                String.format(Locale.US, "%,d", user.expense) +
                        context?.getString(R.string.str_vnd)
            )

        layoutProfileHeaderBinding.tvUserType.text =
            user.userRank?.name
        layoutProfileHeaderBinding.imgStar.load(user.userRank?.icon.toString(), null, null)
        // The rank bar uses the raw expense value, not the formatted text, to set progress.
        loadUserRanks(user.expense, user.userRanks)
        layoutProfileHeaderBinding.txtNotification.setOnSingleClickListener {
            if (!Utilities.isNetworkAvailable(requireContext())) {
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
                return@setOnSingleClickListener
            }
            findNavController().navigate(R.id.action_bottom_nav_account_to_notificationHomeFragment)
        }

        // The scan-code tap is only wired when the user has a card number or a member id. If just
        // the member id exists, it is copied into the view model's user as cardNumber, so the tap
        // passes the member id to the member code screen.
        if (user.cardNumber.isNullOrEmpty().not() || user.memberId.isNullOrEmpty().not()) {
            if (user.cardNumber.isNullOrEmpty() && user.memberId.isNullOrEmpty().not()) {
                viewModel.user?.cardNumber = user.memberId
            }

            layoutProfileHeaderBinding.groupScanCode.setOnSingleClickListener {
                viewModel.user?.let {
                    // Navigation happens only if the view model's user and its cardNumber are
                    // non-null at tap time.
                    it.cardNumber?.let { cardNumber ->
                        findNavController().navigate(
                            UserProfileFragmentDirections.actionBottomNavAccountToAccountMemberCodeFragment(
                                cardNumber
                            )
                        )
                    }
                }
            }
        }
    }

    private fun loadUserRanks(expensive: Int, userRanksList: List<RankItem>) {
        // Three rank slots are laid out. With fewer than three ranks the whole rank block is
        // hidden rather than partly filled. With more than three, only the first three get slots,
        // but the last rank still sets the bar's range.
        if (userRanksList.size < 3) {
            accountTopLogoutBinding.userRankLayout.gone()
        } else {
            accountTopLogoutBinding.userRankLayout.show()
            userRankLayoutBinding.progressBarExp.progressTintList =
                ColorStateList.valueOf(Color.parseColor("#1174C2"))
            userRankLayoutBinding.imgThumb1.load(
                userRanksList[0].icon
            )
            userRankLayoutBinding.txtRequiredAmount1.text =
                Html.fromHtml(
                    String.format(
                        Locale.US, "%,d",
                        userRanksList[0].requiredAmount
                    ) + context?.getString(R.string.str_vnd)
                )

            userRankLayoutBinding.imgThumb2.load(
                userRanksList[1].icon
            )
            userRankLayoutBinding.txtRequiredAmount2.text = Html.fromHtml(
                String.format(
                    Locale.US, "%,d",
                    userRanksList[1].requiredAmount
                ) + context?.getString(R.string.str_vnd)
            )

            userRankLayoutBinding.imgThumb3.load(
                userRanksList[2].icon
            )
            userRankLayoutBinding.txtRequiredAmount3.text =
                Html.fromHtml(
                    String.format(
                        Locale.US, "%,d",
                        userRanksList[2].requiredAmount
                    ) + context?.getString(R.string.str_vnd)
                )

            userRankLayoutBinding.progressBarExp.apply {
                // The bar runs from 0 to the last rank's requirement plus 500000. Example: ranks
                // at 0, 2,000,000 and 4,000,000 give max 4,500,000. An expense of 5,000,000
                // exceeds the last requirement, so the bar is filled to max. An expense of
                // 3,000,000 sets progress to 3,000,000.
                max = userRanksList.last().requiredAmount + 500000
                if (expensive > userRanksList.last().requiredAmount) {
                    progress = max
                } else {
                    progress = max.coerceAtMost(expensive)
                }
            }

            // Places the middle rank marker proportionally between the ends. With the example
            // ranks, 2,000,000 / 4,000,000 gives a horizontal bias of 0.5, centring it. The bias
            // is relative to the last requirement, not to the bar's max.
            val bias2 =
                userRanksList[1].requiredAmount.toFloat() / userRanksList.last().requiredAmount
            // Clones the layout's current constraints, changes only the middle item's bias, and
            // applies the set back. This leaves the other constraints as inflated.
            val constraintSet = ConstraintSet()
            constraintSet.clone(userRankLayoutBinding.constraintLayout)
            constraintSet.setHorizontalBias(R.id.userRankItem2, bias2)
            constraintSet.applyTo(userRankLayoutBinding.constraintLayout)
        }
    }

    /**
     * Used when no session exists, after a logout triggered by a profile error, and after a
     * successful logout through reload.
     */
    private fun displaySignOutView() {
        accountTopLogoutBinding.txtLogOut.gone()
        accountTopLogoutBinding.fmLayoutUserContent.gone()
        accountTopLogoutBinding.layoutUserContent.gone()
        accountTopLogoutBinding.layoutUserNotLogin.show()
    }

    private fun showToolTipMemberCode() {
        // Auto-dismisses after 3000 ms. Because the lifecycle owner is this fragment, the balloon
        // is tied to the fragment's lifecycle instead of lingering.
        val memberCodeTooltip = Balloon.Builder(requireContext())
            .setText(getString(R.string.member_code))
            .setCornerRadius(4f)
            .setTextSize(12f)
            .setPadding(6)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setAutoDismissDuration(3000L)
            .setLifecycleOwner(this@UserProfileFragment)
            .setAlpha(0.9f)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            .setBackgroundColor(Color.parseColor("#777777"))
            .setBalloonAnimation(BalloonAnimation.FADE)
            .build()
        memberCodeTooltip.showAlignBottom(layoutProfileHeaderBinding.groupScanCode)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_account_setting, menu)
    }

    private fun sendEmailSupport() {
        // ACTION_SEND with the message/rfc822 type makes the chooser offer mail apps. The
        // recipient comes from the support email in the local app config, not from the appConfig
        // LiveData shown on screen.
        val emailIntent = Intent(Intent.ACTION_SEND)

        /* Fill it with Data */
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(viewModel.localAppConfig.support.email))

        /* Send it off to the Activity-Chooser */
        emailIntent.type = "message/rfc822"
        startActivity(Intent.createChooser(emailIntent, "Choose Mail App"))
    }

    //Move to VIG Detail Function
    private fun moveVIGDetail() {
        // Shows the disconnect dialog and stops before logging or navigating when there is no
        // network.
        if (!Utilities.isNetworkAvailable(requireContext())) {
            GalaxyDialogUtil.showDisconnectDialog(requireContext())
            return
        }
        logEvent(
            AppTracker.CategoryEvent.CATEGORY_PROFILE,
            "profile_reward_detail"
        )
        findNavController().navigate(R.id.action_bottom_nav_account_to_VIGDetailFragment)
    }

    private fun getVIG() {
    }

    private fun showToolTipNotificationIcon() {
    }
}
