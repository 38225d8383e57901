/*
 * Builds a SessionProvider from SettingPreferences obtained through an injected Provider. Because
 * the preferences are resolved inside get() rather than in the constructor, each new
 * SessionProvider receives whatever that provider returns at that moment.
 */
package com.bratera.app.tracker.core.session;

import com.bratera.app.util.shareddata.preferences.SettingPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SessionProvider_Factory implements Factory<SessionProvider> {
  private final Provider<SettingPreferences> settingPrefsProvider;

  public SessionProvider_Factory(Provider<SettingPreferences> settingPrefsProvider) {
    this.settingPrefsProvider = settingPrefsProvider;
  }

  @Override
  public SessionProvider get() {
    // Each call resolves settingPrefsProvider again and constructs a new SessionProvider. This
    // factory does no caching.
    return newInstance(settingPrefsProvider.get());
  }

  /**
   * Returns a separate factory per call because each one carries its own provider, unlike the
   * shared holder used by argument-free factories.
   */
  public static SessionProvider_Factory create(
      Provider<SettingPreferences> settingPrefsProvider) {
    return new SessionProvider_Factory(settingPrefsProvider);
  }

  public static SessionProvider newInstance(SettingPreferences settingPrefs) {
    return new SessionProvider(settingPrefs);
  }
}
