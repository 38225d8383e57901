/*
 * Hilt module that wires the live API into the singleton component. It creates LiveApiV1Service
 * from the app's shared Retrofit instance and exposes LiveApiDataSourceImpl as the
 * LiveApiDataSource interface.
 */
package com.bratera.app.api.live.di

import com.bratera.app.api.live.source.LiveApiDataSource
import com.bratera.app.api.live.source.LiveApiDataSourceImpl
import com.bratera.app.api.live.v1.LiveApiV1Service

import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
class LiveDIModule {

    @Provides
    @Reusable
    @JvmName("provideLiveApiV1Service\$api_live_release")
    internal fun provideLiveApiV1Service(retrofit: Retrofit): LiveApiV1Service =
        retrofit.create(LiveApiV1Service::class.java)

    @Provides
    @Reusable
    @JvmName("provideLiveApiDataSource\$api_live_release")
    internal fun provideLiveApiDataSource(dataSource: LiveApiDataSourceImpl): LiveApiDataSource =
        dataSource
}
