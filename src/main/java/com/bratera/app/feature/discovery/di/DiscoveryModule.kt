/*
 * Hilt bindings for the discovery feature, installed in the activity-retained component so each
 * binding gets one instance per retained activity scope, which outlives configuration changes. The
 * repository interface resolves to its injected implementation, and the ExoPlayer helper is built
 * by hand from the feature-flag helper and a coroutine scope.
 */
package com.bratera.app.feature.discovery.di

import com.bratera.app.feature.discovery.data.repository.DiscoveryRepositoryImpl
import com.bratera.app.feature.discovery.domain.repository.DiscoveryRepository
import com.bratera.app.feature.discovery.utils.ExoPlayerUtils
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(ActivityRetainedComponent::class)
object DiscoveryModule {
    @Provides
    @ActivityRetainedScoped
    fun provideRepository(discoveryRepositoryImpl: DiscoveryRepositoryImpl): DiscoveryRepository {
        return discoveryRepositoryImpl
    }

    @Provides
    @ActivityRetainedScoped
    fun provideExoPlayerUtils(featureFlagHelper: FeatureFlagHelper, coroutineScope: CoroutineScope): ExoPlayerUtils {
        return ExoPlayerUtils(featureFlagHelper, coroutineScope)
    }
}
