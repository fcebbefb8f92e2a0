/*
 * Builds a HomeMovieViewModel for Koin by resolving all four constructor arguments from the scope.
 */
package com.sytenia.cinema.v2.di.module

import com.sytenia.cinema.v2.viewmodel.HomeMovieViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeMovieViewModelFactory :
    Function2<Scope, DefinitionParameters, HomeMovieViewModel> {

    override fun invoke(scope: Scope, parameterSet: DefinitionParameters): HomeMovieViewModel {
        // Each untyped get takes its type from the matching constructor parameter, so the lookups
        // follow the constructor's signature.
        return HomeMovieViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
