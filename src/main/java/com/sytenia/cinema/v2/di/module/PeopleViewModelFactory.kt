/*
 * Builds a PeopleViewModel for Koin from a PeopleRepository and a SchedulerProvider resolved out
 * of the scope.
 */
package com.sytenia.cinema.v2.di.module

import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.repository.PeopleRepository
import com.sytenia.cinema.v2.viewmodel.people.PeopleViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PeopleViewModelFactory : Function2<Scope, DefinitionParameters, PeopleViewModel> {

    override fun invoke(scope: Scope, parameterSet: DefinitionParameters): PeopleViewModel {
        // Both lookups are by class alone, so Koin throws if either type lacks an unqualified
        // definition.
        return PeopleViewModel(
            scope.get(PeopleRepository::class, null, null),
            scope.get(SchedulerProvider::class, null, null)
        )
    }
}
