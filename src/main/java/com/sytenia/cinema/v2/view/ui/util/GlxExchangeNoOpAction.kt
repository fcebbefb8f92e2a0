/*
 * Singleton function object whose invocation does nothing, for places needing an action.
 */
package com.sytenia.cinema.v2.view.ui.util

object GlxExchangeNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
