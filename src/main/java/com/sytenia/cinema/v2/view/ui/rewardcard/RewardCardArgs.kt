/*
 * Rebuilds the reward-card screen's argument from a Bundle: the serializable "item" entry, or null
 * when the key is absent, since the cast is to a nullable type.
 */
package com.sytenia.cinema.v2.view.ui.rewardcard

import android.os.Bundle
import androidx.navigation.NavArgs
import com.sytenia.cinema.response.RewardCardItem

data class RewardCardArgs(
    val item: RewardCardItem? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RewardCardArgs {
            bundle.setClassLoader(RewardCardArgs::class.java.classLoader)
            return RewardCardArgs(bundle.getSerializable("item") as RewardCardItem?)
        }
    }
}
