/*
 * Koin definition that builds a RewardCardRepository from a RepoService and SharedPreferences
 * looked up in the calling scope.
 */
package com.sytenia.cinema.v2.di.module

import android.content.SharedPreferences
import com.sytenia.cinema.v2.api.RepoService
import com.sytenia.cinema.v2.repository.RewardCardRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RewardCardRepositoryDefinition : Function2<Scope, DefinitionParameters, RewardCardRepository> {
	/**
	 * Arguments are matched by position, so their order must follow the RewardCardRepository
	 * constructor.
	 */
	override fun invoke(scope: Scope, it: DefinitionParameters): RewardCardRepository =
		RewardCardRepository(
			scope.get<RepoService>(),
			scope.get<SharedPreferences>()
		)
}
