/*
 * Injects a LoginFragment's two dependencies by calling its setters. injectMembers pulls one value
 * from each stored Provider and routes it through the matching static inject method. The static
 * methods can also be called on their own with values already in hand, without building an
 * injector. The two providers are set once in the constructor and never replaced, so each later
 * injectMembers call asks the same providers again.
 */
package com.bratera.app.feature.registration.presentation.fragment.ui;

import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.registration.SettingPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<SettingPreferences> settingPreferencesProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  public LoginFragment_MembersInjector(Provider<SettingPreferences> settingPreferencesProvider,
      Provider<CurrentUserManager> currentUserManagerProvider) {
    this.settingPreferencesProvider = settingPreferencesProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<SettingPreferences> settingPreferencesProvider,
      Provider<CurrentUserManager> currentUserManagerProvider) {
    return new LoginFragment_MembersInjector(settingPreferencesProvider, currentUserManagerProvider);
  }

  /**
   * Settings preferences are injected before the current user manager, so a setter that reads the
   * other dependency will see the preferences already set but not yet the user manager. Each call
   * invokes get() on both providers anew.
   */
  @Override
  public void injectMembers(LoginFragment instance) {
    injectSetSettingPreferences(instance, settingPreferencesProvider.get());
    injectSetCurrentUserManager(instance, currentUserManagerProvider.get());
  }

  /**
   * Injects the dependency through the {@code setCurrentUserManager} setter.
   */
  public static void injectSetCurrentUserManager(LoginFragment instance,
      CurrentUserManager setCurrentUserManager) {
    // Injection goes through the public setter rather than a field, so any logic inside
    // setCurrentUserManager runs on every injection.
    instance.setCurrentUserManager(setCurrentUserManager);
  }

  /**
   * Injects the dependency through the {@code setSettingPreferences} setter.
   */
  public static void injectSetSettingPreferences(LoginFragment instance,
      SettingPreferences setSettingPreferences) {
    instance.setSettingPreferences(setSettingPreferences);
  }
}
