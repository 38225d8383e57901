package com.bratera.app.currentuser.qualifier

import javax.inject.Qualifier

/**
 * Selects the SharedPreferences file that holds the signed-in user.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CurrentUserSharedPrefs
