/*
 * Creates an MltRepository around the SearchApiDataSource from its single provider. get() pulls a
 * data source and builds a new repository on every call, while newInstance() accepts a data source
 * directly.
 */
package ir.bratera.app.vendordetails.ui.products.filter.mlt;

import com.bratera.app.api.search.source.SearchApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MltRepository_Factory implements Factory<MltRepository> {
  private final Provider<SearchApiDataSource> searchApiDataSourceProvider;

  public MltRepository_Factory(Provider<SearchApiDataSource> searchApiDataSourceProvider) {
    this.searchApiDataSourceProvider = searchApiDataSourceProvider;
  }

  @Override
  public MltRepository get() {
    // No caching happens here, so whether repositories share one data source depends only on how
    // that provider is scoped.
    return newInstance(searchApiDataSourceProvider.get());
  }

  public static MltRepository_Factory create(
      Provider<SearchApiDataSource> searchApiDataSourceProvider) {
    return new MltRepository_Factory(searchApiDataSourceProvider);
  }

  public static MltRepository newInstance(SearchApiDataSource searchApiDataSource) {
    return new MltRepository(searchApiDataSource);
  }
}
