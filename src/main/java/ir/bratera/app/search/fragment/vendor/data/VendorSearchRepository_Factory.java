/*
 * Builds VendorSearchRepository instances for Dagger: get asks the held ApiHelper provider for a
 * helper on each call and passes it to the constructor, so every call yields a new repository.
 */
package ir.bratera.app.search.fragment.vendor.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.common.data.api.retrofit.ApiHelper;

import javax.inject.Provider;

@DaggerGenerated
public final class VendorSearchRepository_Factory implements Factory<VendorSearchRepository> {
  private final Provider<ApiHelper> apiHelperProvider;

  public VendorSearchRepository_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public VendorSearchRepository get() {
    return newInstance(apiHelperProvider.get());
  }

  public static VendorSearchRepository_Factory create(Provider<ApiHelper> apiHelperProvider) {
    return new VendorSearchRepository_Factory(apiHelperProvider);
  }

  /**
   * Static path that skips the provider, for callers already holding an ApiHelper; get delegates
   * here so both routes build the repository the same way.
   */
  public static VendorSearchRepository newInstance(ApiHelper apiHelper) {
    return new VendorSearchRepository(apiHelper);
  }
}
