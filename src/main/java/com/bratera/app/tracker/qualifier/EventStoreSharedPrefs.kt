/*
 * Dagger qualifier annotation that marks one specific injected SharedPreferences binding.
 */
package com.bratera.app.tracker.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class EventStoreSharedPrefs
