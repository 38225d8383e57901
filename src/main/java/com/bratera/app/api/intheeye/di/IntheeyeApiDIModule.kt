/*
 * Hilt singleton module that creates IntheeyeApiV1Service from the shared Retrofit and exposes
 * IntheeyeApiDataSourceImpl as IntheeyeApiDataSource, following the same pattern as the discovery
 * module.
 */
package com.bratera.app.api.intheeye.di

import com.bratera.app.api.intheeye.source.IntheeyeApiDataSource
import com.bratera.app.api.intheeye.source.IntheeyeApiDataSourceImpl
import com.bratera.app.api.intheeye.v1.service.IntheeyeApiV1Service
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class IntheeyeApiDIModule {

    @Provides
    @Singleton
    @JvmName("provideIntheeyeApiService\$api_intheeye_release")
    internal fun provideIntheeyeApiService(retrofit: Retrofit): IntheeyeApiV1Service {
        return retrofit.create(IntheeyeApiV1Service::class.java)
    }

    @Provides
    @Singleton
    @JvmName("provideIntheeyeApiDataSource\$api_intheeye_release")
    internal fun provideIntheeyeApiDataSource(dataSourceImpl: IntheeyeApiDataSourceImpl): IntheeyeApiDataSource {
        // Returns the injected implementation unchanged; because the provider is @Singleton, every
        // injection point receives the same instance.
        return dataSourceImpl
    }
}
