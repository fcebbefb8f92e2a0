/*
 * Supplies HomeViewModel through Koin's getSharedViewModel, which scopes it to the fragment's host
 * activity so sibling fragments share one instance. Each invoke repeats the lookup with the stored
 * qualifier and parameters.
 */
package com.sytenia.cinema.v2.view.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.sytenia.cinema.v2.viewmodel.home.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HomeViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel> {

    override operator fun invoke(): ViewModel {
        return fragment.getSharedViewModel(qualifier, clazz = HomeViewModel::class, parameters = parameters)
    }
}
