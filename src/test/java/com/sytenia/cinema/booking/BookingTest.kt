/*
 * Drives the app's seat booking flow end to end under Robolectric against the test server, tapping
 * through it as a signed-in member would. Helpers open a showtime's seat map and read each seat
 * through the SeatsItem kept in its tag. They then move through the order pager: seats,
 * concessions, review, and the voucher and star pages. Each test checks the screen and, through
 * the Koin-provided repositories, what the server recorded. Payments leave the app through started
 * activities, which the tests take from Robolectric's queues and answer with results or returned
 * links, and the three SDK `paid` flags are reset after every test.
 */
package com.sytenia.cinema.booking

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.GridLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import android.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.AppTestBase
import com.sytenia.cinema.NavigationHomeDirections
import com.sytenia.cinema.R
import com.sytenia.cinema.v2.model.seat.SeatsItem
import com.sytenia.cinema.v2.model.session.SessionItem
import com.sytenia.cinema.v2.api.RepoService
import com.sytenia.cinema.v2.repository.SessionRepository
import com.sytenia.cinema.v2.repository.UserRepository
import com.sytenia.cinema.v2.view.customview.TextSeat
import com.sytenia.cinema.v2.view.order.OnPageSelectedAction
import com.sytenia.cinema.v2.view.order.OrderBookingConfirmFragment
import com.sytenia.cinema.v2.view.order.OrderFragment
import com.sytenia.cinema.v2.view.order.OrderSeatFragment
import com.sytenia.cinema.v2.view.order.ScannerActivity
import com.sytenia.cinema.v2.view.payment.DialogFragmentReleaseTicketStatus
import com.sytenia.cinema.v2.view.payment.DialogPaymentStatus
import com.sytenia.cinema.v2.view.payment.MomoWalletPaymentStatus
import com.sytenia.cinema.v2.view.payment.ZaloPayPaymentStatus
import com.vnpay.authentication.VNP_AuthenticationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import vn.momo.momo_partner.AppMoMoLib
import vn.zalopay.sdk.ZaloPaySDK
import java.time.Duration
import java.time.LocalDate
import java.util.Locale

class BookingTest : AppTestBase() {

    /**
     * Each SDK keeps its `paid` flag in a shared instance, so a test that sets one to true would
     * make the next test's unpaid path succeed. Resetting after every test keeps false as the
     * starting state that the unpaid checks rely on.
     */
    @After
    fun walletsUnpaid() {
        AppMoMoLib.getInstance().paid = false
        ZaloPaySDK.getInstance().paid = false
        VNP_AuthenticationActivity.paid = false
    }

    /**
     * Resolves the app's own instance from the global Koin container by class, with no qualifier
     * and no parameters, so the test queries the same repositories the screens use.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class, null, null)

    /** A showtime tomorrow as the server lists it. */
    private fun session(cinemaId: String, movieId: String, time: String): SessionItem =
        koin<SessionRepository>().getAllSessionBy(cinemaId, movieId, LocalDate.now().plusDays(1).toString())
            .blockingFirst().data!!.session.first { it.showTime.startsWith(time) }

    /** The user taps a showtime: the booking flow opens on its seat map. */
    private fun openBooking(s: SessionItem, email: String = "anna.tran@example.com", password: String = "Popcorn123") {
        // The app is started only when none is running. Tests that destroy the activity set `main`
        // to null so the next call starts afresh, which is how a test switches members.
        if (main == null) startApp()
        signIn(email, password)
        nav.navigate(NavigationHomeDirections.actionOpenBookingFlow(s))
        // The seat map fills after navigation and a server load. Until then seats() is empty,
        // including while the current fragment is not yet an OrderFragment.
        waitFor { seats().isNotEmpty() }
    }

    /** A plain showtime (no age rule, no package for one seat) booked up to the review page. */
    private fun reviewOneSeat() {
        // Taking the first seat of a free block keeps the choice acceptable to the Continue check.
        openBooking(session("c1", "m3", "11:45"))
        tap(blockStart().first())
        next()
        // Page 1 needs no choice, so a second Continue goes straight on to the review page.
        waitFor { page() == 1 }
        next()
        // The review page fills its total and payment list after separate loads. Waiting on both
        // keeps later total reads and choosePayment calls from seeing empty views.
        waitFor { page() == 2 && view<TextView>(R.id.total).text.isNotEmpty() && (view<RecyclerView>(R.id.rvPaymentMethods).adapter?.itemCount ?: 0) > 0 }
    }

    /**
     * The cast fails whenever another fragment is current, so every helper built on it may only
     * run while the booking flow is open.
     */
    private val order get() = currentFragment() as OrderFragment

    /**
     * Pager index as the tests assert it: 0 seats, 1 concessions, 2 review, 3 vouchers, 4 stars.
     */
    private fun page() = order.fragmentOrderBinding.viewPagerOrder.currentItem

    /**
     * Takes the first resumed child fragment, relying on only the visible pager page being
     * resumed; it throws if none is.
     */
    private fun pageView() = order.childFragmentManager.fragments.first { it.isResumed }.requireView()

    /**
     * Looks in the current page first, then in the OrderFragment's own layout, where views shared
     * across pages live, such as the bottom total, Continue and Pay. An id found in neither fails
     * the call.
     */
    private fun <T : View> view(id: Int): T = pageView().findViewById(id) ?: order.requireView().findViewById(id)

    private fun seats(): List<TextSeat> {
        // Safe casts and firstOrNull give an empty result instead of an exception before the seat
        // page exists, which the wait in openBooking needs.
        val seatPage = (currentFragment() as? OrderFragment)?.childFragmentManager?.fragments?.firstOrNull { it is OrderSeatFragment }
        val grid = seatPage?.view?.findViewById<GridLayout>(R.id.gridLayout) ?: return emptyList()
        // Every grid child is cast to TextSeat. Cells whose item has no display name are left out,
        // so the helpers below address seats only by name.
        return (0 until grid.childCount).map { grid.getChildAt(it) as TextSeat }.filter { item(it).displayDetail.isNotEmpty() }
    }

    /**
     * Status 0 is a free seat and 1 a taken one, as the tests assert.
     */
    private fun item(seat: TextSeat) = seat.textView.tag as SeatsItem

    /**
     * Throws NoSuchElementException when no seat has that name.
     */
    private fun seat(name: String) = seats().first { item(it).displayDetail == name }

    private fun status(name: String) = item(seat(name)).status

    /**
     * Names of the free seats that belong to no couple or triple group, in grid order.
     */
    private fun freeSingles() = seats().map { item(it) }.filter { it.status == 0 && !it.isCoupleSeat && !it.isTripleSeat }.map { it.displayDetail }

    /** Three free single seats at the start of a block of seats. */
    private fun blockStart(): List<String> {
        // Couple and triple cells are left out, so a single seat next to one of them still counts
        // as the first seat of a block.
        val items = seats().map { item(it) }.filter { !it.isCoupleSeat && !it.isTripleSeat }
        // Picks the first single seat with no single to its left in the row whose own column and
        // the next two are free. Example: singles at columns 4 to 9, all free, give column 4. If
        // column 5 were taken, 4 fails, and 5 onward fail because each has a left neighbour, so
        // the search moves on to later rows.
        val first = items.first { s ->
            items.none { it.row == s.row && it.column == s.column - 1 } &&
                (0..2).all { d -> items.any { it.row == s.row && it.column == s.column + d && it.status == 0 } }
        }
        // Returns the names of that seat and the two to its right; callers destructure one to
        // three of them.
        return (0..2).map { d -> items.first { it.row == first.row && it.column == first.column + d }.displayDetail }
    }

    /**
     * Idling after each click lets each toggle settle before the next one, since a tap on a chosen
     * seat releases it.
     */
    private fun tap(vararg names: String) = names.forEach { seat(it).textView.performClick(); idle() }

    private fun next() {
        order.requireView().findViewById<View>(R.id.orderBtnContinue).performClick()
        idle()
    }

    private fun back() {
        order.fragmentOrderBinding.btnBack.performClick()
        idle()
    }

    /**
     * Groups thousands with commas in Locale.US, e.g. 199000 gives "199,000". Callers add "Đ" for
     * the bottom bar and " VND" on the review page.
     */
    private fun money(v: Int) = String.format(Locale.US, "%,d", v)

    private fun string(id: Int) = app.getString(id)

    /**
     * Returns the last still-showing dialog that holds a view with that id, and throws when none
     * does.
     */
    private fun dialog(id: Int): Dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }

    /** Whether a dialog on screen shows this text (a loading dialog may have opened after it). */
    private fun showing(text: String) = ShadowDialog.getShownDialogs().any { it.isShowing && texts(it.window!!.decorView).joinToString(" ").contains(text) }

    private fun dialogClick(id: Int) {
        dialog(id).findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Returns the last fragment of type T among the nav host's children. It is null once that
     * dialog fragment is removed, which the close checks use.
     */
    private inline fun <reified T : Fragment> shown(): T? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    private fun choosePayment(position: Int) {
        val list = view<RecyclerView>(R.id.rvPaymentMethods)
        // findViewHolderForAdapterPosition returns null for unbound rows, so the wait needs both
        // enough rows and that row bound. Positions used in these tests: 1 international card, 2
        // bank QR SDK, 3 and 4 the two wallets.
        waitFor { (list.adapter?.itemCount ?: 0) > position && list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.layoutCusMethodPayTextViewPaymentMethodItem).performClick()
        idle()
    }

    private fun pay() {
        order.requireView().findViewById<View>(R.id.btnPay).performClick()
        idle()
    }

    /** The activity the app started, skipping earlier starts. */
    private fun started(from: Activity = activity, match: (Intent) -> Boolean): Intent {
        // The intent is assigned inside the lambda so the match found during the wait survives it.
        var intent: Intent? = null
        waitFor {
            // generateSequence drains the activity's started-intent queue until it returns null,
            // and firstOrNull stops at a match. Intents taken off before the match are discarded,
            // so an earlier start never satisfies a later lookup, while later ones stay queued.
            intent = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull(match)
            intent != null
        }
        return intent!!
    }

    /** The activity the app started for a result, skipping earlier starts. */
    private fun startedForResult(match: (Intent) -> Boolean): ShadowActivity.IntentForResult {
        var request: ShadowActivity.IntentForResult? = null
        waitFor {
            // Drains the for-result queue in the same way, matching on each request's intent and
            // keeping the whole request for receiveResult.
            request = generateSequence { shadowOf(activity).nextStartedActivityForResult }.firstOrNull { match(it.intent) }
            request != null
        }
        return request!!
    }

    /** The phone hands a link back to the app, as the wallets and the payment page do. */
    private fun deliver(link: Intent) {
        // Goes through the running activity's new-intent path. Idling afterwards puts the status
        // screen the link opens in place before the caller reads it.
        main!!.newIntent(link)
        idle()
    }

    /**
     * A blocking read of the server's record of an order; the tests poll it for "cancelled" after
     * leaving the flow.
     */
    private fun summary(orderId: String) = koin<RepoService>().getOrderSummary(orderId).blockingFirst().data!!

    /**
     * A paid order appears in this list under its order id.
     */
    private fun transactionNumbers() =
        koin<UserRepository>().getTransaction(false).blockingFirst().data!!.transaction.map { it.booking?.transNumber }

    /**
     * Taken seats are disabled, the time picker lists the day's three showtimes, and picking the
     * second reloads the map. A left triple cell, a left couple cell and three singles make 3 + 2
     * + 3 = 8 seats, the cap. Each group is priced by its left cell's ticketPrice alone. A fourth
     * single is refused with the eight-seat message and stays free.
     */
    @Test
    fun seatMapTakesCoupleAndTripleSeatsUpToEightAndChangesShowtime() {
        openBooking(session("c1", "m1", "09:30"))
        assertTrue(seats().filter { item(it).status == 1 }.none { it.textView.isEnabled })
        view<TextView>(R.id.txtTimePicker).performClick()
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        val times = (0 until picker.listView.adapter.count).map { picker.listView.adapter.getItem(it).toString() }
        assertEquals(listOf("09:30", "14:15", "20:30"), times)
        picker.listView.performItemClick(null, 1, 1)
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Both conditions are needed: the session switches before the new seat map arrives.
        waitFor { order.viewModel.selectedSessionItem.showTime == "14:15" && seats().isNotEmpty() }
        assertEquals("14:15", view<TextView>(R.id.txtTimePicker).text.toString())

        val triple = seats().map { item(it) }.first { it.isTripleSeat && it.isLeftTriple() && it.status == 0 }
        val couple = seats().map { item(it) }.first { it.isCoupleSeat && it.isLeft() && it.status == 0 }
        tap(triple.displayDetail, couple.displayDetail)
        val singles = freeSingles()
        tap(*singles.take(3).toTypedArray())
        // Chosen seats are kept per session id, so the count reads the list for the new showtime.
        val chosen = order.viewModel.mapSeatSelected[order.viewModel.selectedSessionItem.id]!!
        assertEquals(8, chosen.size)
        val total = triple.ticketPrice + couple.ticketPrice + singles.take(3).sumOf { item(seat(it)).ticketPrice }
        assertEquals(money(total) + "Đ", view<TextView>(R.id.cartBottomTotal).text.toString())
        assertTrue(view<TextView>(R.id.orderCountTicket).text.startsWith("8x"))

        tap(singles[3])
        assertTrue(latestDialogText().contains(string(R.string.maxinimun_is_8_seats)))
        assertEquals(0, status(singles[3]))
    }

    /**
     * A chosen seat shows its name as its label. Tapping the couple and single again releases
     * them, after which no free seat keeps a label.
     */
    @Test
    fun freedSeatsLoseTheirLabels() {
        openBooking(session("c1", "m1", "09:30"))
        val couple = seats().map { item(it) }.first { it.isCoupleSeat && it.isLeft() && it.status == 0 }.displayDetail
        val single = freeSingles().first()
        tap(couple, single)
        assertEquals(single, seat(single).textView.text.toString())
        tap(couple, single)
        assertEquals(emptyList<String>(), seats().filter { item(it).status == 0 }.map { it.textView.text.toString() }.filter { it.isNotEmpty() })
    }

    @Test
    fun confirmingHoldsSeatsChecksGapsAndRunsOutOfTime() {
        val show = session("c1", "m3", "11:45")
        openBooking(show)
        // Before any choice the button reads Continue and Pay is hidden. Continuing with no seat
        // shows an alert and stays on the page.
        assertTrue(shownTexts(order.requireView()).contains(string(R.string.str_continue)))
        assertFalse(order.requireView().findViewById<View>(R.id.btnPay).isShown)
        next()
        assertTrue(latestDialogText().contains(string(R.string.order_alter_msg)))
        dialogClick(R.id.tvCancelCommomDialogNotifyLayout)

        val (first, second) = blockStart()
        tap(first)
        next()
        waitFor { page() == 1 }
        // Reaching page 1 creates an order on the server and starts its hold timer.
        assertTrue(order.viewModel.orderId.isNotEmpty() && order.timerRunning)
        assertTrue(order.fragmentOrderBinding.topTimer.visibility == View.VISIBLE)

        back()
        assertEquals(0, page())
        // The choice survives going back, so this pair toggles first off and second on, leaving
        // second chosen next to a free first seat. The app refuses that with the gap message and
        // stays on page 0.
        tap(first, second)
        next()
        waitFor { showing(string(R.string.str_msg_032)) }
        assertEquals(0, page())
        dialogClick(R.id.tvCancelCommomDialogNotifyLayout)
        // Toggling back leaves only first chosen, which is accepted.
        tap(second, first)
        next()
        waitFor { page() == 1 }

        // another member sees the held seat as taken
        val held = order.viewModel.orderId
        // Destroying the activity and clearing main makes openBooking start a new app for the
        // other member, who sees the held seat as taken.
        main!!.pause().stop().destroy()
        main = null
        openBooking(show, "ben.le@example.com", "Moviefan1")
        assertEquals(1, status(first))
        main!!.pause().stop().destroy()
        main = null
        // Back as the first member, the seat can be held again, under a new order id.
        openBooking(show)
        tap(first)
        next()
        waitFor { page() == 1 && order.viewModel.orderId != held && order.timerRunning }

        // Advances the main looper's clock by 601 seconds so the hold timer runs out. Confirming
        // its expiry alert leaves the booking flow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(601))
        waitFor { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing } }
        val expired = ShadowDialog.getShownDialogs().last { it is AlertDialog && it.isShowing } as AlertDialog
        assertTrue(texts(expired.window!!.decorView).contains(string(R.string.order_time_expired_msg)))
        expired.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(currentFragment() is OrderFragment)
    }

    /**
     * On this showtime two seats raise a package offer. Accepting it prices both seats at 199,000
     * in all, and the review names the package with both seats joined by ';'.
     */
    @Test
    fun twoSeatsTakeThePairPackageOnOffer() {
        openBooking(session("c1", "m3", "17:10"))
        val (a, b) = blockStart()
        tap(a, b)
        next()
        waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.btnConfirmLayoutDialogPackagesTicket) != null } }
        assertTrue(latestDialogText().contains("Pair deal"))
        dialogClick(R.id.btnConfirmLayoutDialogPackagesTicket)
        waitFor { page() == 1 }
        assertEquals(money(199000) + "Đ", view<TextView>(R.id.cartBottomTotal).text.toString())
        next()
        waitFor { page() == 2 && view<TextView>(R.id.total).text.toString() == money(199000) + " VND" }
        assertTrue(texts(view(R.id.fmContainer)).contains("Pair deal - $a;$b"))
    }

    /**
     * The first concession row is a large popcorn at 69,000, so two plus taps add 2 × 69,000 to
     * the seat price. For example, a seat at 90,000 gives 228,000. The review then shows the line
     * as "2x" at 138,000.
     */
    @Test
    fun concessionStepsAddToTheTotalAndReachTheReview() {
        openBooking(session("c1", "m3", "11:45"))
        val seatName = blockStart().first()
        val seatPrice = item(seat(seatName)).ticketPrice
        tap(seatName)
        next()
        waitFor { page() == 1 && (view<RecyclerView>(R.id.rvCombo).adapter?.itemCount ?: 0) > 0 }
        val list = view<RecyclerView>(R.id.rvCombo)
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Sweet popcorn (large)", row.findViewById<TextView>(R.id.txtComboNameCornSortDrinkListItem).text.toString())
        repeat(2) { row.findViewById<View>(R.id.ivPlusCustomStepper).performClick(); idle() }
        waitFor { view<TextView>(R.id.cartBottomTotal).text.toString() == money(seatPrice + 2 * 69000) + "Đ" }

        next()
        waitFor { page() == 2 && view<TextView>(R.id.total).text.toString() == money(seatPrice + 2 * 69000) + " VND" }
        assertTrue(texts(view(R.id.fmContainer)).containsAll(listOf("2x", money(2 * 69000) + " VND")))
    }

    /**
     * This showtime raises an age-check dialog on the review page, which lists five methods. The
     * stored current method is the ATM card, and row 1 sets the international card. Exiting the
     * age check leaves the flow, and the server marks the order cancelled.
     */
    @Test
    fun reviewListsPaymentMethodsAndDecliningTheAgeCheckCancels() {
        openBooking(session("c1", "m1", "09:30"))
        tap(blockStart().first())
        next()
        waitFor { page() == 1 }
        next()
        waitFor { page() == 2 }
        assertTrue(order.requireView().findViewById<View>(R.id.btnPay).isShown)
        assertTrue(dialog(R.id.cLabel).isShowing)
        val methods = view<RecyclerView>(R.id.rvPaymentMethods)
        waitFor { methods.adapter?.itemCount == 5 }
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        assertTrue(prefs.getString("CURRENT_PAYMENT_METHOD", "")!!.contains("\"paymentId\":\"atm-card\""))
        choosePayment(1)
        assertEquals("intl-card", order.viewModel.methodPayment?.paymentId)
        val orderId = order.viewModel.orderId

        dialogClick(R.id.btnExit)
        waitFor { currentFragment() !is OrderFragment }
        waitFor { summary(orderId).status == "cancelled" }
    }

    @Test
    fun vouchersAreScannedTypedOrPickedAppliedRefusedAndRemoved() {
        reviewOneSeat()
        // The amount before any voucher; the total must return to it once the voucher is removed.
        val price = order.viewModel.setSummaryAmount()
        view<View>(R.id.txtSelectPromotion).performClick()
        idle()
        assertEquals(3, page())
        val rewards = view<android.view.ViewGroup>(R.id.rewardListOrderWrapper)
        waitFor { rewards.childCount > 0 }
        assertTrue(texts(rewards).containsAll(listOf("Gifts", "Partner offers")))

        view<View>(R.id.btnScan).performClick()
        idle()
        // The scanner is started for a result. A separate controller built from the same intent
        // checks its flash toggle, and the scanned code is fed back as a camera result extra.
        val scan = startedForResult { it.component?.className == ScannerActivity::class.java.name }
        val scanner = Robolectric.buildActivity(ScannerActivity::class.java, scan.intent).setup()
        scanner.get().findViewById<View>(R.id.btnFlash).performClick()
        assertEquals(string(R.string.scanner_flash_off), scanner.get().findViewById<TextView>(R.id.txtFlash).text.toString())
        scanner.pause().stop().destroy()
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("ZXING_CAMERA_RESULT", "SPRING0030"))
        idle()
        val code = view<EditText>(R.id.edtCode)
        assertEquals("SPRING0030", code.text.toString())
        view<View>(R.id.btnApplyVoucherCode).performClick()
        // The server refuses this code as expired; the cancel button closes the notice.
        waitFor { showing("expired") }
        dialogClick(R.id.tvCancelCommomDialogNotifyLayout)
        // a longer code is cut to the voucher length
        view<View>(R.id.btnScan).performClick()
        idle()
        val longer = startedForResult { it.component?.className == ScannerActivity::class.java.name }
        // The 11-character scan "SPRING0030X" is cut to the 10 characters of a voucher code.
        shadowOf(activity).receiveResult(longer.intent, Activity.RESULT_OK, Intent().putExtra("ZXING_CAMERA_RESULT", "SPRING0030X"))
        idle()
        assertEquals("SPRING0030", code.text.toString())

        // Apply is enabled only at that length: 9 characters leave it off and 10 turn it on.
        code.setText("WEEKDAY02")
        assertFalse(view<View>(R.id.btnApplyVoucherCode).isEnabled)
        code.setText("WEEKDAY020")
        assertTrue(view<View>(R.id.btnApplyVoucherCode).isEnabled)

        // The gift group is found by its tag. Tapping its header shows its list, and tapping the
        // first gift fills in that gift's code.
        val giftBlock = rewards.findViewWithTag<View>("groupVoucher_gift")
        giftBlock.findViewById<View>(R.id.rewardHeader).performClick()
        val gifts = giftBlock.findViewById<RecyclerView>(R.id.rewardList)
        waitFor { gifts.findViewHolderForAdapterPosition(0) != null }
        gifts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rowVoucherItemOrderVoucher).performClick()
        idle()
        assertEquals("AMT0000050", code.text.toString())
        view<View>(R.id.btnApplyVoucherCode).performClick()
        // Once the code is accepted, the welcome notice shows, the flow returns to the review
        // page, and the total drops by 50,000.
        waitFor { showing(string(R.string.apply_voucher_welcome)) }
        dialogClick(R.id.tvCancelCommomDialogNotifyLayout)
        assertEquals(2, page())
        waitFor { view<TextView>(R.id.total).text.toString() == money(price - 50000) + " VND" }
        assertEquals("-50,000 VND", view<TextView>(R.id.txtDiscountAmount).text.toString())

        // Opening vouchers again lists the applied one. Removing it and confirming empties the
        // list, and the server total goes back to the original amount.
        view<View>(R.id.txtSelectPromotion).performClick()
        idle()
        val applied = view<RecyclerView>(R.id.rvCombo)
        waitFor { applied.findViewHolderForAdapterPosition(0) != null }
        applied.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.removeAppliedVoucherItemVoucherApplied).performClick()
        idle()
        dialogClick(R.id.btnConfirm)
        waitFor { applied.adapter?.itemCount == 0 }
        assertEquals(price, summary(order.viewModel.orderId).total)
    }

    /**
     * The star balance is read from the server's account JSON. Non-digits disable Apply, 19 and
     * 101 get the minimum and maximum errors, and 30 stars give a 30,000 discount. Going back from
     * the review asks to release the stars, and confirming zeroes them in the view model and on
     * the server. A hardware back key then returns to the seats, and one more back leaves the flow
     * and cancels the order.
     */
    @Test
    fun starsBetween20And100ApplyAndLeavingReleasesThemAndCancels() {
        reviewOneSeat()
        val orderId = order.viewModel.orderId
        view<View>(R.id.applyPoint).performClick()
        idle()
        assertEquals(4, page())
        val balance = com.google.gson.JsonParser.parseString(server.account("anna.tran@example.com")).asJsonObject["earnedStars"].asInt
        waitFor { view<TextView>(R.id.tvStarPoint).text.toString() == money(balance) + " Stars" }
        val stars = view<EditText>(R.id.edtStar)
        val apply = view<View>(R.id.btnApplyPoint)
        stars.setText("ab")
        assertFalse(apply.isEnabled)
        stars.setText("19")
        apply.performClick()
        idle()
        assertTrue(latestDialogText().contains(string(R.string.str_error_point_stars_20_more)))
        dialogClick(R.id.tvCancelCommomDialogNotifyLayout)
        stars.setText("101")
        apply.performClick()
        idle()
        assertTrue(latestDialogText().contains(string(R.string.str_error_point_stars_100_less)))
        dialogClick(R.id.tvCancelCommomDialogNotifyLayout)
        stars.setText("30")
        apply.performClick()
        waitFor { page() == 2 && view<TextView>(R.id.txtLoyaltyDiscount).text.toString() == "-30,000 VND" }
        assertEquals("30 Star", view<TextView>(R.id.txtamountPoint).text.toString())

        back()
        assertTrue(dialog(R.id.btnConfirm).isShowing)
        dialogClick(R.id.btnConfirm)
        waitFor { page() == 1 && order.viewModel.loyaltyDiscount == 0 }
        assertEquals(0, summary(order.viewModel.orderId).loyaltyPoint)
        order.fragmentOrderBinding.rootLayout.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        idle()
        assertEquals(0, page())
        back()
        waitFor { currentFragment() !is OrderFragment }
        waitFor { summary(orderId).status == "cancelled" }
    }

    @Test
    fun aFullyDiscountedOrderIsPaidAtOnce() {
        // Starting the app first lets the reward be stored before the booking opens; openBooking
        // then reuses this app instead of starting another.
        startApp()
        // A reward saved under this key is applied to the next order, bringing its total to 0.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("SELECTED_REWARD_TO_APPLY", "TKT0000001").commit()
        reviewOneSeat()
        waitFor { view<TextView>(R.id.total).text.toString() == "0 VND" }
        val orderId = order.viewModel.orderId
        // With nothing to pay, Pay completes the order and shows the success status without
        // starting any outside app.
        pay()
        waitFor { shown<DialogPaymentStatus>()?.view != null }
        assertEquals(View.VISIBLE, shown<DialogPaymentStatus>()!!.requireView().findViewById<View>(R.id.layoutPaymentSuccess).visibility)
        assertTrue(transactionNumbers().contains(orderId))
    }

    @Test
    fun theGatewayOpensInTheBrowserAndWalletZEndsUnpaidThenPaid() {
        reviewOneSeat()
        val orderId = order.viewModel.orderId
        pay()
        // With the default method, Pay opens the gateway page at the server's root in a view
        // intent.
        val page = started { it.action == Intent.ACTION_VIEW }
        assertTrue(page.dataString!!.startsWith(server.restBase().substringBefore("/api/") + "/gateway/O"))

        choosePayment(3)
        pay()
        // The wallet SDK starts a link addressed to the wallet. Delivering it back while unpaid
        // shows the error layout, and closing leaves the flow and cancels the order.
        deliver(started { it.data?.host == "zalopay" })
        val status = shown<ZaloPayPaymentStatus>()!!.requireView()
        assertEquals(View.VISIBLE, status.findViewById<View>(R.id.layoutPaymentError).visibility)
        status.findViewById<View>(R.id.btnClose).performClick()
        waitFor { shown<ZaloPayPaymentStatus>() == null && currentFragment() !is OrderFragment }
        waitFor { summary(orderId).status == "cancelled" }

        // In the second round the flag is on, and reviewOneSeat opens a new order in the running
        // app.
        ZaloPaySDK.getInstance().paid = true
        reviewOneSeat()
        val paid = order.viewModel.orderId
        choosePayment(3)
        pay()
        val back = started { it.data?.host == "zalopay" }
        server.completePayment(paid)   // the wallet's server tells the cinema's
        // Delivering the link after the server records the payment shows success and lists the
        // order.
        deliver(back)
        assertEquals(View.VISIBLE, shown<ZaloPayPaymentStatus>()!!.requireView().findViewById<View>(R.id.layoutPaymentSuccess).visibility)
        assertTrue(transactionNumbers().contains(paid))
    }

    /**
     * This wallet is started for a result, and resultFor builds the wallet's reply from its paid
     * flag. The unpaid round ends on the error layout and a cancelled order. In the paid round the
     * request carries the order id and the flow ends on success.
     */
    @Test
    fun walletMEndsUnpaidThenPaysWithItsToken() {
        reviewOneSeat()
        val unpaid = order.viewModel.orderId
        choosePayment(4)
        pay()
        var request = startedForResult { it.action == "vn.momo.partner.PAY" }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, AppMoMoLib.getInstance().resultFor(request.intent))
        waitFor { shown<MomoWalletPaymentStatus>()?.view != null }
        var status = shown<MomoWalletPaymentStatus>()!!.requireView()
        assertEquals(View.VISIBLE, status.findViewById<View>(R.id.layoutPaymentError).visibility)
        status.findViewById<View>(R.id.btnClose).performClick()
        waitFor { currentFragment() !is OrderFragment }
        waitFor { summary(unpaid).status == "cancelled" }

        AppMoMoLib.getInstance().paid = true
        reviewOneSeat()
        val orderId = order.viewModel.orderId
        choosePayment(4)
        pay()
        request = startedForResult { it.action == "vn.momo.partner.PAY" }
        assertEquals(orderId, request.intent.getStringExtra("orderId"))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, AppMoMoLib.getInstance().resultFor(request.intent))
        waitFor { shown<MomoWalletPaymentStatus>()?.view != null }
        status = shown<MomoWalletPaymentStatus>()!!.requireView()
        assertEquals(View.VISIBLE, status.findViewById<View>(R.id.layoutPaymentSuccess).visibility)
        assertTrue(transactionNumbers().contains(orderId))
    }

    /**
     * Runs the bank QR path twice on new orders, unpaid and then paid. The SDK activity is built
     * from the started intent, which carries a terminal code. The link it starts back to the app
     * is read from that activity's own queue and delivered. Paid shows exactly the success text
     * and Close; unpaid shows failure with a support number and cancels the order.
     */
    @Test
    fun bankQrEndsUnpaidOnThePaymentStatusScreenThenPaid() {
        for (paid in listOf(false, true)) {
            VNP_AuthenticationActivity.paid = paid
            reviewOneSeat()
            val orderId = order.viewModel.orderId
            choosePayment(2)
            pay()
            val sdk = started { it.component?.className == VNP_AuthenticationActivity::class.java.name }
            assertEquals("LOCAL0001", sdk.getStringExtra("tmn_code"))
            val screen = Robolectric.buildActivity(VNP_AuthenticationActivity::class.java, sdk).setup()
            deliver(started(screen.get()) { it.data?.scheme == "galaxycinema" })
            waitFor { shown<DialogPaymentStatus>()?.view != null }
            val status = shown<DialogPaymentStatus>()!!.requireView()
            val words = shownTexts(status)
            if (paid) {
                assertEquals(listOf(string(R.string.payment_successful), string(R.string.close)), words)
                assertTrue(transactionNumbers().contains(orderId))
            } else {
                assertEquals(string(R.string.payment_failed), words[0])
                assertTrue(words[1].contains("1800 555 0199"))
                waitFor { summary(orderId).status == "cancelled" }
                status.findViewById<View>(R.id.btnClose).performClick()
                waitFor { currentFragment() !is OrderFragment }
            }
        }
    }

    /**
     * Invoking OnPageSelectedAction opens the booking confirm fragment, which repeats the review
     * total with a "VNĐ" suffix. Its confirm button stays disabled until the checkbox is ticked,
     * and then it opens the gateway page.
     */
    @Test
    fun theConfirmDialogPaysOnceTheTermsAreAccepted() {
        reviewOneSeat()
        val total = view<TextView>(R.id.total).text.toString().removeSuffix(" VND")
        OnPageSelectedAction(order).invoke()
        idle()
        // single() requires exactly one such fragment.
        val confirm = order.childFragmentManager.fragments.filterIsInstance<OrderBookingConfirmFragment>().single()
        waitFor { confirm.requireView().findViewById<TextView>(R.id.txtTotal).text.isNotEmpty() }
        assertEquals("$total VNĐ", confirm.requireView().findViewById<TextView>(R.id.txtTotal).text.toString())
        val button = confirm.requireView().findViewById<View>(R.id.btnConfirm)
        assertFalse(button.isEnabled)
        confirm.requireView().findViewById<CheckBox>(R.id.chkNotShow).isChecked = true
        assertTrue(button.isEnabled)
        button.performClick()
        assertTrue(started { it.action == Intent.ACTION_VIEW }.dataString!!.contains("/gateway/"))
    }

    /**
     * A returned link naming the ticketing screen opens the release status dialog without any
     * booking. Its first two texts are the failure word and the support contacts, and Close
     * removes the fragment.
     */
    @Test
    fun theTicketReleaseLinkShowsTheSupportContacts() {
        startApp()
        deliver(Intent(Intent.ACTION_VIEW, Uri.parse("galaxycinema://screen?name=ticketing")))
        val status = shown<DialogFragmentReleaseTicketStatus>()!!
        val (word, text) = shownTexts(status.requireView())
        assertEquals(string(R.string.payment_failed), word)
        assertTrue(text.contains("1800 555 0199") && text.contains("help@moviehouse.example"))
        status.requireView().findViewById<View>(R.id.btnClose).performClick()
        idle()
        assertTrue(shown<DialogFragmentReleaseTicketStatus>() == null)
    }
}
