/*
 * Koin definition that answers requests for SchedulerProvider with a new
 * ApplicationSchedulerProvider.
 */
package com.sytenia.cinema.v2.di.module

import com.sytenia.cinema.v2.extension.rx.ApplicationSchedulerProvider
import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SchedulerProviderDefinition : Function2<Scope, DefinitionParameters, SchedulerProvider> {
	/**
	 * No lookups are made here, so this definition resolves even in an empty scope.
	 */
	override fun invoke(scope: Scope, it: DefinitionParameters): SchedulerProvider =
		ApplicationSchedulerProvider()
}
