/*
 * Koin definition that builds a SettingRepository from a RepoService and SharedPreferences looked
 * up in the calling scope.
 */
package com.sytenia.cinema.v2.di.module

import android.content.SharedPreferences
import com.sytenia.cinema.v2.api.RepoService
import com.sytenia.cinema.v2.repository.SettingRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SettingRepositoryDefinition : Function2<Scope, DefinitionParameters, SettingRepository> {
	/**
	 * Arguments are matched by position, so their order must follow the SettingRepository
	 * constructor.
	 */
	override fun invoke(scope: Scope, it: DefinitionParameters): SettingRepository =
		SettingRepository(
			scope.get<RepoService>(),
			scope.get<SharedPreferences>()
		)
}
