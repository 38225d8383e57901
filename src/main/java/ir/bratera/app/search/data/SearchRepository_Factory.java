/*
 * Supplies SearchRepository instances for Dagger from a provider of ApiHelper. get() reads the
 * provider each time and passes the helper to newInstance, so every call returns a new repository.
 */
package ir.bratera.app.search.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.common.data.api.retrofit.ApiHelper;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<ApiHelper> apiHelperProvider;

  public SearchRepository_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public SearchRepository get() {
    return newInstance(apiHelperProvider.get());
  }

  // Only wraps the provider; no helper is requested until get() runs.
  public static SearchRepository_Factory create(Provider<ApiHelper> apiHelperProvider) {
    return new SearchRepository_Factory(apiHelperProvider);
  }

  public static SearchRepository newInstance(ApiHelper apiHelper) {
    return new SearchRepository(apiHelper);
  }
}
