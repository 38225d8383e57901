/*
 * Creates AuthTokenInterceptor objects from two providers, one for the token store and one for
 * setting preferences. create wires the providers once; get then resolves both on every call and
 * passes them to newInstance, the only place the constructor is called. ScopeMetadata is empty, so
 * each get yields a fresh interceptor.
 */
package com.bratera.app.network.auth;

import com.bratera.app.network.auth.AuthTokenStore;
import com.bratera.app.util.shareddata.preferences.SettingPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthTokenInterceptor_Factory implements Factory<AuthTokenInterceptor> {
  private final Provider<AuthTokenStore> authTokenStoreImplProvider;

  private final Provider<SettingPreferences> settingPreferencesProvider;

  public AuthTokenInterceptor_Factory(Provider<AuthTokenStore> authTokenStoreImplProvider,
      Provider<SettingPreferences> settingPreferencesProvider) {
    this.authTokenStoreImplProvider = authTokenStoreImplProvider;
    this.settingPreferencesProvider = settingPreferencesProvider;
  }

  @Override
  public AuthTokenInterceptor get() {
    // The store comes first and the preferences second, matching the parameter order of
    // newInstance and the constructor.
    return newInstance(authTokenStoreImplProvider.get(), settingPreferencesProvider.get());
  }

  public static AuthTokenInterceptor_Factory create(
      Provider<AuthTokenStore> authTokenStoreImplProvider,
      Provider<SettingPreferences> settingPreferencesProvider) {
    return new AuthTokenInterceptor_Factory(authTokenStoreImplProvider, settingPreferencesProvider);
  }

  /**
   * Static, so callers with ready instances can skip the providers entirely.
   */
  public static AuthTokenInterceptor newInstance(AuthTokenStore authTokenStore,
      SettingPreferences settingPreferences) {
    return new AuthTokenInterceptor(authTokenStore, settingPreferences);
  }
}
