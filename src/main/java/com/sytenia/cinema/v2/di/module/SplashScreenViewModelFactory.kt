/*
 * Builds a SplashScreenViewModel for Koin, the widest of these factories, resolving seven
 * dependencies from the scope: location, promotion, user, setting and notification repositories, a
 * SchedulerProvider and SharedPreferences.
 */
package com.sytenia.cinema.v2.di.module

import android.content.SharedPreferences
import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.repository.LocationRepository
import com.sytenia.cinema.v2.repository.NotificationRepository
import com.sytenia.cinema.v2.repository.PromotionRepository
import com.sytenia.cinema.v2.repository.SettingRepository
import com.sytenia.cinema.v2.repository.UserRepository
import com.sytenia.cinema.v2.viewmodel.splashscreen.SplashScreenViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SplashScreenViewModelFactory :
    Function2<Scope, DefinitionParameters, SplashScreenViewModel> {

    override fun invoke(scope: Scope, parameterSet: DefinitionParameters): SplashScreenViewModel {
        // Each get asks for its type with no qualifier or parameters, and the list order must
        // match the constructor, where SchedulerProvider sits third between the promotion and user
        // repositories; Koin throws if any one lookup fails.
        return SplashScreenViewModel(
            scope.get(LocationRepository::class, null, null),
            scope.get(PromotionRepository::class, null, null),
            scope.get(SchedulerProvider::class, null, null),
            scope.get(UserRepository::class, null, null),
            scope.get(SettingRepository::class, null, null),
            scope.get(NotificationRepository::class, null, null),
            scope.get(SharedPreferences::class, null, null)
        )
    }
}
