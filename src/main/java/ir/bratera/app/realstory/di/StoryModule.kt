/*
 * Hilt module for the activity-retained component that provides a Retrofit-generated
 * StoryApiService. It also binds StoryRemoteDatasource and StoryRepository to their
 * implementations. Every provider is ActivityRetainedScoped, so each object is created once per
 * retained activity scope and survives configuration changes.
 */
package ir.bratera.app.realstory.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.app.realstory.data.remote.StoryApiService
import ir.bratera.app.realstory.data.repository.StoryRepositoryImpl
import ir.bratera.app.realstory.data.source.StoryRemoteDataSourceImpl
import ir.bratera.app.realstory.data.source.StoryRemoteDatasource
import ir.bratera.app.realstory.domain.repository.StoryRepository
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object StoryModule {
    @ActivityRetainedScoped
    @Provides
    fun provideApiService(retrofit: Retrofit): StoryApiService {
        // Needs a Retrofit instance provided elsewhere in the graph. Retrofit generates the
        // implementation from the interface's declarations.
        return retrofit.create(StoryApiService::class.java)
    }

    @ActivityRetainedScoped
    @Provides
    fun provideDataSource(apiHelper: StoryRemoteDataSourceImpl): StoryRemoteDatasource {
        return apiHelper
    }

    @Provides
    @ActivityRetainedScoped
    fun provideRepository(storyRepositoryImpl: StoryRepositoryImpl): StoryRepository {
        return storyRepositoryImpl
    }
}
