/*
 * Builds a ProfileSettingViewModel for Koin from a NotificationRepository, SharedPreferences and a
 * SchedulerProvider resolved out of the scope.
 */
package com.sytenia.cinema.v2.di.module

import android.content.SharedPreferences
import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.repository.NotificationRepository
import com.sytenia.cinema.v2.viewmodel.setting.ProfileSettingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileSettingViewModelFactory :
    Function2<Scope, DefinitionParameters, ProfileSettingViewModel> {

    override fun invoke(
        scope: Scope,
        parameterSet: DefinitionParameters
    ): ProfileSettingViewModel {
        // Resolution runs afresh on each invoke; a missing unqualified definition for any of the
        // three types makes Koin throw before the view model is built.
        return ProfileSettingViewModel(
            scope.get(NotificationRepository::class, null, null),
            scope.get(SharedPreferences::class, null, null),
            scope.get(SchedulerProvider::class, null, null)
        )
    }
}
