/*
 * Koin definition that builds a PostRepository from the RepoService bound in the calling scope.
 */
package com.sytenia.cinema.v2.di.module

import com.sytenia.cinema.v2.api.RepoService
import com.sytenia.cinema.v2.repository.PostRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PostRepositoryDefinition : Function2<Scope, DefinitionParameters, PostRepository> {
	/**
	 * Resolution fails if RepoService is not registered.
	 */
	override fun invoke(scope: Scope, it: DefinitionParameters): PostRepository =
		PostRepository(
			scope.get<RepoService>()
		)
}
