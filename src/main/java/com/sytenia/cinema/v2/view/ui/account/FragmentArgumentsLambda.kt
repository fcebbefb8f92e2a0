/*
 * Returns the fragment's arguments bundle each time it is invoked, and throws
 * IllegalStateException when the fragment has no arguments.
 */
package com.sytenia.cinema.v2.view.ui.account

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsLambda(private val fragment: Fragment) : () -> Bundle {
    override operator fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
