/*
 * Registers Hilt providers in the singleton component. They turn one injected Retrofit instance
 * into the four story service interfaces through retrofit.create, and expose
 * StoryApiDataSourceImpl under its StoryApiDatasource interface. Every binding is @Reusable, so
 * Dagger may hand out a cached instance instead of building a new proxy for each injection. It
 * does not promise a single instance.
 */
package com.bratera.app.api_story.di

import com.bratera.app.api_story.service.StoryApiService
import com.bratera.app.api_story.source.StoryApiDataSourceImpl
import com.bratera.app.api_story.source.StoryApiDatasource
import com.bratera.app.api_story.v1.service.StoryApiV1Service
import com.bratera.app.api_story.v2.service.StoryApiV2Service
import com.bratera.app.api_story.v3.service.StoryApiV3Service
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class StoryDIModule {
    @Reusable
    @Provides
    @JvmName("provideStoryApiService\$api_story_release")
    internal fun provideStoryApiService(retrofit: Retrofit) : StoryApiService =
        retrofit.create(StoryApiService::class.java)

    @Reusable
    @Provides
    @JvmName("provideStoryApiV1Service\$api_story_release")
    internal fun provideStoryApiV1Service(retrofit: Retrofit) : StoryApiV1Service =
        retrofit.create(StoryApiV1Service::class.java)

    @Reusable
    @Provides
    @JvmName("provideStoryApiV2Service\$api_story_release")
    internal fun provideStoryApiV2Service(retrofit: Retrofit) : StoryApiV2Service =
        retrofit.create(StoryApiV2Service::class.java)

    @Reusable
    @Provides
    @JvmName("provideStoryApiV3Service\$api_story_release")
    internal fun provideStoryApiV3Service(retrofit: Retrofit) : StoryApiV3Service =
        retrofit.create(StoryApiV3Service::class.java)

    /**
     * Returns the injected implementation unchanged, so anything that asks for StoryApiDatasource
     * receives the StoryApiDataSourceImpl that Dagger builds.
     */
    @Reusable
    @Provides
    @JvmName("provideStoryApiDataSource\$api_story_release")
    internal fun provideStoryApiDataSource(dataSource : StoryApiDataSourceImpl) : StoryApiDatasource =
        dataSource
}
