/*
 * Builds the general Repository from the RepoService held in the Koin scope, producing a new
 * instance on each invoke call.
 */
package com.sytenia.cinema.v2.di.module

import com.sytenia.cinema.v2.api.RepoService
import com.sytenia.cinema.v2.repository.Repository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RepositoryDefinition : Function2<Scope, DefinitionParameters, Repository> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): Repository {
        return Repository(
            repoService = scope.get<RepoService>(),
        )
    }
}
