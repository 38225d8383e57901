package ir.bratera.app.referrer

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/** Qualifier for the SharedPreferences used by the store-referrer loop. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class InstallReferrerPrefs
