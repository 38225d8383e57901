/*
 * Dagger factory that builds SettingPreferences from a Context supplied by a provider; the
 * qualifier metadata marks that Context as the application context.
 */
package com.bratera.app.feature.registration;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SettingPreferences_Factory implements Factory<SettingPreferences> {
  private final Provider<Context> contextProvider;

  public SettingPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingPreferences get() {
    // Asks the provider for the Context on each call and passes it to newInstance, which
    // constructs a fresh SettingPreferences every time.
    return newInstance(contextProvider.get());
  }

  public static SettingPreferences_Factory create(Provider<Context> contextProvider) {
    return new SettingPreferences_Factory(contextProvider);
  }

  public static SettingPreferences newInstance(Context context) {
    return new SettingPreferences(context);
  }
}
