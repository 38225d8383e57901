/*
 * Builds DataCenterTester objects for Dagger from seven providers: an application Context, an IP
 * fetcher, Gson, the current-user manager, network utilities, a feature-flag helper and setting
 * preferences. create wraps the providers in a factory. get pulls one value from each provider and
 * passes them to newInstance, the only place the constructor is called. The qualifier metadata
 * marks the Context dependency as the application context rather than any other context.
 */
package ir.bratera.app.datacenter.domain;

import android.content.Context;

import com.bratera.app.common.features.utils.NetworkUtils;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.network.util.IpFetcher;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;
import com.bratera.app.util.shareddata.preferences.SettingPreferences;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DataCenterTester_Factory implements Factory<DataCenterTester> {
  /**
   * The provider fields are kept in the same order as the DataCenterTester constructor's
   * parameters, and get passes their values in that order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IpFetcher> ipFetcherProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<SettingPreferences> settingPreferencesProvider;

  public DataCenterTester_Factory(Provider<Context> contextProvider,
      Provider<IpFetcher> ipFetcherProvider, Provider<Gson> gsonProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<SettingPreferences> settingPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.ipFetcherProvider = ipFetcherProvider;
    this.gsonProvider = gsonProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.settingPreferencesProvider = settingPreferencesProvider;
  }

  /**
   * Calls every provider on each call and builds a new DataCenterTester each time. Whether any
   * dependency is reused across calls depends on what the providers return, not on this factory.
   */
  @Override
  public DataCenterTester get() {
    return newInstance(contextProvider.get(), ipFetcherProvider.get(), gsonProvider.get(), currentUserManagerProvider.get(), networkUtilsProvider.get(), featureFlagHelperProvider.get(), settingPreferencesProvider.get());
  }

  public static DataCenterTester_Factory create(Provider<Context> contextProvider,
      Provider<IpFetcher> ipFetcherProvider, Provider<Gson> gsonProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<SettingPreferences> settingPreferencesProvider) {
    return new DataCenterTester_Factory(contextProvider, ipFetcherProvider, gsonProvider, currentUserManagerProvider, networkUtilsProvider, featureFlagHelperProvider, settingPreferencesProvider);
  }

  /**
   * Static, so the object can also be built from ready values without providers. Any change to
   * DataCenterTester's constructor must be mirrored here and in get.
   */
  public static DataCenterTester newInstance(Context context, IpFetcher ipFetcher, Gson gson,
      CurrentUserManager currentUserManager, NetworkUtils networkUtils,
      FeatureFlagHelper featureFlagHelper, SettingPreferences settingPreferences) {
    return new DataCenterTester(context, ipFetcher, gson, currentUserManager, networkUtils, featureFlagHelper, settingPreferences);
  }
}
