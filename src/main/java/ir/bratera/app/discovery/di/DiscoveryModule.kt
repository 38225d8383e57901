/*
 * Wires the discovery chain for Hilt: Retrofit builds the API service, which the datasource
 * implementation receives by constructor injection, and that datasource is in turn injected into
 * the repository implementation. Every binding is scoped to ActivityRetainedComponent, so one
 * instance of each is shared for a retained activity lifetime and outlives configuration changes.
 */
package ir.bratera.app.discovery.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.app.discovery.data.remote.DiscoveryApiService
import ir.bratera.app.discovery.data.repository.DiscoveryRepositoryImpl
import ir.bratera.app.discovery.data.source.DiscoveryRemoteDataSourceImpl
import ir.bratera.app.discovery.data.source.DiscoveryRemoteDatasource
import ir.bratera.app.discovery.domain.repository.DiscoveryRepository
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
@Suppress("unused")
object DiscoveryModule {
    @Provides
    @ActivityRetainedScoped
    fun provideApiService(retrofit: Retrofit): DiscoveryApiService {
        return retrofit.create(DiscoveryApiService::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideDataSource(apiHelper: DiscoveryRemoteDataSourceImpl): DiscoveryRemoteDatasource {
        return apiHelper
    }

    @Provides
    @ActivityRetainedScoped
    fun provideRepository(discoveryRepositoryImpl: DiscoveryRepositoryImpl): DiscoveryRepository {
        return discoveryRepositoryImpl
    }


}
