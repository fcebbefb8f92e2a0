/*
 * Builds a UserViewModel for Koin by resolving user, subscription, location and setting
 * repositories, SharedPreferences and a SchedulerProvider from the scope.
 */
package com.sytenia.cinema.v2.di.module

import android.content.SharedPreferences
import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.repository.LocationRepository
import com.sytenia.cinema.v2.repository.SettingRepository
import com.sytenia.cinema.v2.repository.SubscriptionRepository
import com.sytenia.cinema.v2.repository.UserRepository
import com.sytenia.cinema.v2.viewmodel.user.UserViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserViewModelFactory : Function2<Scope, DefinitionParameters, UserViewModel> {

    override fun invoke(scope: Scope, parameterSet: DefinitionParameters): UserViewModel {
        // The SchedulerProvider is passed last here; each argument matches the constructor by
        // position, and any type without an unqualified Koin definition makes its lookup throw
        // before construction.
        return UserViewModel(
            scope.get(UserRepository::class, null, null),
            scope.get(SubscriptionRepository::class, null, null),
            scope.get(LocationRepository::class, null, null),
            scope.get(SettingRepository::class, null, null),
            scope.get(SharedPreferences::class, null, null),
            scope.get(SchedulerProvider::class, null, null)
        )
    }
}
