/*
 * Supplies a RepoService to Koin by asking a RetrofitProvider to build it from the Context and
 * SharedPreferences resolved out of the scope.
 */
package com.sytenia.cinema.v2.di.module

import android.content.Context
import android.content.SharedPreferences
import com.sytenia.cinema.v2.api.RepoService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RepoServiceFactory : Function2<Scope, DefinitionParameters, RepoService> {

    override fun invoke(scope: Scope, parameterSet: DefinitionParameters): RepoService {
        // A new RetrofitProvider is created on every invoke.
        return RetrofitProvider().provideRetrofit(
            scope.get(Context::class, null, null),
            scope.get(SharedPreferences::class, null, null)
        )
    }
}
