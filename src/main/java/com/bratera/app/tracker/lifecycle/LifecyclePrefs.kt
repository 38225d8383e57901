package com.bratera.app.tracker.lifecycle

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/** The dedicated lifecycle-tracker preferences file (see [LifecycleTrackerModule]). */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LifecyclePrefs
