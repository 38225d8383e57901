/*
 * Factory for IntroViewModel that takes the setting preferences and the application Context from
 * providers and hands them to the constructor. The dependency graph obtains an instance through
 * create(); newInstance() lets callers build the view model from values they already hold.
 */
package com.bratera.app.feature.intro;

import android.content.Context;

import com.bratera.app.util.shareddata.preferences.SettingPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class IntroViewModel_Factory implements Factory<IntroViewModel> {
  private final Provider<SettingPreferences> settingPreferencesProvider;

  /**
   * Per the qualifier metadata, this provider yields the application-qualified Context.
   */
  private final Provider<Context> contextProvider;

  public IntroViewModel_Factory(Provider<SettingPreferences> settingPreferencesProvider,
      Provider<Context> contextProvider) {
    this.settingPreferencesProvider = settingPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IntroViewModel get() {
    // Both providers are queried on every call, so each get() builds a new IntroViewModel.
    return newInstance(settingPreferencesProvider.get(), contextProvider.get());
  }

  public static IntroViewModel_Factory create(
      Provider<SettingPreferences> settingPreferencesProvider,
      Provider<Context> contextProvider) {
    return new IntroViewModel_Factory(settingPreferencesProvider, contextProvider);
  }

  public static IntroViewModel newInstance(SettingPreferences settingPreferences, Context context) {
    return new IntroViewModel(settingPreferences, context);
  }
}
