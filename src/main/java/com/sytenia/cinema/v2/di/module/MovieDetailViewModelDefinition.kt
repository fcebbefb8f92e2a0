/*
 * Builds a MovieDetailViewModel for Koin from eight dependencies resolved out of the scope. These
 * are the shared Repository, five feature repositories, the SchedulerProvider and
 * SharedPreferences. invoke keeps no state, so each call constructs a new view model.
 */
package com.sytenia.cinema.v2.di.module

import android.content.SharedPreferences

import com.sytenia.cinema.v2.extension.rx.SchedulerProvider
import com.sytenia.cinema.v2.repository.LocationRepository
import com.sytenia.cinema.v2.repository.NotificationRepository
import com.sytenia.cinema.v2.repository.PostRepository
import com.sytenia.cinema.v2.repository.Repository
import com.sytenia.cinema.v2.repository.SettingRepository
import com.sytenia.cinema.v2.repository.UserRepository
import com.sytenia.cinema.v2.viewmodel.movie.MovieDetailViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MovieDetailViewModelDefinition :
    Function2<Scope, DefinitionParameters, MovieDetailViewModel> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): MovieDetailViewModel {
        // Named arguments make the binding independent of the constructor's parameter order, but
        // the gets still run top to bottom. The first type missing from the scope throws before
        // any later one is resolved.
        return MovieDetailViewModel(
            repository = scope.get<Repository>(),
            locationRepository = scope.get<LocationRepository>(),
            userRepository = scope.get<UserRepository>(),
            settingRepository = scope.get<SettingRepository>(),
            postRepository = scope.get<PostRepository>(),
            scheduler = scope.get<SchedulerProvider>(),
            notificationRepository = scope.get<NotificationRepository>(),
            sharedPreferences = scope.get<SharedPreferences>()
        )
    }
}
