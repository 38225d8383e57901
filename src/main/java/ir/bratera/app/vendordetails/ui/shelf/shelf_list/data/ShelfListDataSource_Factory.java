/*
 * Builds ShelfListDataSource objects for Dagger from a single CoreApiDataSource provider. That
 * provider is resolved only when get() is called, not when create() makes the factory.
 */
package ir.bratera.app.vendordetails.ui.shelf.shelf_list.data;

import com.bratera.app.api.core.source.CoreApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShelfListDataSource_Factory implements Factory<ShelfListDataSource> {
  private final Provider<CoreApiDataSource> coreApiDataSourceProvider;

  public ShelfListDataSource_Factory(Provider<CoreApiDataSource> coreApiDataSourceProvider) {
    this.coreApiDataSourceProvider = coreApiDataSourceProvider;
  }

  @Override
  public ShelfListDataSource get() {
    // Each get() calls the provider again and constructs a new data source, so repeated calls
    // never return the same ShelfListDataSource.
    return newInstance(coreApiDataSourceProvider.get());
  }

  public static ShelfListDataSource_Factory create(
      Provider<CoreApiDataSource> coreApiDataSourceProvider) {
    return new ShelfListDataSource_Factory(coreApiDataSourceProvider);
  }

  public static ShelfListDataSource newInstance(CoreApiDataSource coreApiDataSource) {
    return new ShelfListDataSource(coreApiDataSource);
  }
}
