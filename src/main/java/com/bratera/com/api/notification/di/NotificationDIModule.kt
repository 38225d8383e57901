/*
 * Supplies Hilt bindings for notification API access in the singleton component: a
 * Retrofit-generated v1 service and the data source interface backed by its implementation.
 */
package com.bratera.com.api.notification.di

import com.bratera.com.api.notification.source.NotificationDataSource
import com.bratera.com.api.notification.source.NotificationDataSourceImpl
import com.bratera.com.api.notification.v1.service.NotificationApiV1Service
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import retrofit2.create

@Module
@InstallIn(SingletonComponent::class)
class NotificationDIModule {
    @Provides
    @Reusable
    internal fun provideV1Service(retrofit: Retrofit): NotificationApiV1Service {
        // The reified create extension infers the service interface from the return type.
        return retrofit.create()
    }

    @Provides
    @Reusable
    internal fun provideApiDataSource(dataSource: NotificationDataSourceImpl): NotificationDataSource {
        return dataSource
    }
}
