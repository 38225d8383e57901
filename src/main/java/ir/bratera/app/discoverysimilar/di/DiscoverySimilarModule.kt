/*
 * Hilt module that wires the similar-products stack for the activity-retained lifetime. Retrofit
 * builds the API service, and the concrete remote data source and repository are exposed through
 * their interfaces. Every binding is scoped, so each activity-retained component shares one
 * instance of each across configuration changes.
 */
package ir.bratera.app.discoverysimilar.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.app.discoverysimilar.data.remote.DiscoverySimilarApiService
import ir.bratera.app.discoverysimilar.data.repository.DiscoverySimilarRepositoryImpl
import ir.bratera.app.discoverysimilar.data.source.DiscoverySimilarRemoteDataSourceImpl
import ir.bratera.app.discoverysimilar.data.source.DiscoverySimilarRemoteDatasource
import ir.bratera.app.discoverysimilar.domain.repository.DiscoverySimilarRepository
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object DiscoverySimilarModule {

    @Provides
    @ActivityRetainedScoped
    fun provideApiService(retrofit: Retrofit): DiscoverySimilarApiService {
        return retrofit.create(DiscoverySimilarApiService::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideDataSource(apiHelper: DiscoverySimilarRemoteDataSourceImpl): DiscoverySimilarRemoteDatasource = apiHelper

    @Provides
    @ActivityRetainedScoped
    fun provideRepository(discoveryRepositoryImpl: DiscoverySimilarRepositoryImpl): DiscoverySimilarRepository = discoveryRepositoryImpl
}
