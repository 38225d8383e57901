/*
 * Builds ViewErrorMapper from three dependencies: NetworkUtils, NetworkChecker and
 * FeatureFlagHelper. get() pulls one value from each provider at call time and passes them to
 * newInstance, which calls the constructor directly. The static create builds the factory, and
 * newInstance can build a mapper from values already in hand.
 */
package com.bratera.app.common.features;

import com.bratera.app.common.NetworkChecker;
import com.bratera.app.common.features.utils.NetworkUtils;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * dagger.Reusable lets the component reuse an instance but does not promise only one, so code
 * should not rely on a single ViewErrorMapper existing.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class ViewErrorMapper_Factory implements Factory<ViewErrorMapper> {
  /**
   * The factory stores providers rather than values, so none of the dependencies is resolved until
   * get() runs.
   */
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  public ViewErrorMapper_Factory(Provider<NetworkUtils> networkUtilsProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
  }

  @Override
  public ViewErrorMapper get() {
    // The providers are called left to right in constructor order, and if any of them throws, no
    // mapper is built.
    return newInstance(networkUtilsProvider.get(), networkCheckerProvider.get(), featureFlagHelperProvider.get());
  }

  public static ViewErrorMapper_Factory create(Provider<NetworkUtils> networkUtilsProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    return new ViewErrorMapper_Factory(networkUtilsProvider, networkCheckerProvider, featureFlagHelperProvider);
  }

  public static ViewErrorMapper newInstance(NetworkUtils networkUtils, NetworkChecker networkChecker,
      FeatureFlagHelper featureFlagHelper) {
    // No null check is applied here, unlike the module-backed factories, because the constructor
    // cannot return null.
    return new ViewErrorMapper(networkUtils, networkChecker, featureFlagHelper);
  }
}
