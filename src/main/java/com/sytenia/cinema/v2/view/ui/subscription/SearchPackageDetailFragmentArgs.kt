/*
 * Rebuilds the package-detail screen's argument from a Bundle under the key "subscriptionItem",
 * not the "item" key that the other subscription args use. A missing key gives a null
 * subscriptionItem, not an exception.
 */
package com.sytenia.cinema.v2.view.ui.subscription

import android.os.Bundle
import androidx.navigation.NavArgs
import com.sytenia.cinema.response.SubscriptionItem

data class SearchPackageDetailFragmentArgs(
    val subscriptionItem: SubscriptionItem? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchPackageDetailFragmentArgs {
            bundle.setClassLoader(SearchPackageDetailFragmentArgs::class.java.classLoader)
            return SearchPackageDetailFragmentArgs(bundle.getSerializable("subscriptionItem") as SubscriptionItem?)
        }
    }
}
