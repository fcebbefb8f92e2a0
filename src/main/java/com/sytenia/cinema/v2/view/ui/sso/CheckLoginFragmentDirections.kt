/*
 * Builds NavDirections for the navigation actions available from the check-login screen, for use
 * with findNavController().navigate. The private constructor means nothing can create an instance,
 * so everything goes through the companion functions. Two actions belong to this screen and wrap
 * their resource ids in ActionOnlyNavDirections, which carry no arguments. The rest forward their
 * parameters unchanged to NavigationHomeDirections, so their argument handling lives there.
 */
package com.sytenia.cinema.v2.view.ui.sso

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.sytenia.cinema.NavigationHomeDirections
import com.sytenia.cinema.R
import com.sytenia.cinema.v2.model.product.ProductItem
import com.sytenia.cinema.v2.model.session.SessionItem

class CheckLoginFragmentDirections private constructor() {
	companion object {
		/**
		 * This argument-free action leads from this screen to the login fragment, and the
		 * resulting directions object holds only the action id.
		 */
		fun actionCheckLoginFragmentToLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_checkLoginFragment_to_loginFragment)

		fun actionCheckLoginFragmentToVerifyLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_checkLoginFragment_to_verifyLoginFragment)

		/**
		 * From here on, each function delegates to the matching NavigationHomeDirections action
		 * and passes every parameter through as given.
		 */
		fun accountOpenLoginFlow(): NavDirections = NavigationHomeDirections.accountOpenLoginFlow()

		fun actionOpenBookingFlow(sessionItem: SessionItem): NavDirections = NavigationHomeDirections.actionOpenBookingFlow(sessionItem)

		fun actionOpenProductBookingFlow(productItem: ProductItem, targetPage: Int): NavDirections = NavigationHomeDirections.actionOpenProductBookingFlow(productItem, targetPage)

		fun actionOrderInformationConfirmToOrderPromotionFragment(): NavDirections =
				NavigationHomeDirections.actionOrderInformationConfirmToOrderPromotionFragment()

		fun actionOpenInAppBrowser(url: String): NavDirections = NavigationHomeDirections.actionOpenInAppBrowser(url)

		/**
		 * The transaction id and status code are forwarded unchanged, and this layer does no
		 * checking of their values.
		 */
		fun actionOpenPaymentStatus(transactionId: String, paymentStatus: Int): NavDirections =
				NavigationHomeDirections.actionOpenPaymentStatus(transactionId, paymentStatus)

		fun actionBackToHome(): NavDirections = NavigationHomeDirections.actionBackToHome()

		fun orderConfirmBackToHome(): NavDirections = NavigationHomeDirections.orderConfirmBackToHome()

		fun openChangePassword(): NavDirections = NavigationHomeDirections.openChangePassword()

		/**
		 * buyNow defaults to false, so callers that pass only a post id get the plain detail
		 * action.
		 */
		fun openPostDetail(postId: String, buyNow: Boolean = false): NavDirections = NavigationHomeDirections.openPostDetail(postId, buyNow)

		fun openInAppBrowser(url: String, title: String): NavDirections = NavigationHomeDirections.openInAppBrowser(url, title)

		/**
		 * All three utm values default to the empty string, so callers may supply any subset of
		 * them by name.
		 */
		fun actionOpenRegisterFlow(utmSource: String = "", utmCampaign: String = "", utmMedium: String = ""): NavDirections =
				NavigationHomeDirections.actionOpenRegisterFlow(utmSource, utmCampaign, utmMedium)

		fun openDialogReleaseTicketStatus(): NavDirections = NavigationHomeDirections.openDialogReleaseTicketStatus()

		fun actionOpenPromotionDetail(promotionId: String): NavDirections = NavigationHomeDirections.actionOpenPromotionDetail(promotionId)

		fun actionOpenPreorderDetail(productItem: ProductItem): NavDirections = NavigationHomeDirections.actionOpenPreorderDetail(productItem)

		fun actionOpenPreOrderCheckout(): NavDirections = NavigationHomeDirections.actionOpenPreOrderCheckout()

		fun actionOpenPreorderCart(): NavDirections = NavigationHomeDirections.actionOpenPreorderCart()

		fun actionOpenPeopleDetail(peopleId: String): NavDirections = NavigationHomeDirections.actionOpenPeopleDetail(peopleId)

		fun actionBackToMovieDetail(): NavDirections = NavigationHomeDirections.actionBackToMovieDetail()
	}
}
