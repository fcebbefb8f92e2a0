/*
 * Looks up UserViewModel through Koin's getSharedViewModel each time it is invoked, passing the
 * optional qualifier and parameter definition through unchanged, so the instance is shared through
 * the fragment's host activity.
 */
package com.sytenia.cinema.v2.view.ui.account

import androidx.fragment.app.Fragment
import com.sytenia.cinema.v2.viewmodel.user.UserViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class UserSharedViewModelLambda(private val fragment: Fragment, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> UserViewModel {
    override operator fun invoke(): UserViewModel = fragment.getSharedViewModel(qualifier, clazz = UserViewModel::class, parameters = parameters)
}
