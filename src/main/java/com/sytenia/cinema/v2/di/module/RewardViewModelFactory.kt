/*
 * Builds a RewardViewModel for Koin from a SchedulerProvider, a UserRepository, a Repository and a
 * RewardRepository resolved out of the scope.
 */
package com.sytenia.cinema.v2.di.module

import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.repository.Repository
import com.sytenia.cinema.v2.repository.RewardRepository
import com.sytenia.cinema.v2.repository.UserRepository
import com.sytenia.cinema.v2.viewmodel.reward.RewardViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RewardViewModelFactory : Function2<Scope, DefinitionParameters, RewardViewModel> {

    override fun invoke(scope: Scope, parameterSet: DefinitionParameters): RewardViewModel {
        // This constructor takes the SchedulerProvider first, unlike the other factories here, so
        // the argument order must follow RewardViewModel's signature.
        return RewardViewModel(
            scope.get(SchedulerProvider::class, null, null),
            scope.get(UserRepository::class, null, null),
            scope.get(Repository::class, null, null),
            scope.get(RewardRepository::class, null, null)
        )
    }
}
