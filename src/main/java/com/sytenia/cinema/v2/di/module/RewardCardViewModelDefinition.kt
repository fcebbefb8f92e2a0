/*
 * Builds a RewardCardViewModel for Koin from five dependencies resolved out of the scope: the
 * SchedulerProvider, a Context, two repositories and SharedPreferences.
 */
package com.sytenia.cinema.v2.di.module

import android.content.Context
import android.content.SharedPreferences

import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.repository.RewardCardRepository
import com.sytenia.cinema.v2.repository.SettingRepository
import com.sytenia.cinema.v2.viewmodel.rewardcard.RewardCardViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RewardCardViewModelDefinition : Function2<Scope, DefinitionParameters, RewardCardViewModel> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): RewardCardViewModel {
        // These arguments are positional, so the order of the gets must match the constructor's
        // parameter order. The first type missing from the scope throws and stops construction.
        return RewardCardViewModel(
            scope.get<SchedulerProvider>(),
            scope.get<Context>(),
            scope.get<SettingRepository>(),
            scope.get<RewardCardRepository>(),
            scope.get<SharedPreferences>(),
        )
    }
}
