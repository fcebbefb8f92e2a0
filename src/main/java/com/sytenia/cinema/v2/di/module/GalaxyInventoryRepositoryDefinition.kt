/*
 * Koin definition that builds a GalaxyInventoryRepository from the SharedPreferences bound in the
 * calling scope.
 */
package com.sytenia.cinema.v2.di.module

import android.content.SharedPreferences
import com.sytenia.cinema.v2.repository.GalaxyInventoryRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GalaxyInventoryRepositoryDefinition :
    Function2<Scope, DefinitionParameters, GalaxyInventoryRepository> {
    /**
     * SharedPreferences is its only dependency, so no network service has to be bound for this
     * definition to resolve.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): GalaxyInventoryRepository =
        GalaxyInventoryRepository(
            scope.get<SharedPreferences>()
        )
}
