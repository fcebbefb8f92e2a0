/*
 * Drives the shop tab of the running app end to end: the product lists, adding to the cart, the
 * product detail, cart editing, checkout checks and placing orders that end on a pay page or a
 * wallet link. The private helpers build on one another: openShop navigates and waits for both
 * child tab lists to fill, and row scrolls a list and waits for a bound holder. addFromList,
 * openCartWith and checkout combine these into each test's starting state. Payment tests then
 * chain checkout, placeFromConfirm and payPage, feed the returned link back through newIntent and
 * find the status dialog with shown.
 */
package com.sytenia.cinema.shop

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.sytenia.cinema.AppTestBase
import com.sytenia.cinema.NavigationHomeDirections
import com.sytenia.cinema.R
import com.sytenia.cinema.v2.view.ui.orderproducts.OrderProductBookingConfirmFragment
import com.sytenia.cinema.v2.view.adapter.ProductAdapter
import com.sytenia.cinema.v2.view.payment.DialogPaymentStatus
import com.sytenia.cinema.v2.view.payment.ZaloPayPaymentStatus
import com.sytenia.cinema.v2.view.ui.orderproducts.OrderProductDetailFragment
import com.sytenia.cinema.v2.view.ui.orderproducts.OrderProductFragment
import com.sytenia.cinema.v2.view.ui.preorder.PreOrderCartFragment
import com.sytenia.cinema.v2.view.ui.preorder.PreOrderCheckoutFragment
import com.sytenia.cinema.v2.view.ui.product.ProductFragment
import com.sytenia.cinema.v2.view.ui.product.ProductPartnerChildTabFragment
import com.sytenia.cinema.v2.view.ui.product.ProductPreOrderChildTabFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The shop tab and its order flow, driven from MainActivity against the stub server's products
 * (category 1: partner deals 101-103; category 2: pre-order 201-204) and its per-launch cart.
 */
class ShopTest : AppTestBase() {

    /**
     * Starts the app only when main is null, so tests that call this again, or call checkout more
     * than once as the wallet M loop does, keep the same running activity and its per-launch cart.
     */
    private fun openShop(signedIn: Boolean = true): ProductFragment {
        if (main == null) startApp()
        if (signedIn) signIn()
        activity.findViewById<BottomNavigationView>(R.id.mainBottomNavigationActivity).selectedItemId = R.id.bottom_nav_product
        // rowCount gives -1 while a child tab has no view or adapter, so this wait cannot pass
        // before both tabs are built and filled with 3 and 4 rows.
        waitFor { currentFragment() is ProductFragment && rowCount(partnerList()) == 3 && rowCount(preOrderList()) == 4 }
        return currentFragment() as ProductFragment
    }

    private fun shop() = currentFragment() as ProductFragment

    /**
     * Both child tabs use the same recycler id, so the lookup goes through the specific fragment
     * type. It gives null until that fragment exists and has a view.
     */
    private fun partnerList(): RecyclerView? = shop().childFragmentManager.fragments
        .filterIsInstance<ProductPartnerChildTabFragment>().firstOrNull()?.view?.findViewById(R.id.recyclerViewProduct)

    private fun preOrderList(): RecyclerView? = shop().childFragmentManager.fragments
        .filterIsInstance<ProductPreOrderChildTabFragment>().firstOrNull()?.view?.findViewById(R.id.recyclerViewProduct)

    /**
     * -1 keeps "no list or adapter yet" apart from a real empty list, whose count is 0.
     */
    private fun rowCount(list: RecyclerView?) = list?.adapter?.itemCount ?: -1

    /**
     * Scrolling first is needed because findViewHolderForAdapterPosition returns null for
     * positions that are not laid out. The wait lets layout bind the holder before it is read with
     * !!.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /**
     * The idle after the click lets work posted by the click handler run before the caller
     * asserts.
     */
    private fun click(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * The type alone is not enough: a fragment can be current before its view exists, and the
     * caller's requireView would then throw.
     */
    private inline fun <reified T : Fragment> waitForScreen(): T {
        waitFor { currentFragment() is T && currentFragment().view != null }
        return currentFragment() as T
    }

    /**
     * Locale.US fixes the comma grouping whatever the device locale is. For example, money(289000)
     * gives "289,000" followed by the app's currency string.
     */
    private fun money(amount: Int) = String.format(java.util.Locale.US, "%,d", amount) + app.getString(R.string.str_vnd)

    /**
     * Acts only on the most recently shown dialog, so call it while the wanted dialog is the
     * latest one.
     */
    private fun dialogButton(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        idle()
    }

    /** Adds a partner product (position in the partner tab) to the cart as the list does. */
    private fun addFromList(position: Int) {
        // The shown-dialog list also holds earlier dialogs, so comparing its size with the count
        // taken before the click detects the new one rather than an old one.
        val before = ShadowDialog.getShownDialogs().size
        click(row(partnerList()!!, position), R.id.btnAddToCart)
        waitFor { ShadowDialog.getShownDialogs().size > before }
    }

    /** From the cart icon of the shop tab, with the given partner products added. */
    private fun openCartWith(vararg positions: Int): PreOrderCartFragment {
        openShop()
        // Each add opens a dialog, which is closed with btnExit before the next row is tapped and
        // before the cart icon is clicked.
        positions.forEach { addFromList(it); dialogButton(R.id.btnExit) }
        click(shop().requireView(), R.id.cartContainer)
        val cart = waitForScreen<PreOrderCartFragment>()
        // Waits until the cart shows one row per position passed.
        waitFor { rowCount(cart.requireView().findViewById(R.id.preOrderCartItems)) == positions.size }
        return cart
    }

    /** Buy now on a partner product opens the checkout; picks the method and the store given. */
    private fun checkout(position: Int, method: String?, city: Int, store: Int): PreOrderCheckoutFragment {
        // Buy now needs a signed-in user, and openShop signs in by default; signed out, the same
        // button leads to login instead, as the buy-now test shows.
        openShop()
        click(row(partnerList()!!, position), R.id.btnBuyNow)
        val checkout = waitForScreen<PreOrderCheckoutFragment>()
        val view = checkout.requireView()
        val methods = view.findViewById<RecyclerView>(R.id.preOrderPaymentMethods)
        // The city spinner counts as loaded only once it has more than one entry. The method
        // lookup below relies on exactly three payment rows.
        waitFor { rowCount(methods) == 3 && (view.findViewById<Spinner>(R.id.pickupCity).adapter?.count ?: 0) > 1 }
        if (method != null) {
            // Finds the method by the name shown in the row; first throws NoSuchElementException
            // when none of the three rows matches.
            val index = (0 until 3).first { text(row(methods, it), R.id.txtPaymentName) == method }
            row(methods, index).performClick()
        }
        // city 0 leaves the spinner at its first entry and skips the store, which is how the
        // validation test reaches the missing-store alert.
        if (city > 0) {
            view.findViewById<Spinner>(R.id.pickupCity).setSelection(city)
            // The store spinner fills only after a city is picked, and the count must exceed the
            // index so setSelection(store) is in range.
            waitFor { (view.findViewById<Spinner>(R.id.pickupStore).adapter?.count ?: 0) > store }
            view.findViewById<Spinner>(R.id.pickupStore).setSelection(store)
            idle()
        }
        return checkout
    }

    @Test
    fun shopTabShowsTheFirstTwoCategoriesTheirProductsAndSwitchesTabByLink() {
        val shop = openShop(signedIn = false)
        val tabs = shop.requireView().findViewById<TabLayout>(R.id.tabProductLayout)
        assertEquals(listOf("Partner deals", "Pre-order merchandise"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        val first = row(partnerList()!!, 0)
        assertEquals("Cinema gift card 200,000", text(first, R.id.txtProductItemName))
        assertEquals("200,000Đ", text(first, R.id.txtPriceSale))
        assertEquals("Starfall Protocol T-shirt", text(row(preOrderList()!!, 0), R.id.txtProductItemName))
        assertEquals(View.GONE, shop.requireView().findViewById<View>(R.id.cartBadge).visibility)
        waitFor { shownTexts(shop.requireView()).contains("Member week") }
        assertEquals(View.VISIBLE, shop.requireView().findViewById<View>(R.id.newProductContainer).visibility)

        val banners = shop.requireView().findViewById<ViewPager2>(R.id.viewPagerProductTopBanner).adapter
            as com.sytenia.cinema.v2.view.adapter.HomeBannerAdapter
        // Calls the banner adapter directly with a deeplink whose tab parameter names the
        // pre-order tab, then expects the product ViewPager on index 1, the second tab.
        banners.onBannerSelected(com.sytenia.cinema.v2.model.banner.BannerItem(
            action = "deeplink", actionLink = "galaxycinema://screen?name=product-preorder&tab=preorder"
        ))
        idle()
        assertEquals(1, shop.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpagerProduct).currentItem)

        click(shop.requireView(), R.id.txtLocationProductSelected)
        val picker = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("Harbor City", picker.listView.adapter.getItem(2))
        // Row 2 of the picker is the city under test; the positive button applies it to the shop's
        // location label.
        picker.listView.performItemClick(null, 2, 2)
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("Harbor City", text(shop.requireView(), R.id.txtLocationProductSelected))
    }

    @Test
    fun addToCartFromTheListUpdatesTheBadgeAndAProductWithVariantsIsRefused() {
        openShop()
        // The same partner product added twice gives a badge of "2", so the badge counts quantity
        // rather than distinct rows.
        addFromList(1)
        assertTrue(latestDialogText().contains(app.getString(R.string.str_add_to_cart)))
        dialogButton(R.id.btnExit)
        addFromList(1)
        dialogButton(R.id.btnExit)
        assertEquals("2", text(shop().requireView(), R.id.cartBadge))

        val before = ShadowDialog.getShownDialogs().size
        // Pre-order row 0 has variants, so adding it from the list is refused with a dialog asking
        // for colour and size.
        click(row(preOrderList()!!, 0), R.id.btnAddToCart)
        waitFor { ShadowDialog.getShownDialogs().size > before }
        assertTrue(latestDialogText().contains("Please choose a colour and a size."))
    }

    @Test
    fun buyNowAsksForLoginThenOpensTheProductBoughtAndBuyNowSignedInGoesToCheckout() {
        openShop(signedIn = false)
        // Signed out, buy now on pre-order row 2 goes to login. After login the app opens that
        // product's detail rather than the checkout.
        click(row(preOrderList()!!, 2), R.id.btnBuyNow)
        waitFor { nav.currentDestination?.id == R.id.loginFragment }
        val login = currentFragment().requireView()
        login.findViewById<android.widget.EditText>(R.id.edtLoginUserName).setText("anna.tran@example.com")
        login.findViewById<android.widget.EditText>(R.id.edtLoginPwd).setText("Popcorn123")
        login.findViewById<View>(R.id.btnLogin).performClick()
        val detail = waitForScreen<OrderProductDetailFragment>()
        waitFor { text(detail.requireView(), R.id.productName) == "Paper Tigers tumbler" }

        // Back on the shop, now signed in, the same button goes straight to checkout with that
        // product's price of 159,000.
        nav.popBackStack()
        waitFor { currentFragment() is ProductFragment && rowCount(preOrderList()) == 4 }
        click(row(preOrderList()!!, 2), R.id.btnBuyNow)
        val checkout = waitForScreen<PreOrderCheckoutFragment>()
        waitFor { text(checkout.requireView(), R.id.cartBottomTotal) == money(159000) }
    }

    @Test
    fun productDetailShowsGalleryAddsTheChosenQuantityAndEditsTheMiniCart() {
        openShop()
        // Partner row 1 sells at 89,000 against an original price of 120,000 and has three gallery
        // images, counted in both the pager and the thumbnail slider.
        row(partnerList()!!, 1).performClick()
        val detail = waitForScreen<OrderProductDetailFragment>()
        val view = detail.requireView()
        waitFor { text(view, R.id.productName) == "Cafe breakfast set" }
        assertTrue(shownTexts(view).contains(app.getString(R.string.str_continue)))
        assertEquals("89,000Đ", text(view, R.id.productPriceSale))
        assertEquals("120,000Đ", text(view, R.id.productPriceOriginal))
        assertEquals(3, view.findViewById<ViewPager2>(R.id.productImagePager).adapter!!.itemCount)
        assertEquals(3, rowCount(view.findViewById(R.id.productImageSlider)))
        // Touching the pager opens a dialog whose content view is a full-screen image; clicking
        // the image hides it.
        touch(view.findViewById(R.id.productImagePager))
        val fullscreen = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        assertTrue(fullscreen is android.widget.ImageView && fullscreen.isShown)
        fullscreen.performClick()
        assertFalse(fullscreen.isShown)

        // Two plus taps raise the quantity to 3, so the total is 3 × 89,000 = 267,000 and the mini
        // cart row reads "3x".
        repeat(2) { click(view.findViewById(R.id.productQtyBox), R.id.ivPlusCustomStepper) }
        click(view, R.id.btnAddToCart)
        waitFor { text(view, R.id.cartBottomTotal) == money(3 * 89000) }
        val miniCart = view.findViewById<RecyclerView>(R.id.preOrderMiniCartBlock)
        assertEquals(View.VISIBLE, miniCart.visibility)
        assertEquals("3x Cafe breakfast set", text(row(miniCart, 0), R.id.txtProductName))

        // Removing the only mini cart row hides the block. Continue then shows the empty-cart
        // alert instead of moving on.
        click(row(miniCart, 0), R.id.btnRemoveItem)
        waitFor { miniCart.visibility == View.GONE }
        click(view, R.id.orderBtnContinue)
        assertTrue(latestDialogText().contains(app.getString(R.string.str_cart_empty_alert)))
    }

    @Test
    fun cartTotalsFollowTheQuantitiesAndRemovingEverythingShowsTheEmptyCart() {
        // Partner rows 0 and 1 cost 200,000 and 89,000, so the opening total is 289,000.
        val cart = openCartWith(0, 1)
        val view = cart.requireView()
        val items = view.findViewById<RecyclerView>(R.id.preOrderCartItems)
        assertEquals(money(200000 + 89000), text(view, R.id.cartBottomTotal))

        // One plus tap on row 1 makes its quantity 2: the row total becomes 178,000 and the cart
        // total 378,000.
        click(row(items, 1).findViewById(R.id.productQtyBox), R.id.ivPlusCustomStepper)
        waitFor { text(view, R.id.cartBottomTotal) == money(200000 + 2 * 89000) }
        assertEquals(money(2 * 89000), text(row(items, 1), R.id.txtItemTotal))

        // After the first removal, row 0 is the remaining item. Removing it empties the cart,
        // shows the empty text and sets the total to money(0).
        click(row(items, 0), R.id.btnRemoveItem)
        waitFor { rowCount(items) == 1 }
        click(row(items, 0), R.id.btnRemoveItem)
        waitFor { view.findViewById<View>(R.id.txtCartEmpty).visibility == View.VISIBLE }
        assertTrue(shownTexts(view).contains(app.getString(R.string.str_cart_empty_alert)))
        assertEquals(money(0), text(view, R.id.cartBottomTotal))
        click(view, R.id.orderBtnContinue)
        assertTrue(latestDialogText().contains(app.getString(R.string.str_cart_empty_alert)))
    }

    @Test
    fun checkoutAsksForAPaymentMethodThenAStoreThenConfirms() {
        // Partner row 2 with no method and no store, so each missing choice can be checked in
        // turn.
        val checkout = checkout(2, method = null, city = 0, store = 0)
        val view = checkout.requireView()
        // Pay with nothing chosen shows the payment-method alert first. After a method is picked,
        // the same button shows the pickup-store alert.
        click(view, R.id.btnPay)
        assertTrue(latestDialogText().contains(app.getString(R.string.str_payment_method_empty)))

        row(view.findViewById(R.id.preOrderPaymentMethods), 0).performClick()
        idle()
        click(view, R.id.btnPay)
        assertTrue(latestDialogText().contains(app.getString(R.string.str_pickup_store_empty)))

        view.findViewById<Spinner>(R.id.pickupCity).setSelection(1)
        // City 1 fills the store spinner with 3 entries; store 1 is then chosen.
        waitFor { view.findViewById<Spinner>(R.id.pickupStore).adapter?.count == 3 }
        view.findViewById<Spinner>(R.id.pickupStore).setSelection(1)
        idle()
        click(view, R.id.btnPay)
        // The confirm screen is a fragment in the checkout's child manager under the tag "dialog".
        // Its grand total uses the "VNĐ" suffix rather than money's format.
        val confirm = checkout.childFragmentManager.findFragmentByTag("dialog") as OrderProductBookingConfirmFragment
        waitFor { text(confirm.requireView(), R.id.txtCinemaName) == "Sytenia Riverside" }
        assertEquals("150,000 VNĐ", text(confirm.requireView(), R.id.txtGrandTotal))
        // Confirm stays disabled here because the terms box is not ticked; placeFromConfirm ticks
        // it.
        assertFalse(confirm.requireView().findViewById<View>(R.id.btnConfirm).isEnabled)
    }

    /** Accepts the terms in the confirm dialog and places the order; the link the app opens. */
    private fun placeFromConfirm(checkout: PreOrderCheckoutFragment): Intent {
        // Expects a method and a store already chosen, otherwise an alert shows instead of the
        // confirm fragment and the cast fails.
        click(checkout.requireView(), R.id.btnPay)
        val confirm = checkout.childFragmentManager.findFragmentByTag("dialog") as OrderProductBookingConfirmFragment
        // The idle lets the confirm fragment create its view before requireView is called.
        idle()
        confirm.requireView().findViewById<android.widget.CheckBox>(R.id.chkNotShow).isChecked = true
        click(confirm.requireView(), R.id.btnConfirm)
        var opened: Intent? = null
        // Polls until an activity start is recorded. nextStartedActivity removes the entry it
        // returns, so the value is kept in opened.
        waitFor { opened = shadowOf(app).nextStartedActivity; opened != null }
        return opened!!
    }

    /**
     * Looks among the nav host's child fragments, where the payment status dialogs are shown. It
     * gives null when none of type T is present.
     */
    private inline fun <reified T : Fragment> shown(): T? = activity.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** The payer's choice on the pay page (paid or failed): the app's link it returns to. */
    private fun payPage(page: Intent, result: String): String {
        // Adds the payer's result as the only query parameter. Redirects are not followed, so the
        // app link is read from the Location header instead of being fetched.
        val answer = java.net.URL(page.dataString + "?result=$result").openConnection() as java.net.HttpURLConnection
        answer.instanceFollowRedirects = false
        return answer.getHeaderField("Location")
    }

    @Test
    fun aCardOrderOpensThePayPageWhoseReturnLinkShowsThePaidStatus() {
        // Card method with city 1 and store 2. The started intent is a VIEW of the stub server's
        // gateway path beginning with P, on the same base as the REST API.
        val checkout = checkout(0, method = "Credit or debit card", city = 1, store = 2)
        val page = placeFromConfirm(checkout)
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.dataString!!.startsWith(server.restBase().substringBefore("/api/") + "/gateway/P"))
        // The cart is emptied once the order is placed, before any payment result.
        waitFor { text(checkout.requireView(), R.id.cartBottomTotal) == money(0) }

        val back = payPage(page, "paid")
        // A paid result returns an app link with a T-prefixed transaction id and status=0.
        // Delivering it through newIntent shows the success layout.
        assertTrue(back, back.matches(Regex("galaxycinema://transactionId=T\\w+&status=0")))
        main!!.newIntent(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(back)))
        waitFor { shown<DialogPaymentStatus>()?.view != null }
        assertEquals(View.VISIBLE, shown<DialogPaymentStatus>()!!.requireView().findViewById<View>(R.id.layoutPaymentSuccess).visibility)
    }

    @Test
    fun aWalletMOrderOpensItsPayPageWhoseReturnLeavesItUnpaidThenPaid() {
        // Each pass places a new order in the same app run. A failed return shows the error layout
        // and leaves the server order "cancelled"; a paid return shows success and "paid".
        for (result in listOf("failed", "paid")) {
            val page = placeFromConfirm(checkout(1, method = "Mobile wallet M", city = 1, store = 2))
            main!!.newIntent(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(payPage(page, result))))
            waitFor { shown<DialogPaymentStatus>()?.view != null }
            val status = shown<DialogPaymentStatus>()!!.requireView()
            val paid = result == "paid"
            assertEquals(View.VISIBLE, status.findViewById<View>(if (paid) R.id.layoutPaymentSuccess else R.id.layoutPaymentError).visibility)
            // The server looks up the order status by the pay page's last path segment.
            assertEquals(if (paid) "paid" else "cancelled", server.orderStatus(page.data!!.lastPathSegment))
            status.findViewById<View>(R.id.btnClose).performClick()
            // Waiting for the dialog to close keeps the next pass's shown from finding this one.
            waitFor { shown<DialogPaymentStatus>() == null }
        }
    }

    @Test
    fun aWalletZOrderGoesToTheWalletAndComesBackUnpaid() {
        // For wallet Z the started intent is itself the return link. Delivering it unchanged
        // through newIntent shows the wallet status dialog with its error layout.
        val back = placeFromConfirm(checkout(1, method = "Mobile wallet Z", city = 3, store = 1))
        assertEquals("zalopay", back.data!!.host)
        main!!.newIntent(back)
        waitFor { shown<ZaloPayPaymentStatus>()?.view != null }
        assertEquals(View.VISIBLE, shown<ZaloPayPaymentStatus>()!!.requireView().findViewById<View>(R.id.layoutPaymentError).visibility)
    }

    @Test
    fun bookingPagerGoesFromDetailToCartToCheckoutAndOpensTheWallet() {
        openShop()
        // Opens the booking flow directly with partner item 2, the 150,000 product, starting on
        // page 0.
        val item = (partnerList()!!.adapter as ProductAdapter).dataList[2]
        nav.navigate(NavigationHomeDirections.actionOpenProductBookingFlow(item, 0))
        val flow = waitForScreen<OrderProductFragment>()
        // The bottom bar ids also occur inside the pager pages, for example cartBottomTotal on the
        // detail page. The search therefore skips the pager and looks only in the root's other
        // children; firstNotNullOf throws if no child has the id.
        fun bottom(id: Int): TextView = ((flow.requireView() as ViewGroup).getChildAt(0) as ViewGroup).children
            .filter { it.id != R.id.viewPagerOrderProduct }.firstNotNullOf { it.findViewById<TextView>(id) }
        val pager = flow.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPagerOrderProduct)
        val detail = flow.childFragmentManager.fragments.filterIsInstance<OrderProductDetailFragment>().single()
        waitFor { text(detail.requireView(), R.id.productName) == "Bowling night for two" }

        // Continue with an empty cart shows the alert and stays on page 0. After one add the total
        // reads 150,000, continue moves to page 1 and pay moves to page 2.
        bottom(R.id.orderBtnContinue).performClick()
        idle()
        assertTrue(latestDialogText().contains(app.getString(R.string.str_cart_empty_alert)))
        click(detail.requireView(), R.id.btnAddToCart)
        waitFor { bottom(R.id.cartBottomTotal).text.toString() == money(150000) }
        bottom(R.id.orderBtnContinue).performClick()
        idle()
        assertEquals(1, pager.currentItem)
        bottom(R.id.btnPay).performClick()
        idle()
        assertEquals(2, pager.currentItem)

        val checkout = flow.childFragmentManager.fragments.filterIsInstance<PreOrderCheckoutFragment>().single().requireView()
        val methods = checkout.findViewById<RecyclerView>(R.id.preOrderPaymentMethods)
        waitFor { rowCount(methods) == 3 && (checkout.findViewById<Spinner>(R.id.pickupCity).adapter?.count ?: 0) > 1 }
        // Method row 1, city 2 and store 2 are chosen, then the same bottom button places the
        // order and opens the gateway page; the cart total drops to money(0).
        row(methods, 1).performClick()
        checkout.findViewById<Spinner>(R.id.pickupCity).setSelection(2)
        waitFor { checkout.findViewById<Spinner>(R.id.pickupStore).adapter?.count == 3 }
        checkout.findViewById<Spinner>(R.id.pickupStore).setSelection(2)
        idle()
        bottom(R.id.btnPay).performClick()
        var opened: Intent? = null
        waitFor { opened = shadowOf(app).nextStartedActivity; opened != null }
        assertTrue(opened!!.dataString!!.contains("/gateway/P"))
        waitFor { bottom(R.id.cartBottomTotal).text.toString() == money(0) }
    }
}
