package com.bratera.app.network.di

import javax.inject.Qualifier

/** Marks the SharedPreferences that hold the auth and socket tokens. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthSharedPrefs
