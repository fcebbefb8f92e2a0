/*
 * Supplies the OrderViewModel on demand by asking Koin for the view model shared through the
 * fragment's activity. It passes along the given qualifier and parameters, either of which may be
 * null.
 */
package com.sytenia.cinema.v2.view.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.sytenia.cinema.v2.viewmodel.order.OrderViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SharedOrderViewModelProvider(private val fragment: Fragment, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> ViewModel {

    override fun invoke(): ViewModel = fragment.getSharedViewModel(qualifier, clazz = OrderViewModel::class, parameters = parameters)

}
