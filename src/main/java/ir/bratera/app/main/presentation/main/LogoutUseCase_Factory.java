/*
 * Creates LogoutUseCase objects for Dagger. It takes the same eight dependencies as
 * ForceLogoutUseCase_Factory: Context, auth API source, current-user manager, token store,
 * automation source, feature-flag helper, shared-data manager and setting preferences. A provider
 * for each is kept from construction. Every get() resolves all eight afresh and hands them to
 * newInstance, so each call produces a separate LogoutUseCase.
 */
package ir.bratera.app.main.presentation.main;

import android.content.Context;

import com.bratera.api.automation.source.AutomationDataSource;
import com.bratera.app.api.auth.source.AuthApiDatasource;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.network.auth.AuthTokenStore;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;
import com.bratera.app.util.shareddata.SharedDataManager;
import com.bratera.app.util.shareddata.preferences.SettingPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  // The class-level qualifier metadata marks this Context as the application context.
  private final Provider<Context> contextProvider;

  private final Provider<AuthApiDatasource> authApiDatasourceProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<AuthTokenStore> authTokenStoreProvider;

  private final Provider<AutomationDataSource> automationDataSourceProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<SharedDataManager> sharedDataManagerProvider;

  private final Provider<SettingPreferences> settingPreferencesProvider;

  // Only assigns fields. Providers are not invoked here, so building the factory costs no
  // dependency lookups.
  public LogoutUseCase_Factory(Provider<Context> contextProvider,
      Provider<AuthApiDatasource> authApiDatasourceProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<AutomationDataSource> automationDataSourceProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<SharedDataManager> sharedDataManagerProvider,
      Provider<SettingPreferences> settingPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.authApiDatasourceProvider = authApiDatasourceProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
    this.automationDataSourceProvider = automationDataSourceProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.sharedDataManagerProvider = sharedDataManagerProvider;
    this.settingPreferencesProvider = settingPreferencesProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Providers are called one after another in parameter order, following Java's left-to-right
    // argument evaluation. An exception from any of them ends the call before the constructor
    // runs. If a parameter is added to LogoutUseCase, this call, the fields, the constructor,
    // create() and newInstance all need a matching entry.
    return newInstance(contextProvider.get(), authApiDatasourceProvider.get(), currentUserManagerProvider.get(), authTokenStoreProvider.get(), automationDataSourceProvider.get(), featureFlagHelperProvider.get(), sharedDataManagerProvider.get(), settingPreferencesProvider.get());
  }

  // Returns a new factory for each call. Nothing is shared between the factories it returns.
  public static LogoutUseCase_Factory create(Provider<Context> contextProvider,
      Provider<AuthApiDatasource> authApiDatasourceProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<AutomationDataSource> automationDataSourceProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<SharedDataManager> sharedDataManagerProvider,
      Provider<SettingPreferences> settingPreferencesProvider) {
    return new LogoutUseCase_Factory(contextProvider, authApiDatasourceProvider, currentUserManagerProvider, authTokenStoreProvider, automationDataSourceProvider, featureFlagHelperProvider, sharedDataManagerProvider, settingPreferencesProvider);
  }

  // Lets callers that already hold the eight values build a use case without providers. get()
  // relies on it as well.
  public static LogoutUseCase newInstance(Context context, AuthApiDatasource authApiDatasource,
      CurrentUserManager currentUserManager, AuthTokenStore authTokenStore,
      AutomationDataSource automationDataSource, FeatureFlagHelper featureFlagHelper,
      SharedDataManager sharedDataManager, SettingPreferences settingPreferences) {
    return new LogoutUseCase(context, authApiDatasource, currentUserManager, authTokenStore, automationDataSource, featureFlagHelper, sharedDataManager, settingPreferences);
  }
}
