package com.bratera.app.common.features.di

import android.content.Context
import android.provider.Settings
import com.bratera.app.common.features.di.qualifier.DeviceIdValue
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/** App-wide values of the feature modules: the device id that the web view and its view model send. */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @DeviceIdValue
    fun provideDeviceId(@ApplicationContext context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
