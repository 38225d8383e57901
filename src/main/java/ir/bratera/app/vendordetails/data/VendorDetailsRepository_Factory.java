/*
 * Builds VendorDetailsRepository from a VendorDetailsDataSource. Together with
 * VendorDetailsDataSource_Factory this forms the path from the endpoint and the API sources,
 * through the data source, to the repository.
 */
package ir.bratera.app.vendordetails.data;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VendorDetailsRepository_Factory implements Factory<VendorDetailsRepository> {
  private final Provider<VendorDetailsDataSource> dataSourceProvider;

  public VendorDetailsRepository_Factory(Provider<VendorDetailsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public VendorDetailsRepository get() {
    // A new repository is built on every call, using whatever data source the provider returns at
    // that moment.
    return newInstance(dataSourceProvider.get());
  }

  public static VendorDetailsRepository_Factory create(
      Provider<VendorDetailsDataSource> dataSourceProvider) {
    return new VendorDetailsRepository_Factory(dataSourceProvider);
  }

  public static VendorDetailsRepository newInstance(VendorDetailsDataSource dataSource) {
    return new VendorDetailsRepository(dataSource);
  }
}
