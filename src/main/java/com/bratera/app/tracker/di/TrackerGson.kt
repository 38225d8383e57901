package com.bratera.app.tracker.di

import javax.inject.Qualifier

/**
 * Selects the Gson that the tracker uses for stored events and the validation model.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class TrackerGson
