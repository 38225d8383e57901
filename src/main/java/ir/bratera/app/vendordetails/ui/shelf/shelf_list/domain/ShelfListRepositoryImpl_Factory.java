/*
 * Builds ShelfListRepositoryImpl for Dagger from two providers, one for ShelfListDataSource and
 * one for VendorShelfResponseDomainMapper. create() only stores the providers. get() resolves both
 * and hands them to newInstance, which calls the repository constructor with the data source first
 * and the mapper second.
 */
package ir.bratera.app.vendordetails.ui.shelf.shelf_list.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.vendordetails.ui.shelf.shelf_list.data.ShelfListDataSource;
import ir.bratera.app.vendordetails.ui.shelf.shelf_list.domain.mapper.VendorShelfResponseDomainMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // Every call constructs a new repository, and this factory keeps no reference to earlier
    // results.
    return newInstance(dataSourceProvider.get(), mapperProvider.get());
  }

  public static ShelfListRepositoryImpl_Factory create(
      Provider<ShelfListDataSource> dataSourceProvider,
      Provider<VendorShelfResponseDomainMapper> mapperProvider) {
    return new ShelfListRepositoryImpl_Factory(dataSourceProvider, mapperProvider);
  }

  // The argument order follows the constructor. Because the two types differ, swapping them here
  // would not compile.
  public static ShelfListRepositoryImpl newInstance(ShelfListDataSource dataSource,
      VendorShelfResponseDomainMapper mapper) {
    return new ShelfListRepositoryImpl(dataSource, mapper);
  }
}
