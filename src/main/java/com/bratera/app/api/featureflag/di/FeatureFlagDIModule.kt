/*
 * Hilt module in the singleton component. It builds both feature-flag Retrofit services from the
 * shared Retrofit instance and exposes the data source implementation under its interface.
 */
package com.bratera.app.api.featureflag.di

import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource
import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSourceImpl
import com.bratera.app.api.featureflag.v1.service.FeatureFlagApiV1Service
import com.bratera.app.api.featureflag.v2.service.FeatureFlagApiV2Service

import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class FeatureFlagDIModule {
    @Provides
    @Reusable
    internal fun provideFeatureFlagV1Service(retrofit: Retrofit): FeatureFlagApiV1Service {
        // create returns a proxy that turns each annotated interface method into an HTTP call.
        return retrofit.create(FeatureFlagApiV1Service::class.java)
    }

    @Provides
    @Reusable
    internal fun provideFeatureFlagV2Service(retrofit: Retrofit): FeatureFlagApiV2Service {
        return retrofit.create(FeatureFlagApiV2Service::class.java)
    }

    @Provides
    @Reusable
    internal fun provideFeatureFlagDataSource(featureFlagApiDataSourceImpl: FeatureFlagApiDataSourceImpl): FeatureFlagApiDataSource {
        // Hilt builds the implementation through its @Inject constructor, which needs both
        // services provided above.
        return featureFlagApiDataSourceImpl
    }
}
