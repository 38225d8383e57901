/*
 * Hilt bindings in the singleton component: creates the v1 API interface from the app's Retrofit
 * instance and exposes KhabarchinDataSourceImpl as KhabarchinDataSource.
 */
package com.bratera.app.khabarchin.di

import com.bratera.app.khabarchin.source.KhabarchinDataSource
import com.bratera.app.khabarchin.source.KhabarchinDataSourceImpl
import com.bratera.app.khabarchin.v1.service.KhabarchinApiV1Service

import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal class KhabarchinDIModule {
    @Reusable
    @Provides
    internal fun provideKhabarchinApiService(retrofit: Retrofit) : KhabarchinApiV1Service = retrofit.create(KhabarchinApiV1Service::class.java)

    @Reusable
    @Provides
    internal fun provideKhabarchinRepository(repositoryImp: KhabarchinDataSourceImpl) : KhabarchinDataSource = repositoryImp
}
