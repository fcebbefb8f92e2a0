/*
 * Builds a MovieRepository from the RepoService found in the Koin scope, a new repository per
 * invoke, and throws if no RepoService is defined.
 */
package com.sytenia.cinema.v2.di.module

import com.sytenia.cinema.v2.api.RepoService
import com.sytenia.cinema.v2.repository.MovieRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MovieRepositoryDefinition: Function2<Scope, DefinitionParameters, MovieRepository> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): MovieRepository {
        return MovieRepository(
            repoService = scope.get<RepoService>(),
        )
    }
}
