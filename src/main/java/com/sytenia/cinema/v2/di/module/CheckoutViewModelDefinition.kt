/*
 * Builds a CheckoutViewModel for Koin. invoke pulls five dependencies out of the given scope and
 * passes them by name to the constructor. Nothing is kept between calls, so each call returns a
 * new view model.
 */
package com.sytenia.cinema.v2.di.module

import android.content.Context
import android.content.SharedPreferences

import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.repository.GalaxyInventoryRepository
import com.sytenia.cinema.v2.repository.Repository
import com.sytenia.cinema.v2.viewmodel.preorder.CheckoutViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CheckoutViewModelDefinition :
    Function2<Scope, DefinitionParameters, CheckoutViewModel> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): CheckoutViewModel {
        // Each scope.get throws when the scope has no definition for that type, so all five types
        // must be registered before this runs.
        return CheckoutViewModel(
            context = scope.get<Context>(),
            galaxyInventoryRepository = scope.get<GalaxyInventoryRepository>(),
            repository = scope.get<Repository>(),
            scheduler = scope.get<SchedulerProvider>(),
            sharedPreferences = scope.get<SharedPreferences>()
        )
    }
}
