/*
 * Builds LogoutUseCase instances from four dependencies. A factory instance holds one Provider per
 * dependency, and get() resolves all four and passes them to newInstance. newInstance calls the
 * LogoutUseCase constructor with the arguments in a fixed order. Code that already holds the four
 * dependencies can call newInstance directly and bypass the providers.
 */
package ir.bratera.app.logout;

import com.bratera.app.api.auth.source.AuthApiDatasource;
import com.bratera.app.tracker.common.EventHelper;
import com.bratera.app.util.shareddata.preferences.SettingPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<AuthApiDatasource> authApiDatasourceProvider;

  private final Provider<SettingPreferences> settingPreferencesProvider;

  private final Provider<ClearLocalSessionUseCase> clearLocalSessionProvider;

  private final Provider<EventHelper> eventHelperProvider;

  public LogoutUseCase_Factory(Provider<AuthApiDatasource> authApiDatasourceProvider,
      Provider<SettingPreferences> settingPreferencesProvider,
      Provider<ClearLocalSessionUseCase> clearLocalSessionProvider,
      Provider<EventHelper> eventHelperProvider) {
    this.authApiDatasourceProvider = authApiDatasourceProvider;
    this.settingPreferencesProvider = settingPreferencesProvider;
    this.clearLocalSessionProvider = clearLocalSessionProvider;
    this.eventHelperProvider = eventHelperProvider;
  }

  @Override
  public LogoutUseCase get() {
    // The providers are resolved left to right in constructor-parameter order. Each call resolves
    // them again, so every get() returns a new LogoutUseCase.
    return newInstance(authApiDatasourceProvider.get(), settingPreferencesProvider.get(), clearLocalSessionProvider.get(), eventHelperProvider.get());
  }

  public static LogoutUseCase_Factory create(
      Provider<AuthApiDatasource> authApiDatasourceProvider,
      Provider<SettingPreferences> settingPreferencesProvider,
      Provider<ClearLocalSessionUseCase> clearLocalSessionProvider,
      Provider<EventHelper> eventHelperProvider) {
    return new LogoutUseCase_Factory(authApiDatasourceProvider, settingPreferencesProvider, clearLocalSessionProvider, eventHelperProvider);
  }

  /**
   * Arguments are passed straight to the constructor with no null checks, so their order here must
   * match the LogoutUseCase constructor signature.
   */
  public static LogoutUseCase newInstance(AuthApiDatasource authApiDatasource,
      SettingPreferences settingPreferences, ClearLocalSessionUseCase clearLocalSession,
      EventHelper eventHelper) {
    return new LogoutUseCase(authApiDatasource, settingPreferences, clearLocalSession, eventHelper);
  }
}
