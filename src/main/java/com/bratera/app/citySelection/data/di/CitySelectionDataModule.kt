/*
 * Supplies the application-wide SharedPreferences file for city selection and binds the
 * ProvinceRepository interface to ProvinceRepositoryImpl. Hilt injects the qualified preferences
 * and the implementation into callers that ask for the interface.
 */
package com.bratera.app.citySelection.data.di

import android.content.Context
import android.content.SharedPreferences

import com.bratera.app.citySelection.data.province.ProvinceRepository
import com.bratera.app.citySelection.data.province.ProvinceRepositoryImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class CitySelectionDataModule {

    /**
     * The qualifier lets ProvinceRepositoryImpl ask for this particular preferences file instead
     * of any other SharedPreferences binding.
     */
    @CitySelectionSharedPrefs
    @Provides
    @JvmName("provideSharedPreferences\$feature_city_selection_release")
    internal fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(CITY_SELECTION_SHARED_PREFS_NAME, Context.MODE_PRIVATE)
    }

    @Provides
    @JvmName("provideProvinceRepository\$feature_city_selection_release")
    internal fun provideProvinceRepository(provinceRepositoryImpl: ProvinceRepositoryImpl): ProvinceRepository {
        return provinceRepositoryImpl
    }

    companion object {
        private const val CITY_SELECTION_SHARED_PREFS_NAME = "city_selection_prefs"
    }
}
