package com.bratera.notificationmodule.di

import com.bratera.app.network.BaseHosts
import com.bratera.notificationmodule.data.service.RemoteHelper
import com.bratera.notificationmodule.data.service.RemoteHelperImpl
import com.bratera.notificationmodule.data.service.RemoteService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RemoteModule {

    /**
     * Talks to the notification host; the base URL is the setting BaseHosts.notificationHost. Named,
     * because the app's network module provides the unnamed Retrofit.
     */
    @Provides
    @Singleton
    @Named("notification")
    fun provideApiService(): Retrofit = Retrofit.Builder()
        .baseUrl(BaseHosts.notificationHost.trimEnd('/') + "/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Provides
    @Singleton
    fun provideRemoteService(@Named("notification") retrofit: Retrofit): RemoteService = retrofit.create(RemoteService::class.java)

    @Provides
    @Singleton
    fun provideApiHelper(remoteHelperImpl: RemoteHelperImpl): RemoteHelper = remoteHelperImpl
}
