/*
 * Supplies one app-wide SharedPreferences instance under the LifecyclePrefs qualifier, so every
 * class injecting that qualifier reads and writes the same private preferences file.
 */
package com.bratera.app.tracker.lifecycle

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LifecycleTrackerModule {

    // Name of the dedicated lifecycle-tracker preferences file.
    const val LIFECYCLE_PREFS_NAME = "lifecycle_prefs"

    /**
     * Built from the application context, so the preferences object does not hold on to any single
     * activity.
     */
    @Provides
    @Singleton
    @LifecyclePrefs
    fun provideLifecyclePrefs(
        @ApplicationContext context: Context,
    ): SharedPreferences =
        context.getSharedPreferences(LIFECYCLE_PREFS_NAME, Context.MODE_PRIVATE)
}
