/*
 * Hilt module in the singleton component that supplies the auth network layer. It builds the
 * Retrofit proxy for AuthApiV1Service and binds AuthApiDatasource to AuthApiDataSourceImpl, which
 * receives that service through its injected constructor.
 */
package com.bratera.app.api.auth.di

import com.bratera.app.api.auth.source.AuthApiDataSourceImpl
import com.bratera.app.api.auth.source.AuthApiDatasource
import com.bratera.app.api.auth.v1.service.AuthApiV1Service

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class AuthDIModule {

    @Provides
    @Singleton
    internal fun provideRegistrationApiV1Service(retrofit: Retrofit): AuthApiV1Service =
        retrofit.create(AuthApiV1Service::class.java)

    /**
     * Hands back the injected implementation unchanged, so every request for the interface gets
     * the same singleton.
     */
    @Provides
    @Singleton
    internal fun provideRegistrationApiDataSource(
        dataSource: AuthApiDataSourceImpl
    )
            : AuthApiDatasource =
        dataSource

}
