/*
 * Hilt module that builds the ExoPlayerUtils used by the story feature from a feature-flag helper
 * and the IO-qualified coroutine dispatcher.
 */
package com.bratera.app.feature_story.preview.di

import com.bratera.app.common.IODispatcher
import com.bratera.app.feature_story.utils.exoplayer.ExoPlayerUtils
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(ActivityRetainedComponent::class)
object StoryModule {

    /**
     * With activity-retained scope, one instance is shared within that component and kept across
     * configuration changes.
     */
    @ActivityRetainedScoped
    @Provides
    fun provideExoPlayerUtils(featureFlagHelper: FeatureFlagHelper, @IODispatcher coroutineScope: CoroutineDispatcher): ExoPlayerUtils {
        return ExoPlayerUtils(featureFlagHelper, coroutineScope)
    }
}
