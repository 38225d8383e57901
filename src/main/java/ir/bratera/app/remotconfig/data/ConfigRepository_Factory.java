/*
 * Builds ConfigRepository instances for the dependency graph: get pulls an ApiHelper from the held
 * provider on each call and passes it to newInstance, which calls the constructor directly.
 */
package ir.bratera.app.remotconfig.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.common.data.api.retrofit.ApiHelper;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfigRepository_Factory implements Factory<ConfigRepository> {
  private final Provider<ApiHelper> apiHelperProvider;

  public ConfigRepository_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public ConfigRepository get() {
    // Nothing is cached here, so every call constructs a new repository.
    return newInstance(apiHelperProvider.get());
  }

  public static ConfigRepository_Factory create(Provider<ApiHelper> apiHelperProvider) {
    return new ConfigRepository_Factory(apiHelperProvider);
  }

  public static ConfigRepository newInstance(ApiHelper apiHelper) {
    return new ConfigRepository(apiHelper);
  }
}
