/*
 * Creates ForceLogoutUseCase objects for Dagger from eight dependencies: the application Context,
 * the auth API source, the current-user manager, the token store, the automation source, the
 * feature-flag helper, the shared-data manager and the setting preferences. One provider for each
 * is stored at construction. Each get() draws one value from every provider and passes them to
 * newInstance, which calls the constructor. Nothing is cached here, so each get() returns a new
 * use case.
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
public final class ForceLogoutUseCase_Factory implements Factory<ForceLogoutUseCase> {
  // Per the qualifier metadata on the class, this supplies the application-level Context.
  private final Provider<Context> contextProvider;

  private final Provider<AuthApiDatasource> authApiDatasourceProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<AuthTokenStore> authTokenStoreProvider;

  private final Provider<AutomationDataSource> automationDataSourceProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<SharedDataManager> sharedDataManagerProvider;

  private final Provider<SettingPreferences> settingPreferencesProvider;

  // Only stores the providers without calling any of them. No dependency is resolved until get()
  // runs.
  public ForceLogoutUseCase_Factory(Provider<Context> contextProvider,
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
  public ForceLogoutUseCase get() {
    // Arguments are evaluated left to right, so the providers are queried in constructor order. If
    // one throws, the providers after it are not called and no use case is created. Because all
    // eight parameter types differ, passing them in the wrong order fails to compile.
    return newInstance(contextProvider.get(), authApiDatasourceProvider.get(), currentUserManagerProvider.get(), authTokenStoreProvider.get(), automationDataSourceProvider.get(), featureFlagHelperProvider.get(), sharedDataManagerProvider.get(), settingPreferencesProvider.get());
  }

  // Static counterpart of the constructor. It takes the same eight providers in the same order and
  // wraps them in a new factory each time.
  public static ForceLogoutUseCase_Factory create(Provider<Context> contextProvider,
      Provider<AuthApiDatasource> authApiDatasourceProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<AutomationDataSource> automationDataSourceProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<SharedDataManager> sharedDataManagerProvider,
      Provider<SettingPreferences> settingPreferencesProvider) {
    return new ForceLogoutUseCase_Factory(contextProvider, authApiDatasourceProvider, currentUserManagerProvider, authTokenStoreProvider, automationDataSourceProvider, featureFlagHelperProvider, sharedDataManagerProvider, settingPreferencesProvider);
  }

  // Builds a use case from values that are already resolved, with no providers involved. get()
  // routes through here, so both paths reach the constructor the same way.
  public static ForceLogoutUseCase newInstance(Context context, AuthApiDatasource authApiDatasource,
      CurrentUserManager currentUserManager, AuthTokenStore authTokenStore,
      AutomationDataSource automationDataSource, FeatureFlagHelper featureFlagHelper,
      SharedDataManager sharedDataManager, SettingPreferences settingPreferences) {
    return new ForceLogoutUseCase(context, authApiDatasource, currentUserManager, authTokenStore, automationDataSource, featureFlagHelper, sharedDataManager, settingPreferences);
  }
}
