package com.bratera.app.network.di

import javax.inject.Qualifier

/** Marks the OkHttpClient and Retrofit without an overall call timeout, used for uploads. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class NoCallTimeout
