/*
 * Builds a ShelfDetailsDataSource from a core API data source and a search API data source. get
 * asks the core provider first, then the search provider, and passes both to newInstance, which
 * calls the constructor with them in that order.
 */
package ir.bratera.app.vendordetails.ui.shelf.shelf_details.data;

import com.bratera.app.api.core.source.CoreApiDataSource;
import com.bratera.app.api.search.source.SearchApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the binding unscoped: newInstance runs new on every get, so each call
 * yields a distinct ShelfDetailsDataSource.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShelfDetailsDataSource_Factory implements Factory<ShelfDetailsDataSource> {
  private final Provider<CoreApiDataSource> coreApiDataSourceProvider;

  private final Provider<SearchApiDataSource> searchDataSourceProvider;

  public ShelfDetailsDataSource_Factory(Provider<CoreApiDataSource> coreApiDataSourceProvider,
      Provider<SearchApiDataSource> searchDataSourceProvider) {
    this.coreApiDataSourceProvider = coreApiDataSourceProvider;
    this.searchDataSourceProvider = searchDataSourceProvider;
  }

  @Override
  public ShelfDetailsDataSource get() {
    return newInstance(coreApiDataSourceProvider.get(), searchDataSourceProvider.get());
  }

  public static ShelfDetailsDataSource_Factory create(
      Provider<CoreApiDataSource> coreApiDataSourceProvider,
      Provider<SearchApiDataSource> searchDataSourceProvider) {
    return new ShelfDetailsDataSource_Factory(coreApiDataSourceProvider, searchDataSourceProvider);
  }

  // Argument order must match ShelfDetailsDataSource's constructor: core API source first, search
  // source second.
  public static ShelfDetailsDataSource newInstance(CoreApiDataSource coreApiDataSource,
      SearchApiDataSource searchDataSource) {
    return new ShelfDetailsDataSource(coreApiDataSource, searchDataSource);
  }
}
