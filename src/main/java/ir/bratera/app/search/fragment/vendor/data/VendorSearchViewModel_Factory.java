/*
 * Supplies VendorSearchViewModel instances to Dagger by pulling a VendorSearchRepository from its
 * provider and passing it to the view model's constructor; create wraps a provider, and
 * newInstance takes a ready repository.
 */
package ir.bratera.app.search.fragment.vendor.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VendorSearchViewModel_Factory implements Factory<VendorSearchViewModel> {
  private final Provider<VendorSearchRepository> vendorSearchRepositoryProvider;

  public VendorSearchViewModel_Factory(
      Provider<VendorSearchRepository> vendorSearchRepositoryProvider) {
    this.vendorSearchRepositoryProvider = vendorSearchRepositoryProvider;
  }

  @Override
  public VendorSearchViewModel get() {
    // No caching happens here, so each get builds a new view model; whether the repository is
    // shared depends on how its provider is scoped.
    return newInstance(vendorSearchRepositoryProvider.get());
  }

  public static VendorSearchViewModel_Factory create(
      Provider<VendorSearchRepository> vendorSearchRepositoryProvider) {
    return new VendorSearchViewModel_Factory(vendorSearchRepositoryProvider);
  }

  public static VendorSearchViewModel newInstance(VendorSearchRepository vendorSearchRepository) {
    return new VendorSearchViewModel(vendorSearchRepository);
  }
}
