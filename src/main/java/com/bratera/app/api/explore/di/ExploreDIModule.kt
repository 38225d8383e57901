/*
 * Hilt module installed in the singleton component: it builds the v1 and v2 explore Retrofit
 * services from the shared Retrofit instance and binds ExploreApiDataSource to
 * ExploreApiDataSourceImpl, whose injected constructor needs both services.
 */
package com.bratera.app.api.explore.di

import com.bratera.app.api.explore.source.ExploreApiDataSource
import com.bratera.app.api.explore.source.ExploreApiDataSourceImpl
import com.bratera.app.api.explore.v1.service.ExploreApiV1Service
import com.bratera.app.api.explore.v2.service.ExploreApiV2Service
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ExploreDIModule {

    @Provides
    @Reusable
    @JvmName("provideExploreApiService\$api_explore_release")
    internal fun provideExploreApiService(
        retrofit: Retrofit
    ): ExploreApiV2Service {
        return retrofit.create(ExploreApiV2Service::class.java)
    }

    @Provides
    @Reusable
    @JvmName("provideExploreApiV1Service\$api_explore_release")
    internal fun provideExploreApiV1Service(
        retrofit: Retrofit
    ): ExploreApiV1Service {
        return retrofit.create(ExploreApiV1Service::class.java)
    }

    /**
     * Returns the Hilt-built implementation unchanged, so callers see only the interface.
     */
    @Provides
    @Reusable
    @JvmName("provideExploreApiDataSource\$api_explore_release")
    internal fun provideExploreApiDataSource(
        exploreApiDataSourceImpl: ExploreApiDataSourceImpl
    ): ExploreApiDataSource {
        return exploreApiDataSourceImpl
    }

}
