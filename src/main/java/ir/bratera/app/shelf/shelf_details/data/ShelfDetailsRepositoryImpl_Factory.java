/*
 * Builds ShelfDetailsRepositoryImpl objects for Dagger. get resolves a ShelfDetailsDataSource
 * through the stored provider, and newInstance passes it to the repository constructor.
 */
package ir.bratera.app.shelf.shelf_details.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfDetailsRepositoryImpl_Factory implements Factory<ShelfDetailsRepositoryImpl> {
  private final Provider<ShelfDetailsDataSource> dataSourceProvider;

  public ShelfDetailsRepositoryImpl_Factory(Provider<ShelfDetailsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ShelfDetailsRepositoryImpl get() {
    // The data source is fetched only when get runs, not when the factory is built, so creating
    // the factory does not resolve the endpoint chain.
    return newInstance(dataSourceProvider.get());
  }

  public static ShelfDetailsRepositoryImpl_Factory create(
      Provider<ShelfDetailsDataSource> dataSourceProvider) {
    return new ShelfDetailsRepositoryImpl_Factory(dataSourceProvider);
  }

  public static ShelfDetailsRepositoryImpl newInstance(ShelfDetailsDataSource dataSource) {
    return new ShelfDetailsRepositoryImpl(dataSource);
  }
}
