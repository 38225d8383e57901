/*
 * Builds ProductsRepository objects for Dagger from two providers, one for ApiHelper and one for
 * SearchApiDataSource. Each get() call takes one value from each provider and passes both to
 * newInstance. So every call creates a new repository, and it shares dependencies only when those
 * providers hand back the same objects.
 */
package ir.bratera.app.products.data.repository;

import com.bratera.app.api.search.source.SearchApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.common.data.api.retrofit.ApiHelper;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductsRepository_Factory implements Factory<ProductsRepository> {
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<SearchApiDataSource> searchApiDataSourceProvider;

  public ProductsRepository_Factory(Provider<ApiHelper> apiHelperProvider,
      Provider<SearchApiDataSource> searchApiDataSourceProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.searchApiDataSourceProvider = searchApiDataSourceProvider;
  }

  @Override
  public ProductsRepository get() {
    // The providers are asked in constructor-parameter order, apiHelper first, and each is asked
    // again on every call rather than once when the factory is created.
    return newInstance(apiHelperProvider.get(), searchApiDataSourceProvider.get());
  }

  public static ProductsRepository_Factory create(Provider<ApiHelper> apiHelperProvider,
      Provider<SearchApiDataSource> searchApiDataSourceProvider) {
    return new ProductsRepository_Factory(apiHelperProvider, searchApiDataSourceProvider);
  }

  /**
   * Does the construction without any providers, so code that already holds both dependencies gets
   * the same result as get().
   */
  public static ProductsRepository newInstance(ApiHelper apiHelper,
      SearchApiDataSource searchApiDataSource) {
    return new ProductsRepository(apiHelper, searchApiDataSource);
  }
}
