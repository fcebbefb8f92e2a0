/*
 * Rebuilds the package screen's argument from a Bundle, setting the class loader first, then
 * reading the serializable "item" entry, or null when it is absent.
 */
package com.sytenia.cinema.v2.view.ui.subscription

import android.os.Bundle
import androidx.navigation.NavArgs
import com.sytenia.cinema.response.SubscriptionItem

data class MyPackageArgs(
    val item: SubscriptionItem? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyPackageArgs {
            bundle.setClassLoader(MyPackageArgs::class.java.classLoader)
            return MyPackageArgs(bundle.getSerializable("item") as SubscriptionItem?)
        }
    }
}
