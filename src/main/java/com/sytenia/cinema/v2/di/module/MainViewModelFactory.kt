/*
 * Builds a MainViewModel for Koin by resolving setting, user and notification repositories,
 * SharedPreferences and a SchedulerProvider from the given scope.
 */
package com.sytenia.cinema.v2.di.module

import android.content.SharedPreferences
import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.repository.NotificationRepository
import com.sytenia.cinema.v2.repository.SettingRepository
import com.sytenia.cinema.v2.repository.UserRepository
import com.sytenia.cinema.v2.viewmodel.main.MainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MainViewModelFactory : Function2<Scope, DefinitionParameters, MainViewModel> {

    override fun invoke(scope: Scope, parameterSet: DefinitionParameters): MainViewModel {
        // SharedPreferences comes before SchedulerProvider here, unlike several of the other
        // factories, so the order follows this constructor rather than a shared pattern.
        return MainViewModel(
            scope.get(SettingRepository::class, null, null),
            scope.get(UserRepository::class, null, null),
            scope.get(NotificationRepository::class, null, null),
            scope.get(SharedPreferences::class, null, null),
            scope.get(SchedulerProvider::class, null, null)
        )
    }
}
