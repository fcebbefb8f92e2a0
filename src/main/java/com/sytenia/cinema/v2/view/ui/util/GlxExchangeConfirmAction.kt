/*
 * Function object that hands the reward id, a cinema id and the constant 1 to the callback.
 */
package com.sytenia.cinema.v2.view.ui.util

import com.sytenia.cinema.response.RewardItem
import kotlin.jvm.internal.Ref

class GlxExchangeConfirmAction(
    private val callback: (String, String, Int) -> Unit,
    private val reward: RewardItem,
    private val cinemaId: Ref.ObjectRef<String>
) : () -> Unit {
    override fun invoke() {
        // The reference's element is read at call time, so any value assigned after construction
        // is what gets passed.
        callback(reward.id, cinemaId.element, 1)
    }
}
