/*
 * Builds ShelfListRepositoryImpl objects from two dependencies, a ShelfListDataSource and a
 * VendorShelfResponseDomainMapper, each taken from its own provider. The constructor only stores
 * the providers; they are read inside get, which then delegates to newInstance for the actual
 * construction.
 */
package ir.bratera.app.shelf.shelf_list.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.shelf.shelf_list.data.ShelfListDataSource;
import ir.bratera.app.shelf.shelf_list.domain.mapper.VendorShelfResponseDomainMapper;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfListRepositoryImpl_Factory implements Factory<ShelfListRepositoryImpl> {
  private final Provider<ShelfListDataSource> dataSourceProvider;

  private final Provider<VendorShelfResponseDomainMapper> mapperProvider;

  public ShelfListRepositoryImpl_Factory(Provider<ShelfListDataSource> dataSourceProvider,
      Provider<VendorShelfResponseDomainMapper> mapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ShelfListRepositoryImpl get() {
    // Each call resolves both providers again, so a new repository is returned every time unless a
    // scope wraps this factory.
    return newInstance(dataSourceProvider.get(), mapperProvider.get());
  }

  public static ShelfListRepositoryImpl_Factory create(
      Provider<ShelfListDataSource> dataSourceProvider,
      Provider<VendorShelfResponseDomainMapper> mapperProvider) {
    return new ShelfListRepositoryImpl_Factory(dataSourceProvider, mapperProvider);
  }

  /**
   * Argument order follows the ShelfListRepositoryImpl constructor: data source first, mapper
   * second.
   */
  public static ShelfListRepositoryImpl newInstance(ShelfListDataSource dataSource,
      VendorShelfResponseDomainMapper mapper) {
    return new ShelfListRepositoryImpl(dataSource, mapper);
  }
}
