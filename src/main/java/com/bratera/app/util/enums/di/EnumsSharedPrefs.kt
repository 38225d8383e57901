/*
 * Qualifier that marks the SharedPreferences holding cached enum data.
 */
package com.bratera.app.util.enums.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class EnumsSharedPrefs
