/*
 * Hilt module in the singleton component that builds the v1, v2 and v3 search services from the
 * shared Retrofit instance and binds the search data source interface to its implementation. Each
 * provider is @Singleton, so all injection points share one service proxy per version and one data
 * source.
 */
package com.bratera.app.api.search.di

import com.bratera.app.api.search.source.SearchApiDataSource
import com.bratera.app.api.search.source.SearchApiDataSourceImpl
import com.bratera.app.api.search.v1.service.SearchApiV1Service
import com.bratera.app.api.search.v2.service.SearchApiV2Service
import com.bratera.app.api.search.v3.service.SearchApiV3Service
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class SearchDIModule {

    @Singleton
    @Provides
    @JvmName("provideSearchApiService\$api_search_release")
    internal fun provideSearchApiService(
        retrofit: Retrofit,
    ): SearchApiV2Service {
        // create returns a proxy whose relative paths resolve against this Retrofit's base URL.
        return retrofit.create(SearchApiV2Service::class.java)
    }

    @Singleton
    @Provides
    @JvmName("provideSearchApiServiceV1\$api_search_release")
    internal fun provideSearchApiServiceV1(
        retrofit: Retrofit,
    ): SearchApiV1Service {
        return retrofit.create(SearchApiV1Service::class.java)
    }

    @Singleton
    @Provides
    @JvmName("provideSearchApiServiceV3\$api_search_release")
    internal fun provideSearchApiServiceV3(
        retrofit: Retrofit,
    ): SearchApiV3Service {
        return retrofit.create(SearchApiV3Service::class.java)
    }

    @Singleton
    @Provides
    @JvmName("provideSearchApiDataSource\$api_search_release")
    internal fun provideSearchApiDataSource(
        dataSource: SearchApiDataSourceImpl
    ): SearchApiDataSource {
        // Hilt builds the implementation through its @Inject constructor from the three services
        // above; this provider only exposes it as the interface.
        return dataSource
    }

}
