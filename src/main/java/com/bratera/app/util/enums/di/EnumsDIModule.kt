/*
 * Hilt module in the singleton component that gives the enums feature its own private
 * SharedPreferences file under the EnumsSharedPrefs qualifier and binds ProvinceEnum to
 * ProvinceEnumImpl. ProvinceEnumImpl's constructor needs that qualified preferences instance, so
 * both bindings here are needed before a ProvinceEnum can be injected.
 */
package com.bratera.app.util.enums.di

import android.content.Context
import android.content.SharedPreferences
import com.bratera.app.util.enums.province.ProvinceEnum
import com.bratera.app.util.enums.province.ProvinceEnumImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class EnumsDIModule {

    @EnumsSharedPrefs
    @Provides
    @JvmName("provideEnumsSharedPreferences\$util_enums_release")
    internal fun provideEnumsSharedPreferences(
        @ApplicationContext context: Context
    ): SharedPreferences = context.getSharedPreferences(
        ENUMS_SHARED_PREFS_NAME,
        Context.MODE_PRIVATE
    )

    /**
     * There is no scope annotation here or on ProvinceEnumImpl, so each injection may get a new
     * instance; the cache lives in preferences, not in the object.
     */
    @Provides
    @JvmName("provideProvinceEnum\$util_enums_release")
    internal fun provideProvinceEnum(
        provinceEnumImpl: ProvinceEnumImpl
    ): ProvinceEnum = provinceEnumImpl

    companion object {
        private const val ENUMS_SHARED_PREFS_NAME = "enums_prefs"
    }
}
