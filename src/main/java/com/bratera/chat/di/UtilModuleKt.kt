/*
 * Keeps one shared ResourceProvider built from the application, and builds a new ImageOptimizer
 * for each Koin injection.
 */
package com.bratera.chat.di

import com.bratera.chat.util.ImageOptimizer
import com.bratera.chat.util.ResourceProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val UtilModule = module {
    single { ResourceProvider(androidApplication()) }

    factory { ImageOptimizer(androidContext()) }
}
