/*
 * Builds a HomeCinemaViewModel for Koin by resolving a Repository, a SchedulerProvider and
 * SharedPreferences from the scope and passing them by position.
 */
package com.sytenia.cinema.v2.di.module

import android.content.SharedPreferences
import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.repository.Repository
import com.sytenia.cinema.v2.viewmodel.cinema.HomeCinemaViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeCinemaViewModelFactory : Function2<Scope, DefinitionParameters, HomeCinemaViewModel> {

    override fun invoke(scope: Scope, parameterSet: DefinitionParameters): HomeCinemaViewModel {
        // Each lookup uses no qualifier and no parameters, so Koin throws if the type has no
        // unqualified definition.
        return HomeCinemaViewModel(
            scope.get(Repository::class, null, null),
            scope.get(SchedulerProvider::class, null, null),
            scope.get(SharedPreferences::class, null, null)
        )
    }
}
