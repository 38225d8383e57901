package com.bratera.app.currentuser.di

import javax.inject.Qualifier

/**
 * Selects the Gson that writes and reads the stored user.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class GsonCurrentUser
