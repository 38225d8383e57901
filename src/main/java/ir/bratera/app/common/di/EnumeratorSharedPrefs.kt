/*
 * Qualifier that picks the enumerator SharedPreferences binding supplied by PreferencesModule.
 */
package ir.bratera.app.common.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class EnumeratorSharedPrefs
