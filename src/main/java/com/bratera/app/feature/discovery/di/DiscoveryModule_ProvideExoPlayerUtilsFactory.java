/*
 * Supplies ExoPlayerUtils to the dependency graph by delegating to the DiscoveryModule provider
 * method. On each get() it pulls a FeatureFlagHelper and then a CoroutineScope from its two
 * providers and passes them to the static provideExoPlayerUtils, which rejects a null result. The
 * class holds no instance itself, so any reuse implied by its activity-retained scope metadata
 * must happen outside it.
 */
package com.bratera.app.feature.discovery.di;

import com.bratera.app.feature.discovery.utils.ExoPlayerUtils;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class DiscoveryModule_ProvideExoPlayerUtilsFactory implements Factory<ExoPlayerUtils> {
  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public DiscoveryModule_ProvideExoPlayerUtilsFactory(
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ExoPlayerUtils get() {
    // Both providers are asked again on every call and the module method runs again, so this class
    // never returns a cached ExoPlayerUtils.
    return provideExoPlayerUtils(featureFlagHelperProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Same as the constructor: the providers are only stored, and neither is invoked until get().
   */
  public static DiscoveryModule_ProvideExoPlayerUtilsFactory create(
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new DiscoveryModule_ProvideExoPlayerUtilsFactory(featureFlagHelperProvider, coroutineScopeProvider);
  }

  public static ExoPlayerUtils provideExoPlayerUtils(FeatureFlagHelper featureFlagHelper,
      CoroutineScope coroutineScope) {
    // checkNotNullFromProvides throws if DiscoveryModule returns null, so a null ExoPlayerUtils
    // fails here rather than later at the point of use.
    return Preconditions.checkNotNullFromProvides(DiscoveryModule.INSTANCE.provideExoPlayerUtils(featureFlagHelper, coroutineScope));
  }
}
