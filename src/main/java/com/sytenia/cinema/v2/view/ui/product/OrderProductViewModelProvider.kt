/*
 * Supplies the OrderProductViewModel from Koin each time it is invoked. Because it is a Function0,
 * it can back a lazy property.
 */
package com.sytenia.cinema.v2.view.ui.product

import androidx.fragment.app.Fragment
import com.sytenia.cinema.v2.viewmodel.product.OrderProductViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [OrderProductViewModel] shared with the fragment's activity.
 */
class OrderProductViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<OrderProductViewModel> {

    /**
     * Resolves again on every call and passes the qualifier and parameters through unchanged.
     */
    override fun invoke(): OrderProductViewModel {
        return fragment.getSharedViewModel(qualifier, clazz = OrderProductViewModel::class, parameters = parameters)
    }
}
