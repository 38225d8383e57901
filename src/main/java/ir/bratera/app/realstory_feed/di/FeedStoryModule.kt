/*
 * Hilt module that makes the story feed's API service, remote data source and repository available
 * to the activity-retained component. Each provider is scoped to that component, so one instance
 * of each is reused for as long as the component lives.
 */
package ir.bratera.app.realstory_feed.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.app.realstory_feed.data.remote.FeedStoryApiService
import ir.bratera.app.realstory_feed.data.repository.FeedStoryRepositoryImpl
import ir.bratera.app.realstory_feed.data.source.FeedStoryRemoteDataSourceImpl
import ir.bratera.app.realstory_feed.data.source.FeedStoryRemoteDatasource
import ir.bratera.app.realstory_feed.domain.repository.FeedStoryRepository
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object FeedStoryModule {

    @ActivityRetainedScoped
    @Provides
    fun provideApiService(retrofit: Retrofit): FeedStoryApiService {
        // Retrofit builds the service implementation at runtime from the interface's annotations,
        // using whatever Retrofit instance the graph provides.
        return retrofit.create(FeedStoryApiService::class.java)
    }

    @ActivityRetainedScoped
    @Provides
    fun provideDataSource(apiHelper: FeedStoryRemoteDataSourceImpl): FeedStoryRemoteDatasource {
        // Binds the interface to the injected implementation by returning it unchanged, so Hilt
        // must be able to construct the implementation itself.
        return apiHelper
    }

    @ActivityRetainedScoped
    @Provides
    fun provideRepository(feedStoryRepositoryImpl: FeedStoryRepositoryImpl): FeedStoryRepository {
        return feedStoryRepositoryImpl
    }
}
