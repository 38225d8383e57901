/*
 * Hilt module in the singleton component that builds both discovery Retrofit services from the
 * shared Retrofit and binds the data-source interface to its implementation, so each exists once
 * per app component. The @JvmName values spell out the module-suffixed names that Kotlin gives
 * internal functions on the JVM.
 */
package com.bratera.app.api.discovery.di

import com.bratera.app.api.discovery.source.DiscoveryApiDataSource
import com.bratera.app.api.discovery.source.DiscoveryApiDataSourceImpl
import com.bratera.app.api.discovery.v2.service.DiscoveryApiV2Service
import com.bratera.app.api.discovery.v3.service.DiscoveryApiV3Service
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class DiscoveryDIModule {

    @Provides
    @Singleton
    @JvmName("provideDiscoveryApiService\$api_discovery_release")
    internal fun provideDiscoveryApiService(retrofit: Retrofit): DiscoveryApiV2Service {
        // retrofit.create returns a proxy that turns each annotated method into an HTTP call.
        return retrofit.create(DiscoveryApiV2Service::class.java)
    }

    @Provides
    @Singleton
    @JvmName("provideDiscoveryApiV3Service\$api_discovery_release")
    internal fun provideDiscoveryApiV3Service(retrofit: Retrofit): DiscoveryApiV3Service {
        return retrofit.create(DiscoveryApiV3Service::class.java)
    }

    @Provides
    @Singleton
    @JvmName("provideDiscoveryApiDataSource\$api_discovery_release")
    internal fun provideDiscoveryApiDataSource(
        dataSource: DiscoveryApiDataSourceImpl
    ): DiscoveryApiDataSource {
        // Hilt builds the implementation through its @Inject constructor, which needs the two
        // services provided above.
        return dataSource
    }
}
