/*
 * Koin definition that builds a PeopleRepository from the RepoService bound in the calling scope.
 */
package com.sytenia.cinema.v2.di.module

import com.sytenia.cinema.v2.api.RepoService
import com.sytenia.cinema.v2.repository.PeopleRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PeopleRepositoryDefinition : Function2<Scope, DefinitionParameters, PeopleRepository> {
	/**
	 * RepoService is the only dependency this needs.
	 */
	override fun invoke(scope: Scope, it: DefinitionParameters): PeopleRepository =
		PeopleRepository(
			scope.get<RepoService>()
		)
}
