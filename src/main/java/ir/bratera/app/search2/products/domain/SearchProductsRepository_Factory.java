/*
 * Builds SearchProductsRepository instances for dependency injection from five providers: search,
 * Intheeye, core and review data sources plus a SearchMapper. The constructor and create only
 * store the providers. Each get() call asks every provider for a value and passes all five to
 * newInstance, which calls the repository constructor. The factory keeps no instance of its own,
 * so every get() call constructs a new repository.
 */
package ir.bratera.app.search2.products.domain;

import com.bratera.app.api.core.source.CoreApiDataSource;
import com.bratera.app.api.intheeye.source.IntheeyeApiDataSource;
import com.bratera.app.api.review.source.ReviewApiDataSource;
import com.bratera.app.api.search.source.SearchApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.search2.common.mapper.SearchMapper;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchProductsRepository_Factory implements Factory<SearchProductsRepository> {
  /**
   * Providers are stored instead of resolved values, so no dependency is created until get() runs,
   * and each get() asks again.
   */
  private final Provider<SearchApiDataSource> searchApiDataSourceProvider;

  private final Provider<SearchMapper> searchMapperProvider;

  private final Provider<IntheeyeApiDataSource> intheeyeApiDataSourceProvider;

  private final Provider<CoreApiDataSource> coreApiDataSourceProvider;

  private final Provider<ReviewApiDataSource> reviewApiDataSourceProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory cannot fail because
   * a dependency is unavailable.
   */
  public SearchProductsRepository_Factory(
      Provider<SearchApiDataSource> searchApiDataSourceProvider,
      Provider<SearchMapper> searchMapperProvider,
      Provider<IntheeyeApiDataSource> intheeyeApiDataSourceProvider,
      Provider<CoreApiDataSource> coreApiDataSourceProvider,
      Provider<ReviewApiDataSource> reviewApiDataSourceProvider) {
    this.searchApiDataSourceProvider = searchApiDataSourceProvider;
    this.searchMapperProvider = searchMapperProvider;
    this.intheeyeApiDataSourceProvider = intheeyeApiDataSourceProvider;
    this.coreApiDataSourceProvider = coreApiDataSourceProvider;
    this.reviewApiDataSourceProvider = reviewApiDataSourceProvider;
  }

  @Override
  public SearchProductsRepository get() {
    // Values are fetched in the order of newInstance's parameters. Two arguments of the same type
    // would swap silently if reordered, so keep this list aligned with the constructor's
    // signature.
    return newInstance(searchApiDataSourceProvider.get(), searchMapperProvider.get(), intheeyeApiDataSourceProvider.get(), coreApiDataSourceProvider.get(), reviewApiDataSourceProvider.get());
  }

  /**
   * Static entry point that wraps the five providers in a new factory. It is equivalent to calling
   * the constructor directly.
   */
  public static SearchProductsRepository_Factory create(
      Provider<SearchApiDataSource> searchApiDataSourceProvider,
      Provider<SearchMapper> searchMapperProvider,
      Provider<IntheeyeApiDataSource> intheeyeApiDataSourceProvider,
      Provider<CoreApiDataSource> coreApiDataSourceProvider,
      Provider<ReviewApiDataSource> reviewApiDataSourceProvider) {
    return new SearchProductsRepository_Factory(searchApiDataSourceProvider, searchMapperProvider, intheeyeApiDataSourceProvider, coreApiDataSourceProvider, reviewApiDataSourceProvider);
  }

  /**
   * Builds the repository from already-resolved dependencies with no provider involved. This is
   * the single place where the constructor is called, so a signature change only needs updating
   * here and in get().
   */
  public static SearchProductsRepository newInstance(SearchApiDataSource searchApiDataSource,
      SearchMapper searchMapper, IntheeyeApiDataSource intheeyeApiDataSource,
      CoreApiDataSource coreApiDataSource, ReviewApiDataSource reviewApiDataSource) {
    return new SearchProductsRepository(searchApiDataSource, searchMapper, intheeyeApiDataSource, coreApiDataSource, reviewApiDataSource);
  }
}
