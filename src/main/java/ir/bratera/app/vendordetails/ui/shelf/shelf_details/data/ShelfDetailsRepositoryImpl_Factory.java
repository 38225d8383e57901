/*
 * Builds a ShelfDetailsRepositoryImpl around a ShelfDetailsDataSource drawn from its provider at
 * each get call.
 */
package ir.bratera.app.vendordetails.ui.shelf.shelf_details.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: get resolves the data source and constructs a new repository every time, with no
 * instance kept between calls.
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
public final class ShelfDetailsRepositoryImpl_Factory implements Factory<ShelfDetailsRepositoryImpl> {
  private final Provider<ShelfDetailsDataSource> dataSourceProvider;

  public ShelfDetailsRepositoryImpl_Factory(Provider<ShelfDetailsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ShelfDetailsRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static ShelfDetailsRepositoryImpl_Factory create(
      Provider<ShelfDetailsDataSource> dataSourceProvider) {
    return new ShelfDetailsRepositoryImpl_Factory(dataSourceProvider);
  }

  // Static path for a caller that already has a data source; it skips the provider entirely.
  public static ShelfDetailsRepositoryImpl newInstance(ShelfDetailsDataSource dataSource) {
    return new ShelfDetailsRepositoryImpl(dataSource);
  }
}
