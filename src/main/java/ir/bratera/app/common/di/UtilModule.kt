/*
 * Hilt module in the singleton component that builds ProvincePreferences from the application
 * context.
 */
package ir.bratera.app.common.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import ir.bratera.app.common.preferences.ProvincePreferences

@Module
@InstallIn(SingletonComponent::class)
object UtilModule {

    /**
     * Unscoped, so each injection gets a new ProvincePreferences, but all of them read the same
     * preferences file.
     */
    @Provides
    fun provideUtilPreferences(
        @ApplicationContext appContext: Context
    ): ProvincePreferences {
        return ProvincePreferences(appContext)
    }
}
