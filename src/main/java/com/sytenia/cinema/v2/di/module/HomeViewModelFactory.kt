/*
 * Builds a HomeViewModel for Koin from five dependencies resolved out of the scope and passed in
 * the constructor's order.
 */
package com.sytenia.cinema.v2.di.module

import android.content.SharedPreferences
import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.repository.MovieRepository
import com.sytenia.cinema.v2.repository.PromotionRepository
import com.sytenia.cinema.v2.repository.SettingRepository
import com.sytenia.cinema.v2.viewmodel.home.HomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeViewModelFactory : Function2<Scope, DefinitionParameters, HomeViewModel> {

    override fun invoke(scope: Scope, parameterSet: DefinitionParameters): HomeViewModel {
        // Every dependency is fetched again on each invoke; whether the same instance comes back
        // depends on how that type is declared in the Koin modules, and a missing unqualified
        // definition makes Koin throw.
        return HomeViewModel(
            scope.get(MovieRepository::class, null, null),
            scope.get(PromotionRepository::class, null, null),
            scope.get(SettingRepository::class, null, null),
            scope.get(SchedulerProvider::class, null, null),
            scope.get(SharedPreferences::class, null, null)
        )
    }
}
