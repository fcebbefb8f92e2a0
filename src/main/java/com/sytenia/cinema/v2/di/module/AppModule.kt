/*
 * Exposes a Koin module whose definitions come from the appModuleDeclaration block.
 */
package com.sytenia.cinema.v2.di.module

import org.koin.core.module.Module
import org.koin.dsl.module

val appModule: Module = module(moduleDeclaration = appModuleDeclaration)
