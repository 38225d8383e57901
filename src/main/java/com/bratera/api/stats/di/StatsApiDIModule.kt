/*
 * Wires the stats API for Hilt: Retrofit builds the service, and the data source interface is
 * bound to its implementation, both at singleton level.
 */
package com.bratera.api.stats.di

import com.bratera.api.stats.source.StatsDataSource
import com.bratera.api.stats.source.StatsDataSourceImpl
import com.bratera.api.stats.v1.StatsApiV1Service
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal class StatsApiDIModule {

    @Provides
    @Reusable
    @JvmName("provideStatsApiService\$api_stats_release")
    internal fun provideStatsApiService(retrofit: Retrofit): StatsApiV1Service =
        retrofit.create(StatsApiV1Service::class.java)


    @Provides
    @Reusable
    @JvmName("provideStatsDataSource\$api_stats_release")
    internal fun provideStatsDataSource(datasourceImpl: StatsDataSourceImpl): StatsDataSource = datasourceImpl
}
