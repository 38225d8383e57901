/*
 * Builds RateAppRepository instances for the injection graph from a provider of
 * SharedPreferencesConnector. get() asks the provider for a connector on every call and passes it
 * to a new repository.
 */
package ir.bratera.app.main.view.rateapp.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.user.sharepreference.SharedPreferencesConnector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RateAppRepository_Factory implements Factory<RateAppRepository> {
  private final Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider;

  public RateAppRepository_Factory(
      Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider) {
    this.sharedPreferencesConnectorProvider = sharedPreferencesConnectorProvider;
  }

  @Override
  public RateAppRepository get() {
    return newInstance(sharedPreferencesConnectorProvider.get());
  }

  // This wraps the provider in a factory that the injection graph can hold and call get() on.
  public static RateAppRepository_Factory create(
      Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider) {
    return new RateAppRepository_Factory(sharedPreferencesConnectorProvider);
  }

  // This builds a repository straight from a connector the caller already has, without going
  // through a provider.
  public static RateAppRepository newInstance(
      SharedPreferencesConnector sharedPreferencesConnector) {
    return new RateAppRepository(sharedPreferencesConnector);
  }
}
