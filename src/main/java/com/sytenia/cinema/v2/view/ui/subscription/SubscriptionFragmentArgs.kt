/*
 * Rebuilds the subscription screen's optional tab name from the Bundle's "tab" string. A missing
 * key leaves tab null, the same as the default constructor.
 */
package com.sytenia.cinema.v2.view.ui.subscription

import android.os.Bundle
import androidx.navigation.NavArgs

data class SubscriptionFragmentArgs(
    val tab: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionFragmentArgs {
            bundle.setClassLoader(SubscriptionFragmentArgs::class.java.classLoader)
            return SubscriptionFragmentArgs(bundle.getString("tab"))
        }
    }
}
