/*
 * Robolectric tests that drive the rewards screens through deep links and check both the UI and
 * the balances the test server records. Before each test the server is restarted. Each test then
 * starts the app, signs in and opens a tab of the gift screen. The helpers wait for asynchronously
 * loaded lists and dialogs before touching them. Dialogs are reached through ShadowDialog's latest
 * dialog, toasts through ShadowToast, and the stored reward choice through the app's
 * SharedPreferences. Star arithmetic in the assertions follows the seed balances: 250 Stars for
 * the first account and 35 for the second.
 */
package com.sytenia.cinema.rewards

import android.app.Dialog
import android.content.SharedPreferences
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.sytenia.cinema.AppTestBase
import com.sytenia.cinema.R
import com.sytenia.cinema.v2.view.ui.home.HomeSeeMoreFragment
import com.sytenia.cinema.v2.view.ui.reward.MyGiftFragment
import com.sytenia.cinema.v2.view.ui.vig.RewardDetailFragment
import com.sytenia.cinema.v2.view.ui.vig.RewardTransactionDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class RewardsTest : AppTestBase() {

    /** Each test starts from the seed data. */
    @Before
    fun freshServer() {
        // The running server is stopped before a new one is started.
        server.stop()
        startServer()
    }

    /**
     * Reads the balance from the server's account JSON rather than from the UI, so assertions
     * check what the server actually stored.
     */
    private fun stars(email: String) = JsonParser.parseString(server.account(email)).asJsonObject["earnedStars"].asInt

    /**
     * The tab query parameter picks the pager page: gift-list is page 0 and my-gifts is page 1.
     * The cast fails the test if navigation ended anywhere else, such as the login screen.
     */
    private fun openMyGifts(tab: String, email: String = "anna.tran@example.com", password: String = "Popcorn123"): View {
        startApp()
        signIn(email, password)
        nav.navigate(Uri.parse("galaxycinema://screen?name=reward-list&tab=$tab"))
        idle()
        return (currentFragment() as MyGiftFragment).requireView()
    }

    /** The list once its rows (not the shimmer's) are laid out. */
    private fun list(root: View, id: Int, rowView: Int): RecyclerView = list(root.findViewById(id)!!, rowView)

    private fun list(rv: RecyclerView, rowView: Int): RecyclerView {
        // Only the first child is checked. A non-empty list is not enough, because placeholder
        // rows lack the row view's id.
        waitFor { rv.childCount > 0 && rv.getChildAt(0).findViewById<View>(rowView) != null }
        return rv
    }

    private fun row(rv: RecyclerView, position: Int): View {
        // Scrolls first because findViewHolderForAdapterPosition returns null for rows that are
        // not laid out, and the !! would then fail the test.
        rv.scrollToPosition(position)
        idle()
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun click(rv: RecyclerView, position: Int, id: Int) {
        row(rv, position).findViewById<View>(id).performClick()
        idle()
    }

    private fun View.click(id: Int) {
        // Idles after the click so work the click posts to the main looper runs before the caller
        // inspects the result.
        findViewById<View>(id).performClick()
        idle()
    }

    /**
     * After a dialog opens another, this returns the newer one. That is why tests compare against
     * the earlier dialog with !== to detect that a result dialog has appeared.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Clicks the redeem button inside the row, not the row itself; the row click opens the detail
     * page instead.
     */
    private fun catalogueRedeem(root: View, position: Int) = click(list(root, R.id.rvReward, R.id.btnRedeemRewardTapTapListItem), position, R.id.btnRedeemRewardTapTapListItem)

    /** The cinema picker of the gift exchange: the cinemas that hand out gifts; the first is chosen. */
    private fun pickFirstCinema(exchange: Dialog): Int {
        exchange.findViewById<View>(R.id.txtSelectedCity).performClick()
        // The exchange dialog is not an AlertDialog, so this waits until the cinema picker has
        // opened on top of it.
        waitFor { dialog() is AlertDialog }
        val picker = dialog() as AlertDialog
        // Selects position 0 with id 0, and the positive button then commits the choice. The
        // returned count is the number of cinemas offered.
        picker.listView.performItemClick(picker.listView, 0, 0)
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        return picker.listView.count
    }

    @Test
    fun myGiftsCatalogueAndRewardDetail() {
        val root = openMyGifts("gift-list")
        assertEquals(0, root.findViewById<ViewPager>(R.id.viewPagerMyGift).currentItem)
        val rv = list(root, R.id.rvReward, R.id.btnRedeemRewardTapTapListItem)
        assertEquals(6, rv.adapter!!.itemCount)
        val row = row(rv, 2)
        assertEquals("Partner points", row.findViewById<TextView>(R.id.txtRewardTapTapListItemName).text)
        assertEquals("10 Stars", row.findViewById<TextView>(R.id.txtRewardTapTapListItemPoint).text)

        row(rv, 0).performClick()
        idle()
        val detail = currentFragment() as RewardDetailFragment
        waitFor { detail.requireView().findViewById<TextView>(R.id.txtStarsExchange).text == "40 Stars" }
        assertEquals("Large sweet popcorn", detail.requireView().findViewById<TextView>(R.id.txtRewardName).text)
        val expiry = java.time.LocalDate.now().plusDays(30).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        assertEquals(expiry, detail.requireView().findViewById<TextView>(R.id.txtExpireDate).text)
    }

    @Test
    fun signedOutGiftsAskForLoginOnce() {
        startApp()
        nav.navigate(Uri.parse("galaxycinema://screen?name=reward-list&tab=gift-list"))
        waitFor { nav.currentDestination?.id == R.id.loginFragment }
        nav.popBackStack()
        waitFor { currentFragment().isResumed }
        assertEquals(R.id.myGiftFragment, nav.currentDestination?.id)
        assertTrue(currentFragment() is MyGiftFragment)
    }

    @Test
    fun redeemGiftAtCinemaLowersStarsAndShowsInHistory() {
        val root = openMyGifts("gift-list")
        catalogueRedeem(root, 0)
        val exchange = dialog()
        exchange.findViewById<View>(R.id.btnConfirm).performClick()
        idle()
        assertEquals(app.getString(R.string.str_please_select_cinema), ShadowToast.getTextOfLatestToast())

        assertEquals(4, pickFirstCinema(exchange))
        assertEquals("Sytenia Riverside", exchange.findViewById<TextView>(R.id.txtSelectedCity).text)
        exchange.findViewById<View>(R.id.btnConfirm).performClick()
        // A result dialog is recognised as a new dialog that contains a message view.
        waitFor { dialog() !== exchange && dialog().findViewById<TextView>(R.id.txtMsg) != null }
        assertEquals(210, stars("anna.tran@example.com"))

        dialog().findViewById<View>(R.id.btnExit).performClick()
        root.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        idle()
        val history = list(root, R.id.rvVIGHistory, R.id.txtRewardVIGTransactionItemName)
        assertEquals("Free large sweet popcorn", row(history, 0).findViewById<TextView>(R.id.txtRewardVIGTransactionItemName).text)
    }

    @Test
    fun viewGiftAfterRedeemingFromTheDetailShowsThatPurchase() {
        row(list(openMyGifts("gift-list"), R.id.rvReward, R.id.btnRedeemRewardTapTapListItem), 0).performClick()
        waitFor { (currentFragment() as? RewardDetailFragment)?.view?.findViewById<TextView>(R.id.txtStarsExchange)?.text == "40 Stars" }
        currentFragment().requireView().click(R.id.btnExchange)
        waitFor { dialog().isShowing && dialog().findViewById<View>(R.id.txtSelectedCity) != null }
        val exchange = dialog()
        pickFirstCinema(exchange)
        exchange.findViewById<View>(R.id.btnConfirm).performClick()
        waitFor { dialog() !== exchange && dialog().findViewById<TextView>(R.id.txtMsg) != null }
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor { currentFragment() is RewardTransactionDetailFragment }
        val tx = currentFragment().requireView()
        waitFor { tx.findViewById<TextView>(R.id.txtScore).text == "40" }
        assertEquals("210", tx.findViewById<TextView>(R.id.txtSummaryAmount).text)
    }

    @Test
    fun redeemRefusedForTooFewStars() {
        val root = openMyGifts("gift-list", "ben.le@example.com", "Moviefan1")
        catalogueRedeem(root, 0)
        val exchange = dialog()
        pickFirstCinema(exchange)
        exchange.findViewById<View>(R.id.btnConfirm).performClick()
        waitFor { latestDialogText().contains("You need 40 Stars for this gift, but you have 35.") }
        assertEquals(35, stars("ben.le@example.com"))
    }

    /**
     * Resolved from Koin's global container, so this is the same instance the app writes to.
     */
    private val prefs: SharedPreferences get() = GlobalContext.get().get(SharedPreferences::class, null, null)

    /** The exchange dialog's confirm with this many points; the toast it shows. */
    private fun exchange(dialog: Dialog, vui: String): String? {
        // The text is set before confirming, because validation reads the field on click.
        dialog.findViewById<EditText>(R.id.edtVUI).setText(vui)
        dialog.findViewById<View>(R.id.btnConfirm).performClick()
        idle()
        return ShadowToast.getTextOfLatestToast()
    }

    /** The reward detail's exchange dialog, once the detail has loaded (before that the button does nothing). */
    private fun openExchange(detail: RewardDetailFragment): Dialog {
        // Waits for "10 Stars", so this helper only fits the partner-points reward at 10 Stars per
        // unit.
        waitFor { detail.view?.findViewById<TextView>(R.id.txtStarsExchange)?.text == "10 Stars" }
        detail.requireView().click(R.id.btnExchange)
        waitFor { dialog().isShowing && dialog().findViewById<View>(R.id.edtVUI) != null }
        return dialog()
    }

    /** From the reward detail: converts this many points and opens the transaction detail. */
    private fun convert(detail: RewardDetailFragment, vui: String): RewardTransactionDetailFragment {
        exchange(openExchange(detail), vui)
        // The second confirm lands on the dialog that opens after the exchange, which leads to the
        // transaction detail.
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor { currentFragment() is RewardTransactionDetailFragment }
        return currentFragment() as RewardTransactionDetailFragment
    }

    @Test
    fun convertStarsChecksAndTransactionDetail() {
        val root = openMyGifts("gift-list")
        catalogueRedeem(root, 2)
        val d = dialog()
        assertEquals(app.getString(R.string.str_please_input_VUI), exchange(d, ""))
        assertEquals(app.getString(R.string.str_vui_must_greater_zero), exchange(d, "0"))
        assertEquals(app.getString(R.string.str_maximum_VUI_exchange, "25"), exchange(d, "26"))
        assertEquals("260", d.findViewById<EditText>(R.id.edtGStarRequired).text.toString())
        d.findViewById<View>(R.id.btnExit).performClick()

        // After the catalogue dialog is closed, the same reward's detail page is used for the
        // conversions.
        row(list(root, R.id.rvReward, R.id.btnRedeemRewardTapTapListItem), 2).performClick()
        waitFor { (currentFragment() as? RewardDetailFragment)?.view?.findViewById<TextView>(R.id.txtStarsExchange)?.text == "10 Stars" }
        val detail = currentFragment() as RewardDetailFragment
        // Converting 25 units spends 25 × 10 = 250 Stars, which leaves 0.
        val tx = convert(detail, "25").requireView()
        waitFor { tx.findViewById<TextView>(R.id.txtScore).text == "250" }
        // The booking number shown equals the transactionID argument passed to the transaction
        // detail.
        assertEquals(currentFragment().requireArguments().getString("transactionID"), tx.findViewById<TextView>(R.id.txtBookingID).text)
        assertEquals("0", tx.findViewById<TextView>(R.id.txtSummaryAmount).text)
        val web = shadowOf(tx.findViewById<WebView>(R.id.webView))
        // The reward description is rendered as HTML through loadDataWithBaseURL. The test polls
        // the shadow's last loaded data until it contains the text.
        waitFor { web.lastLoadDataWithBaseURL?.data?.contains("Turn your Stars into partner points") == true }
        assertEquals(0, stars("anna.tran@example.com"))

        // Returning to the kept detail fragment and signing in again before reopening its dialog.
        // With 0 Stars, any amount is refused with the zero-balance message.
        nav.popBackStack()
        idle()
        signIn()
        assertEquals(app.getString(R.string.str_star_must_greater_zero), exchange(openExchange(detail), "1"))
        dialog().findViewById<View>(R.id.btnExit).performClick()

        // The second account converts 3 units: 35 − 30 = 5 Stars left. One more unit would need
        // 10, so the required-stars message names 10.
        signIn("ben.le@example.com", "Moviefan1")
        convert(detail, "3")
        assertEquals(5, stars("ben.le@example.com"))
        nav.popBackStack()
        idle()
        signIn("ben.le@example.com", "Moviefan1")
        assertEquals(app.getString(R.string.str_required_stars, "10"), exchange(openExchange(detail), "1"))
    }

    private fun groups(root: View): LinearLayout {
        // Each child of the wrapper is one group block, holding a header and a collapsible card
        // list.
        val wrapper = root.findViewById<LinearLayout>(R.id.rewardListWrapper)
        waitFor { wrapper.childCount > 0 }
        return wrapper
    }

    /** Opens a group's block; its cards. */
    private fun expand(root: View, group: Int): RecyclerView {
        val block = groups(root).getChildAt(group)
        // The header click expands the block. Its cards are awaited by their root view id.
        block.click(R.id.rewardHeader)
        return list(block.findViewById<RecyclerView>(R.id.rewardList), R.id.rootLayoutVoucherReward)
    }

    private fun openCard(root: View, group: Int, position: Int): View {
        // Tapping a card opens its detail page. The returned view belongs to that new fragment.
        click(expand(root, group), position, R.id.rootLayoutVoucherReward)
        return currentFragment().requireView()
    }

    @Test
    fun rewardCardsGroupedAndTheDefaultOneAppliedToTheNextBooking() {
        val root = openMyGifts("my-gifts")
        assertEquals(1, root.findViewById<ViewPager>(R.id.viewPagerMyGift).currentItem)
        val wrapper = groups(root)
        assertEquals(listOf("Ticket vouchers x1", "Gifts x2", "Partner offers x2", "Campaigns x1"), (0 until wrapper.childCount).map {
            val g = wrapper.getChildAt(it)
            g.findViewById<TextView>(R.id.rewardHeaderTitle).text.toString() + " " + g.findViewById<TextView>(R.id.rewardAmount).text
        })
        assertEquals(View.GONE, root.findViewById<View>(R.id.btnApplyReward).visibility)
        expand(root, 0)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.btnApplyReward).visibility)
        root.click(R.id.btnApplyReward)
        assertEquals("TKT0000001", prefs.getString("SELECTED_REWARD_TO_APPLY", ""))
        assertTrue(currentFragment() is HomeSeeMoreFragment)
    }

    @Test
    fun rewardCardsBehindTheWhitelist() {
        startApp()
        signIn()
        prefs.edit().putString("APP_CONFIG", prefs.getString("APP_CONFIG", "")!!
            .replace("\"reward\":{\"enable\":false", "\"reward\":{\"enable\":true")).commit()
        nav.navigate(Uri.parse("galaxycinema://screen?name=reward-list&tab=my-gifts"))
        idle()
        val root = currentFragment().requireView()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.inDevelopment).visibility)
        assertEquals(0, root.findViewById<LinearLayout>(R.id.rewardListWrapper).childCount)
    }

    @Test
    fun giftVoucherAppliedToTheNextBooking() {
        val card = openCard(openMyGifts("my-gifts"), 1, 0)
        assertEquals("50,000 off your booking", card.findViewById<TextView>(R.id.txtGiftName).text)
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.imvQRVoucher).visibility)
        card.click(R.id.btnApplyVoucher)
        assertEquals("AMT0000050", prefs.getString("SELECTED_REWARD_TO_APPLY", ""))
        assertTrue(currentFragment() is HomeSeeMoreFragment)
    }

    @Test
    fun streamingPassActivatedWithATenDigitPhone() {
        val card = openCard(openMyGifts("my-gifts"), 2, 0)
        card.click(R.id.btnApplyVoucher)
        val phone = dialog()
        phone.findViewById<EditText>(R.id.txtNationalId).setText("09012345")
        phone.findViewById<View>(R.id.btnConfirmNationalID).performClick()
        idle()
        assertTrue(latestDialogText().contains(app.getString(R.string.str_popup_check_phone_error)))
        phone.findViewById<EditText>(R.id.txtNationalId).setText(" 0901234567 ")
        phone.findViewById<View>(R.id.btnConfirmNationalID).performClick()
        idle()
        assertTrue(latestDialogText().contains("0901234567"))
        dialog().findViewById<View>(R.id.btnOK).performClick()
        waitFor { latestDialogText().contains(app.getString(R.string.str_title_popup_congratulations, "1-month streaming pass")) }
        dialog().findViewById<View>(R.id.tvCancelCommomDialogNotifyLayout).performClick()
        idle()
        val root = (currentFragment() as MyGiftFragment).requireView()
        waitFor { groups(root).getChildAt(2).findViewById<TextView>(R.id.rewardAmount).text == "x1" }
    }

    @Test
    fun partnerCouponRedeemedByHoldingTheButton() {
        val card = openCard(openMyGifts("my-gifts"), 2, 1)
        assertEquals("Partner cafe coupon", card.findViewById<TextView>(R.id.txtGiftName).text)
        val button = card.findViewById<View>(R.id.btnApplyVoucher)
        // Only ACTION_DOWN is sent, with no ACTION_UP. Advancing the main looper by five seconds
        // lets the hold timer fire while the button still counts as pressed.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(latestDialogText().contains(app.getString(R.string.str_confirm_apply_coupon)))
        // Confirming the coupon returns to the gift screen, and the partner group's count drops to
        // x1.
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor { currentFragment() is MyGiftFragment }
        val root = currentFragment().requireView()
        waitFor { groups(root).getChildAt(2).findViewById<TextView>(R.id.rewardAmount).text == "x1" }
    }

    @Test
    fun campaignVoucherListsTheCinemasWithStock() {
        val card = openCard(openMyGifts("my-gifts"), 3, 0)
        card.click(R.id.btnListCinemaCampaign)
        waitFor { dialog() is AlertDialog }
        val list = (dialog() as AlertDialog).listView
        assertEquals(listOf("Sytenia Riverside", "Sytenia Old Town", "Sytenia Harborfront", "Sytenia Pine Plaza"),
            (0 until list.count).map { list.getItemAtPosition(it).toString() })
    }

    @Test
    fun infoVoucherHasNoCode() {
        val card = openCard(openMyGifts("my-gifts"), 1, 1)
        assertEquals("Birthday greeting", card.findViewById<TextView>(R.id.txtGiftName).text)
        assertEquals(View.GONE, card.findViewById<View>(R.id.imvQRVoucher).visibility)
    }
}
