/*
 * Koin definition that supplies SharedPreferences by calling the getDefaultSharedPreferences
 * extension on the Android Application that Koin holds.
 */
package com.sytenia.cinema.v2.di.module

import android.content.SharedPreferences
import com.sytenia.cinema.v2.extension.view.getDefaultSharedPreferences
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DefaultSharedPreferencesDefinition : Function2<Scope, DefinitionParameters, SharedPreferences> {
	/**
	 * androidApplication() throws unless the Application was registered with Koin at startup.
	 */
	override fun invoke(scope: Scope, it: DefinitionParameters): SharedPreferences =
		scope.androidApplication().getDefaultSharedPreferences()
}
