/*
 * Rebuilds the subscription order screen's argument from a Bundle: the serializable "item" entry
 * cast to SubscriptionItem, or null when absent. An entry of another type fails the cast with
 * ClassCastException.
 */
package com.sytenia.cinema.v2.view.ui.subscription

import android.os.Bundle
import androidx.navigation.NavArgs
import com.sytenia.cinema.response.SubscriptionItem

data class SubscriptionOrderFragmentArgs(
    val item: SubscriptionItem? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionOrderFragmentArgs {
            bundle.setClassLoader(SubscriptionOrderFragmentArgs::class.java.classLoader)
            return SubscriptionOrderFragmentArgs(bundle.getSerializable("item") as SubscriptionItem?)
        }
    }
}
