/*
 * Hilt module in the singleton component that builds the version 1 activity API client from the
 * shared Retrofit instance and binds the data source interface to its injected implementation.
 */
package com.example.api.user.activity.di

import com.example.api.user.activity.source.UserActivityDataSource
import com.example.api.user.activity.source.UserActivityDataSourceImpl
import com.example.api.user.activity.v1.service.UserActivityApiV1Service
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class UserActivityDIModule {

    /**
     * Reusable lets Dagger cache and reuse the created service without the strict single-instance
     * guarantee of a scope.
     */
    @Provides
    @Reusable
    @JvmName("provideV1Service\$api_user_activity_release")
    internal fun provideV1Service(retrofit: Retrofit): UserActivityApiV1Service {
        return retrofit.create(UserActivityApiV1Service::class.java)
    }

    @Provides
    @Reusable
    @JvmName("provideDataSource\$api_user_activity_release")
    internal fun provideDataSource(dataSourceImpl: UserActivityDataSourceImpl): UserActivityDataSource {
        return dataSourceImpl
    }
}
