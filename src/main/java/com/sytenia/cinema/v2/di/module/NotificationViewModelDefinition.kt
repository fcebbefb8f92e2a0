/*
 * Builds a NotificationViewModel for Koin from a NotificationRepository, SharedPreferences and a
 * SchedulerProvider, each resolved from the scope when invoke runs.
 */
package com.sytenia.cinema.v2.di.module

import android.content.SharedPreferences

import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.repository.NotificationRepository
import com.sytenia.cinema.v2.viewmodel.notification.NotificationViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NotificationViewModelDefinition : Function2<Scope, DefinitionParameters, NotificationViewModel> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): NotificationViewModel {
        // These are positional arguments, so reordering the gets would hand values to the wrong
        // constructor parameters or fail to compile.
        return NotificationViewModel(
            scope.get<NotificationRepository>(),
            scope.get<SharedPreferences>(),
            scope.get<SchedulerProvider>()
        )
    }
}
