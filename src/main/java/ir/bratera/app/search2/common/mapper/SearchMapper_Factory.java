/*
 * Builds SearchMapper objects for Dagger. The factory keeps one provider for each constructor
 * argument. Each get() call asks both providers for a value and passes the results to newInstance,
 * which calls the two-argument constructor. create() only wraps the given providers, and
 * newInstance can also be called directly with values that are ready.
 */
package ir.bratera.app.search2.common.mapper;

import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.tracker.abTesting.FeatureFlagHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchMapper_Factory implements Factory<SearchMapper> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  public SearchMapper_Factory(Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
  }

  /**
   * Both providers are queried on every call, in the constructor's argument order. Whether the
   * returned SearchMapper shares its CurrentUserManager or FeatureFlagHelper with other objects
   * depends on how those providers are bound, not on this class.
   */
  @Override
  public SearchMapper get() {
    return newInstance(currentUserManagerProvider.get(), featureFlagHelperProvider.get());
  }

  public static SearchMapper_Factory create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    return new SearchMapper_Factory(currentUserManagerProvider, featureFlagHelperProvider);
  }

  public static SearchMapper newInstance(CurrentUserManager currentUserManager,
      FeatureFlagHelper featureFlagHelper) {
    return new SearchMapper(currentUserManager, featureFlagHelper);
  }
}
