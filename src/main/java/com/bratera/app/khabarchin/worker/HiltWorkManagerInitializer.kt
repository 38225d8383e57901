package com.bratera.app.khabarchin.worker

import androidx.hilt.work.HiltWorkerFactory
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Reaches Hilt's worker factory from outside injection. WorkManager itself is configured by the
 * application, which is its Configuration.Provider.
 */
class HiltWorkManagerInitializer {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WorkManagerInitializerEntryPoint {
        fun hiltWorkerFactory(): HiltWorkerFactory
    }
}
