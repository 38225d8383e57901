package com.bratera.app.common.features.di.qualifier

import javax.inject.Qualifier

/** Marks the String binding that holds the device's id (Settings.Secure.ANDROID_ID). */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DeviceIdValue
