/*
 * Koin definition that builds a NotificationRepository from the RepoService bound in the calling
 * scope.
 */
package com.sytenia.cinema.v2.di.module

import com.sytenia.cinema.v2.api.RepoService
import com.sytenia.cinema.v2.repository.NotificationRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NotificationRepositoryDefinition : Function2<Scope, DefinitionParameters, NotificationRepository> {
	/**
	 * RepoService is the only dependency, so only RepoService must be bound.
	 */
	override fun invoke(scope: Scope, it: DefinitionParameters): NotificationRepository =
		NotificationRepository(
			scope.get<RepoService>()
		)
}
