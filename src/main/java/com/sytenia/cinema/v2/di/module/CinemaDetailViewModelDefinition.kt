/*
 * Builds a CinemaDetailViewModel for Koin by resolving six dependencies from the scope and handing
 * them straight to the constructor, so every invoke call returns a fresh view model.
 */
package com.sytenia.cinema.v2.di.module

import android.content.SharedPreferences

import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.repository.LocationRepository
import com.sytenia.cinema.v2.repository.Repository
import com.sytenia.cinema.v2.repository.SettingRepository
import com.sytenia.cinema.v2.repository.UserRepository
import com.sytenia.cinema.v2.viewmodel.cinema.CinemaDetailViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CinemaDetailViewModelDefinition : Function2<Scope, DefinitionParameters, CinemaDetailViewModel> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): CinemaDetailViewModel {
        // These arguments are positional, so their order must follow the constructor's parameter
        // order. Each scope.get throws if its type has no definition in the scope.
        return CinemaDetailViewModel(
            scope.get<Repository>(),
            scope.get<SharedPreferences>(),
            scope.get<LocationRepository>(),
            scope.get<SchedulerProvider>(),
            scope.get<SettingRepository>(),
            scope.get<UserRepository>()
        )
    }
}
