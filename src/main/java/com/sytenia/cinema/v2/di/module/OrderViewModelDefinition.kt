/*
 * Koin definition that builds an OrderViewModel from a Context, five repositories,
 * SharedPreferences and a SchedulerProvider, all looked up in the calling scope.
 */
package com.sytenia.cinema.v2.di.module

import android.content.Context
import android.content.SharedPreferences
import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.repository.BookingRepository
import com.sytenia.cinema.v2.repository.ConcessionRepository
import com.sytenia.cinema.v2.repository.SessionRepository
import com.sytenia.cinema.v2.repository.SettingRepository
import com.sytenia.cinema.v2.repository.UserRepository
import com.sytenia.cinema.v2.viewmodel.order.OrderViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OrderViewModelDefinition : Function2<Scope, DefinitionParameters, OrderViewModel> {
	/**
	 * Context must have its own Koin definition, or this lookup fails. The eight arguments follow
	 * the constructor's order, and any repository that cannot be resolved stops the whole build.
	 */
	override fun invoke(scope: Scope, it: DefinitionParameters): OrderViewModel =
		OrderViewModel(
			scope.get<Context>(),
			scope.get<SessionRepository>(),
			scope.get<ConcessionRepository>(),
			scope.get<SettingRepository>(),
			scope.get<BookingRepository>(),
			scope.get<SharedPreferences>(),
			scope.get<UserRepository>(),
			scope.get<SchedulerProvider>()
		)
}
