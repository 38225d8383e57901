/*
 * Builds ExploreRepositoryImpl objects from three API data sources: explore, order processing and
 * intheeye. create and the constructor only store the three providers. Each get() asks every
 * provider for an instance and hands the three to newInstance, which calls the repository
 * constructor. The scope metadata carries no value and no instance is cached here, so every get()
 * returns a new repository.
 */
package ir.bratera.app.explore.data.repository;

import com.bratera.app.api.explore.source.ExploreApiDataSource;
import com.bratera.app.api.intheeye.source.IntheeyeApiDataSource;
import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExploreRepositoryImpl_Factory implements Factory<ExploreRepositoryImpl> {
  /**
   * Providers are resolved in get(), not at construction, so a data source is obtained only when a
   * repository is actually built.
   */
  private final Provider<ExploreApiDataSource> exploreApiDataSourceProvider;

  private final Provider<OrderProcessingApiDataSource> processingApiDataSourceProvider;

  private final Provider<IntheeyeApiDataSource> intheeyeApiDataSourceProvider;

  public ExploreRepositoryImpl_Factory(Provider<ExploreApiDataSource> exploreApiDataSourceProvider,
      Provider<OrderProcessingApiDataSource> processingApiDataSourceProvider,
      Provider<IntheeyeApiDataSource> intheeyeApiDataSourceProvider) {
    this.exploreApiDataSourceProvider = exploreApiDataSourceProvider;
    this.processingApiDataSourceProvider = processingApiDataSourceProvider;
    this.intheeyeApiDataSourceProvider = intheeyeApiDataSourceProvider;
  }

  @Override
  public ExploreRepositoryImpl get() {
    // The argument order must match ExploreRepositoryImpl's constructor: explore first, then order
    // processing, then intheeye.
    return newInstance(exploreApiDataSourceProvider.get(), processingApiDataSourceProvider.get(), intheeyeApiDataSourceProvider.get());
  }

  public static ExploreRepositoryImpl_Factory create(
      Provider<ExploreApiDataSource> exploreApiDataSourceProvider,
      Provider<OrderProcessingApiDataSource> processingApiDataSourceProvider,
      Provider<IntheeyeApiDataSource> intheeyeApiDataSourceProvider) {
    return new ExploreRepositoryImpl_Factory(exploreApiDataSourceProvider, processingApiDataSourceProvider, intheeyeApiDataSourceProvider);
  }

  /**
   * Skips the providers, for callers that already hold the three data sources.
   */
  public static ExploreRepositoryImpl newInstance(ExploreApiDataSource exploreApiDataSource,
      OrderProcessingApiDataSource processingApiDataSource,
      IntheeyeApiDataSource intheeyeApiDataSource) {
    return new ExploreRepositoryImpl(exploreApiDataSource, processingApiDataSource, intheeyeApiDataSource);
  }
}
