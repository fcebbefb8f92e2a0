/*
 * Builds a VIGViewModel for Koin from the SchedulerProvider and three repositories, each resolved
 * from the scope on every invoke call.
 */
package com.sytenia.cinema.v2.di.module

import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.repository.SettingRepository
import com.sytenia.cinema.v2.repository.UserRepository
import com.sytenia.cinema.v2.repository.VIGRepository
import com.sytenia.cinema.v2.viewmodel.vig.VIGViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VIGViewModelDefinition : Function2<Scope, DefinitionParameters, VIGViewModel> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): VIGViewModel {
        // Named arguments tie each resolved value to its parameter regardless of position. The
        // gets still run in the order written, and the first missing definition throws.
        return VIGViewModel(
            schedulerProvider = scope.get<SchedulerProvider>(),
            settingRepository = scope.get<SettingRepository>(),
            userRepository = scope.get<UserRepository>(),
            vigRepository = scope.get<VIGRepository>()
        )
    }
}
