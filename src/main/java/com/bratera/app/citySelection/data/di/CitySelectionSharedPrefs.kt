package com.bratera.app.citySelection.data.di

import javax.inject.Qualifier

/**
 * Qualifies the SharedPreferences instance used for data related to city selection.
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class CitySelectionSharedPrefs
