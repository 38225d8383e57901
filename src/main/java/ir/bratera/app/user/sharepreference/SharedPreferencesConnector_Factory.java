/*
 * Creates a SharedPreferencesConnector around a SharedPreferences instance; the QualifierMetadata
 * names EnumeratorSharedPrefs, so the injected preferences are the binding under that qualifier
 * rather than an unqualified one.
 */
package ir.bratera.app.user.sharepreference;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("ir.bratera.app.common.di.EnumeratorSharedPrefs")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedPreferencesConnector_Factory implements Factory<SharedPreferencesConnector> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public SharedPreferencesConnector_Factory(Provider<SharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SharedPreferencesConnector get() {
    // Builds a new connector on every call; nothing here caches it, so any sharing comes from the
    // component's scope.
    return newInstance(sharedPrefsProvider.get());
  }

  public static SharedPreferencesConnector_Factory create(
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new SharedPreferencesConnector_Factory(sharedPrefsProvider);
  }

  // Static form for callers that already hold the preferences.
  public static SharedPreferencesConnector newInstance(SharedPreferences sharedPrefs) {
    return new SharedPreferencesConnector(sharedPrefs);
  }
}
