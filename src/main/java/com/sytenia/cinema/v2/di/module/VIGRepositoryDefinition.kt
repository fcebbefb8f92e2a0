/*
 * Koin definition that builds a VIGRepository from the RepoService bound in the calling scope.
 */
package com.sytenia.cinema.v2.di.module

import com.sytenia.cinema.v2.api.RepoService
import com.sytenia.cinema.v2.repository.VIGRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VIGRepositoryDefinition : Function2<Scope, DefinitionParameters, VIGRepository> {
	/**
	 * Resolution fails if RepoService is not registered.
	 */
	override fun invoke(scope: Scope, it: DefinitionParameters): VIGRepository =
		VIGRepository(
			scope.get<RepoService>()
		)
}
