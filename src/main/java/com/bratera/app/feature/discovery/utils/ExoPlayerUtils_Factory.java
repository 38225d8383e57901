/*
 * Builds ExoPlayerUtils by calling its constructor directly with a FeatureFlagHelper and a
 * CoroutineScope obtained from providers. Unlike the DiscoveryModule factory for the same type, no
 * module method or null check is involved, and its scope metadata names Singleton rather than
 * activity-retained.
 */
package com.bratera.app.feature.discovery.utils;

import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ExoPlayerUtils_Factory implements Factory<ExoPlayerUtils> {
  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public ExoPlayerUtils_Factory(Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ExoPlayerUtils get() {
    // Each get() fetches both dependencies afresh and constructs a new object; any single-instance
    // behaviour must come from outside this class.
    return newInstance(featureFlagHelperProvider.get(), coroutineScopeProvider.get());
  }

  public static ExoPlayerUtils_Factory create(
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new ExoPlayerUtils_Factory(featureFlagHelperProvider, coroutineScopeProvider);
  }

  /**
   * Usable without providers when the two dependencies are already at hand.
   */
  public static ExoPlayerUtils newInstance(FeatureFlagHelper featureFlagHelper,
      CoroutineScope coroutineScope) {
    return new ExoPlayerUtils(featureFlagHelper, coroutineScope);
  }
}
