/*
 * Koin definition that builds a BookingRepository from a RepoService and SharedPreferences looked
 * up in the calling scope.
 */
package com.sytenia.cinema.v2.di.module

import android.content.SharedPreferences
import com.sytenia.cinema.v2.api.RepoService
import com.sytenia.cinema.v2.repository.BookingRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BookingRepositoryDefinition : Function2<Scope, DefinitionParameters, BookingRepository> {
	/**
	 * Arguments are matched by position, so their order must follow the BookingRepository
	 * constructor.
	 */
	override fun invoke(scope: Scope, it: DefinitionParameters): BookingRepository =
		BookingRepository(
			scope.get<RepoService>(),
			scope.get<SharedPreferences>()
		)
}
