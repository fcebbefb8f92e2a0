/*
 * Koin definition that builds a SubscriptionRepository from a RepoService and SharedPreferences
 * looked up in the calling scope.
 */
package com.sytenia.cinema.v2.di.module

import android.content.SharedPreferences
import com.sytenia.cinema.v2.api.RepoService
import com.sytenia.cinema.v2.repository.SubscriptionRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SubscriptionRepositoryDefinition : Function2<Scope, DefinitionParameters, SubscriptionRepository> {
	/**
	 * Each get call fails at resolution time if no definition for that type is registered.
	 */
	override fun invoke(scope: Scope, it: DefinitionParameters): SubscriptionRepository =
		SubscriptionRepository(
			scope.get<RepoService>(),
			scope.get<SharedPreferences>()
		)
}
