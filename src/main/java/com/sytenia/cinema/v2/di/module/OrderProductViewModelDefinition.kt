/*
 * Koin definition that builds an OrderProductViewModel from three repositories, SharedPreferences
 * and a SchedulerProvider, all looked up in the calling scope.
 */
package com.sytenia.cinema.v2.di.module

import android.content.SharedPreferences
import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.repository.BookingRepository
import com.sytenia.cinema.v2.repository.GalaxyInventoryRepository
import com.sytenia.cinema.v2.repository.UserRepository
import com.sytenia.cinema.v2.viewmodel.product.OrderProductViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OrderProductViewModelDefinition :
	Function2<Scope, DefinitionParameters, OrderProductViewModel> {
	/**
	 * Resolving the repositories also resolves what they depend on, so RepoService and
	 * SharedPreferences must be bound too. Arguments are matched by position, in the order the
	 * constructor declares them.
	 */
	override fun invoke(scope: Scope, it: DefinitionParameters): OrderProductViewModel =
		OrderProductViewModel(
			scope.get<BookingRepository>(),
			scope.get<SharedPreferences>(),
			scope.get<UserRepository>(),
			scope.get<GalaxyInventoryRepository>(),
			scope.get<SchedulerProvider>()
		)
}
