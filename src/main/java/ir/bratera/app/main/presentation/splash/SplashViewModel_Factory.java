/*
 * Builds SplashViewModel instances from eight dependency providers held in final fields. create()
 * wraps the providers in a new factory. get() resolves each provider once per call and passes the
 * values to newInstance(), which calls the view model constructor directly. Callers that already
 * hold the objects can therefore skip the providers.
 */
package ir.bratera.app.main.presentation.splash;

import android.content.Context;

import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.network.auth.AuthTokenStore;
import com.bratera.app.util.shareddata.preferences.SettingPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.AppVersionUtil;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  // This provider is qualified with ApplicationContext, as the class's QualifierMetadata records,
  // so it supplies the application context.
  private final Provider<Context> contextProvider;

  private final Provider<FeatureFlagApiDataSource> featureFlagApiDataSourceProvider;

  private final Provider<AuthTokenStore> authTokenStoreProvider;

  private final Provider<AppVersionUtil> appVersionUtilProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<SettingPreferences> settingPreferencesProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  // The providers are stored without being called; no dependency is resolved until get() runs,
  // which keeps construction cheap.
  public SplashViewModel_Factory(Provider<Context> contextProvider,
      Provider<FeatureFlagApiDataSource> featureFlagApiDataSourceProvider,
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<AppVersionUtil> appVersionUtilProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<SettingPreferences> settingPreferencesProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.contextProvider = contextProvider;
    this.featureFlagApiDataSourceProvider = featureFlagApiDataSourceProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
    this.appVersionUtilProvider = appVersionUtilProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.settingPreferencesProvider = settingPreferencesProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call asks every provider again, so unscoped bindings yield fresh dependencies and a new
    // SplashViewModel on every get(), while scoped bindings return whatever instance their scope
    // holds. The arguments follow the parameter order of SplashViewModel's constructor, and the
    // two must stay in step.
    return newInstance(contextProvider.get(), featureFlagApiDataSourceProvider.get(), authTokenStoreProvider.get(), appVersionUtilProvider.get(), currentUserManagerProvider.get(), settingPreferencesProvider.get(), viewEventManagerProvider.get(), viewErrorMapperProvider.get());
  }

  // Builds a new factory on every call, since each factory carries the particular providers it is
  // given rather than shared state.
  public static SplashViewModel_Factory create(Provider<Context> contextProvider,
      Provider<FeatureFlagApiDataSource> featureFlagApiDataSourceProvider,
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<AppVersionUtil> appVersionUtilProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<SettingPreferences> settingPreferencesProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new SplashViewModel_Factory(contextProvider, featureFlagApiDataSourceProvider, authTokenStoreProvider, appVersionUtilProvider, currentUserManagerProvider, settingPreferencesProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  // Calls the SplashViewModel constructor with values that are already resolved, bypassing the
  // providers. get() routes through here, so both paths construct the view model in the same way.
  public static SplashViewModel newInstance(Context context,
      FeatureFlagApiDataSource featureFlagApiDataSource, AuthTokenStore authTokenStore,
      AppVersionUtil appVersionUtil, CurrentUserManager currentUserManager,
      SettingPreferences settingPreferences, ViewEventManager viewEventManager,
      ViewErrorMapper viewErrorMapper) {
    return new SplashViewModel(context, featureFlagApiDataSource, authTokenStore, appVersionUtil, currentUserManager, settingPreferences, viewEventManager, viewErrorMapper);
  }
}
