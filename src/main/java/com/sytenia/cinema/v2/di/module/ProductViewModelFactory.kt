/*
 * Builds a ProductViewModel for Koin by resolving six dependencies from the scope: promotion,
 * setting, user and inventory repositories, a SchedulerProvider and SharedPreferences.
 */
package com.sytenia.cinema.v2.di.module

import android.content.SharedPreferences
import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.repository.GalaxyInventoryRepository
import com.sytenia.cinema.v2.repository.PromotionRepository
import com.sytenia.cinema.v2.repository.SettingRepository
import com.sytenia.cinema.v2.repository.UserRepository
import com.sytenia.cinema.v2.viewmodel.product.ProductViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProductViewModelFactory : Function2<Scope, DefinitionParameters, ProductViewModel> {

    override fun invoke(scope: Scope, parameterSet: DefinitionParameters): ProductViewModel {
        // Arguments go by position and must track the constructor's order, with SchedulerProvider
        // third; each get uses no qualifier or parameters and fails if Koin has no matching
        // definition.
        return ProductViewModel(
            scope.get(PromotionRepository::class, null, null),
            scope.get(SettingRepository::class, null, null),
            scope.get(SchedulerProvider::class, null, null),
            scope.get(UserRepository::class, null, null),
            scope.get(GalaxyInventoryRepository::class, null, null),
            scope.get(SharedPreferences::class, null, null)
        )
    }
}
