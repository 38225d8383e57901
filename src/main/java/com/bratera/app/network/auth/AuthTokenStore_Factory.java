/*
 * Supplies AuthTokenStore instances to Dagger by taking a SharedPreferences from its provider and
 * passing it to the constructor each time get() runs.
 */
package com.bratera.app.network.auth;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthTokenStore_Factory implements Factory<AuthTokenStore> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public AuthTokenStore_Factory(Provider<SharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public AuthTokenStore get() {
    // Nothing is cached here, so every call asks the provider again and returns a new store;
    // sharing one instance depends on how the component scopes this binding.
    return newInstance(sharedPrefsProvider.get());
  }

  public static AuthTokenStore_Factory create(
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new AuthTokenStore_Factory(sharedPrefsProvider);
  }

  public static AuthTokenStore newInstance(SharedPreferences sharedPrefs) {
    return new AuthTokenStore(sharedPrefs);
  }
}
