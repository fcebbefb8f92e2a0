/*
 * Adapts a Kotlin function into a LiveData Observer that passes each emitted value straight to it.
 * Equality and hash code follow the wrapped function, so two wrappers around the same function
 * instance count as one observer.
 */
package com.sytenia.cinema.v2.view.ui.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class HomeFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(event: Any?) {
        function(event)
    }
}
