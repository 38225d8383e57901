/*
 * Creates ForceLogoutUseCase objects from three providers: the auth API data source, setting
 * preferences and a ClearLocalSessionUseCase. get resolves them and builds the object through
 * newInstance.
 */
package ir.bratera.app.logout;

import com.bratera.app.api.auth.source.AuthApiDatasource;
import com.bratera.app.util.shareddata.preferences.SettingPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForceLogoutUseCase_Factory implements Factory<ForceLogoutUseCase> {
  private final Provider<AuthApiDatasource> authApiDatasourceProvider;

  private final Provider<SettingPreferences> settingPreferencesProvider;

  private final Provider<ClearLocalSessionUseCase> clearLocalSessionProvider;

  public ForceLogoutUseCase_Factory(Provider<AuthApiDatasource> authApiDatasourceProvider,
      Provider<SettingPreferences> settingPreferencesProvider,
      Provider<ClearLocalSessionUseCase> clearLocalSessionProvider) {
    this.authApiDatasourceProvider = authApiDatasourceProvider;
    this.settingPreferencesProvider = settingPreferencesProvider;
    this.clearLocalSessionProvider = clearLocalSessionProvider;
  }

  /**
   * Each call resolves the three providers again and builds a new use case. The
   * ClearLocalSessionUseCase passed in is whatever that provider returns at the time of the call.
   */
  @Override
  public ForceLogoutUseCase get() {
    return newInstance(authApiDatasourceProvider.get(), settingPreferencesProvider.get(), clearLocalSessionProvider.get());
  }

  public static ForceLogoutUseCase_Factory create(
      Provider<AuthApiDatasource> authApiDatasourceProvider,
      Provider<SettingPreferences> settingPreferencesProvider,
      Provider<ClearLocalSessionUseCase> clearLocalSessionProvider) {
    return new ForceLogoutUseCase_Factory(authApiDatasourceProvider, settingPreferencesProvider, clearLocalSessionProvider);
  }

  /**
   * Builds the object directly and is shared with get. The argument order follows the
   * ForceLogoutUseCase constructor, so a change to that constructor must be made here too.
   */
  public static ForceLogoutUseCase newInstance(AuthApiDatasource authApiDatasource,
      SettingPreferences settingPreferences, ClearLocalSessionUseCase clearLocalSession) {
    return new ForceLogoutUseCase(authApiDatasource, settingPreferences, clearLocalSession);
  }
}
