/*
 * Builds a HomeSeeMoreViewModel for Koin from four dependencies resolved out of the given scope;
 * it is shaped as a Function2 of scope and definition parameters so it can serve as a definition
 * body.
 */
package com.sytenia.cinema.v2.di.module

import android.content.SharedPreferences
import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.repository.MovieRepository
import com.sytenia.cinema.v2.repository.Repository
import com.sytenia.cinema.v2.viewmodel.home.HomeSeeMoreViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeSeeMoreViewModelFactory :
    Function2<Scope, DefinitionParameters, HomeSeeMoreViewModel> {

    override fun invoke(
        scope: Scope,
        parameterSet: DefinitionParameters
    ): HomeSeeMoreViewModel {
        // Repository and MovieRepository are resolved as separate types, each by class with no
        // qualifier.
        return HomeSeeMoreViewModel(
            scope.get(Repository::class, null, null),
            scope.get(MovieRepository::class, null, null),
            scope.get(SchedulerProvider::class, null, null),
            scope.get(SharedPreferences::class, null, null)
        )
    }
}
