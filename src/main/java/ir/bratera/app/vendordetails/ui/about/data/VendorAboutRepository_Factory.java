/*
 * Creates a VendorAboutRepository on top of the VendorDetailsDataSource type from the vendor
 * details data package. Each get call asks the provider for a data source and wraps it in a new
 * repository. Whether repositories share one data source depends on the provider's scope.
 */
package ir.bratera.app.vendordetails.ui.about.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.vendordetails.data.VendorDetailsDataSource;

import javax.inject.Provider;

@DaggerGenerated
public final class VendorAboutRepository_Factory implements Factory<VendorAboutRepository> {
  private final Provider<VendorDetailsDataSource> dataSourceProvider;

  public VendorAboutRepository_Factory(Provider<VendorDetailsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public VendorAboutRepository get() {
    // The provider is asked again on every call. Nothing is stored between calls.
    return newInstance(dataSourceProvider.get());
  }

  public static VendorAboutRepository_Factory create(
      Provider<VendorDetailsDataSource> dataSourceProvider) {
    return new VendorAboutRepository_Factory(dataSourceProvider);
  }

  /**
   * This builds the repository directly from a data source the caller already has, bypassing the
   * provider.
   */
  public static VendorAboutRepository newInstance(VendorDetailsDataSource dataSource) {
    return new VendorAboutRepository(dataSource);
  }
}
