/*
 * Builds a SubscriptionViewModel for Koin. On each invoke it resolves the subscription and user
 * repositories, SharedPreferences and a SchedulerProvider from the scope.
 */
package com.sytenia.cinema.v2.di.module

import android.content.SharedPreferences

import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.repository.SubscriptionRepository
import com.sytenia.cinema.v2.repository.UserRepository
import com.sytenia.cinema.v2.viewmodel.subscription.SubscriptionViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SubscriptionViewModelDefinition : Function2<Scope, DefinitionParameters, SubscriptionViewModel> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): SubscriptionViewModel {
        // These arguments are positional, so the order of the gets must follow the constructor's
        // parameter list. Any unresolvable type makes scope.get throw.
        return SubscriptionViewModel(
            scope.get<SubscriptionRepository>(),
            scope.get<SharedPreferences>(),
            scope.get<UserRepository>(),
            scope.get<SchedulerProvider>(),
        )
    }
}
