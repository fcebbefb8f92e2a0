/*
 * Builds a SessionRepository from the RepoService found in the Koin scope, a new repository per
 * invoke, and throws if no RepoService is defined.
 */
package com.sytenia.cinema.v2.di.module

import com.sytenia.cinema.v2.api.RepoService
import com.sytenia.cinema.v2.repository.SessionRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SessionRepositoryDefinition : Function2<Scope, DefinitionParameters, SessionRepository> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): SessionRepository {
        return SessionRepository(
            repoService = scope.get<RepoService>(),
        )
    }
}
