/*
 * Koin definition that builds a RewardRepository from the RepoService bound in the calling scope.
 */
package com.sytenia.cinema.v2.di.module

import com.sytenia.cinema.v2.api.RepoService
import com.sytenia.cinema.v2.repository.RewardRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RewardRepositoryDefinition : Function2<Scope, DefinitionParameters, RewardRepository> {
	/**
	 * Unlike RewardCardRepository, this needs no SharedPreferences.
	 */
	override fun invoke(scope: Scope, it: DefinitionParameters): RewardRepository =
		RewardRepository(
			scope.get<RepoService>()
		)
}
