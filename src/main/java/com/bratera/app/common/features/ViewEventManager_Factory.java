/*
 * Builds ViewEventManager from NetworkUtils, NetworkChecker, FeatureFlagHelper and a Context.
 * get() resolves all four providers when it is called and passes them to newInstance, which calls
 * the constructor directly. create and the constructor only store the providers, so nothing is
 * resolved while the graph is being wired.
 */
package com.bratera.app.common.features;

import android.content.Context;

import com.bratera.app.common.NetworkChecker;
import com.bratera.app.common.features.utils.NetworkUtils;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ApplicationContext qualifier marks the Context dependency, so contextProvider is bound to
 * the application context rather than to an Activity or other short-lived context. The reusable
 * scope allows caching but does not make the manager unique.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ViewEventManager_Factory implements Factory<ViewEventManager> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  /**
   * This is the only qualified dependency. The other three providers are unqualified bindings.
   */
  private final Provider<Context> contextProvider;

  public ViewEventManager_Factory(Provider<NetworkUtils> networkUtilsProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider, Provider<Context> contextProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ViewEventManager get() {
    // The four providers are called in constructor order. Context comes last, so a failure in an
    // earlier provider stops before the context is fetched.
    return newInstance(networkUtilsProvider.get(), networkCheckerProvider.get(), featureFlagHelperProvider.get(), contextProvider.get());
  }

  public static ViewEventManager_Factory create(Provider<NetworkUtils> networkUtilsProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider, Provider<Context> contextProvider) {
    return new ViewEventManager_Factory(networkUtilsProvider, networkCheckerProvider, featureFlagHelperProvider, contextProvider);
  }

  public static ViewEventManager newInstance(NetworkUtils networkUtils, NetworkChecker networkChecker,
      FeatureFlagHelper featureFlagHelper, Context context) {
    // The constructor runs directly with the resolved values, and the factory adds no validation
    // or caching of its own.
    return new ViewEventManager(networkUtils, networkChecker, featureFlagHelper, context);
  }
}
