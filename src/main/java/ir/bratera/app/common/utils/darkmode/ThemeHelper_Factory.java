/*
 * Dagger factory for ThemeHelper, which is built from a SharedPreferencesConnector. The empty
 * scope and qualifier metadata mark the binding as unscoped and unqualified. create and
 * newInstance are its static entry points.
 */
package ir.bratera.app.common.utils.darkmode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.user.sharepreference.SharedPreferencesConnector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThemeHelper_Factory implements Factory<ThemeHelper> {
  private final Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider;

  public ThemeHelper_Factory(
      Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider) {
    this.sharedPreferencesConnectorProvider = sharedPreferencesConnectorProvider;
  }

  @Override
  public ThemeHelper get() {
    // Each call reads the connector provider and constructs a new ThemeHelper; this factory caches
    // nothing.
    return newInstance(sharedPreferencesConnectorProvider.get());
  }

  public static ThemeHelper_Factory create(
      Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider) {
    return new ThemeHelper_Factory(sharedPreferencesConnectorProvider);
  }

  public static ThemeHelper newInstance(SharedPreferencesConnector sharedPreferencesConnector) {
    return new ThemeHelper(sharedPreferencesConnector);
  }
}
