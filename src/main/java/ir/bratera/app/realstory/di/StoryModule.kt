package ir.bratera.app.realstory.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.app.realstory.data.repository.StoryRepositoryImpl
import ir.bratera.app.realstory.domain.repository.StoryRepository

@Module
@InstallIn(ActivityRetainedComponent::class)
object StoryModule {
    /**
     * The scope sits on this binding. Only injections typed as StoryRepository share one instance
     * across configuration changes.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideRepository(storyRepositoryImpl: StoryRepositoryImpl): StoryRepository {
        return storyRepositoryImpl
    }
}
