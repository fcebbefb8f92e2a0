/*
 * Builds a UserRepository for Koin, passing the RepoService and SharedPreferences from the scope
 * to the constructor by name. The call throws if either is not defined.
 */
package com.sytenia.cinema.v2.di.module

import android.content.SharedPreferences

import com.sytenia.cinema.v2.api.RepoService
import com.sytenia.cinema.v2.repository.UserRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UserRepositoryDefinition : Function2<Scope, DefinitionParameters, UserRepository> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): UserRepository {
        return UserRepository(
            repoService = scope.get<RepoService>(),
            sharedPreferences = scope.get<SharedPreferences>())
    }
}
