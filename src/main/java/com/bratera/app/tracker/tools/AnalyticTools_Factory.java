/*
 * Produces AnalyticTools for Dagger from an Android Context, the current-user manager,
 * GrowthBookSdk and FeatureFlagHelper. The four providers are stored unresolved. get() pulls one
 * value from each and passes them to newInstance, which calls the constructor. The
 * FeatureFlagHelper type comes from the tracker.abTesting package, where FeatureFlagHelper_Factory
 * builds it. ABTestingHelper_Factory requests the AnalyticTools type made here.
 */
package com.bratera.app.tracker.tools;

import android.content.Context;

import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.tracker.abTesting.FeatureFlagHelper;
import com.bratera.app.tracker.domain.tools.GrowthBookSdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AnalyticTools_Factory implements Factory<AnalyticTools> {
  private final Provider<Context> contextProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<GrowthBookSdk> growthBookProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  public AnalyticTools_Factory(Provider<Context> contextProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<GrowthBookSdk> growthBookProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    this.contextProvider = contextProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.growthBookProvider = growthBookProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
  }

  @Override
  public AnalyticTools get() {
    // Providers are called in argument order on each invocation, so a new AnalyticTools is built
    // per call unless the component scopes the binding.
    return newInstance(contextProvider.get(), currentUserManagerProvider.get(), growthBookProvider.get(), featureFlagHelperProvider.get());
  }

  public static AnalyticTools_Factory create(Provider<Context> contextProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<GrowthBookSdk> growthBookProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    return new AnalyticTools_Factory(contextProvider, currentUserManagerProvider, growthBookProvider, featureFlagHelperProvider);
  }

  /**
   * Static construction path for callers that already hold all four dependencies.
   */
  public static AnalyticTools newInstance(Context context, CurrentUserManager currentUserManager,
      GrowthBookSdk growthBook, FeatureFlagHelper featureFlagHelper) {
    return new AnalyticTools(context, currentUserManager, growthBook, featureFlagHelper);
  }
}
