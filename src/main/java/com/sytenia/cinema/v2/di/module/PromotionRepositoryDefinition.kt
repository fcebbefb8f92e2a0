/*
 * Builds a PromotionRepository for Koin, resolving its RepoService and SharedPreferences from the
 * scope each time invoke is called. The call throws if either type is not defined there.
 */
package com.sytenia.cinema.v2.di.module

import android.content.SharedPreferences

import com.sytenia.cinema.v2.api.RepoService
import com.sytenia.cinema.v2.repository.PromotionRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PromotionRepositoryDefinition : Function2<Scope, DefinitionParameters, PromotionRepository> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): PromotionRepository {
        return PromotionRepository(
            repoService = scope.get<RepoService>(),
            sharedPreferences = scope.get<SharedPreferences>(),
        )
    }
}
