/*
 * Builds a ConcessionRepository whose only dependency, the RepoService, is looked up in the Koin
 * scope on each invoke and fails if it is not registered.
 */
package com.sytenia.cinema.v2.di.module

import com.sytenia.cinema.v2.api.RepoService
import com.sytenia.cinema.v2.repository.ConcessionRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ConcessionRepositoryDefinition : Function2<Scope, DefinitionParameters, ConcessionRepository> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): ConcessionRepository {
        return ConcessionRepository(
            repoService = scope.get<RepoService>(),
        )
    }
}
