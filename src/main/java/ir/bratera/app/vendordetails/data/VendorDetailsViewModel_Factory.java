/*
 * Builds a VendorDetailsViewModel by taking one VendorDetailsRepository from the held provider on
 * each get call and passing it to the constructor. Whether the repository is shared between view
 * models depends on how that provider is scoped.
 */
package ir.bratera.app.vendordetails.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VendorDetailsViewModel_Factory implements Factory<VendorDetailsViewModel> {
  private final Provider<VendorDetailsRepository> repositoryProvider;

  public VendorDetailsViewModel_Factory(Provider<VendorDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VendorDetailsViewModel get() {
    // No instance is cached here, so two get calls return two separate view models.
    return newInstance(repositoryProvider.get());
  }

  public static VendorDetailsViewModel_Factory create(
      Provider<VendorDetailsRepository> repositoryProvider) {
    return new VendorDetailsViewModel_Factory(repositoryProvider);
  }

  /**
   * A caller that already holds a repository can use this to build the view model without going
   * through a provider.
   */
  public static VendorDetailsViewModel newInstance(VendorDetailsRepository repository) {
    return new VendorDetailsViewModel(repository);
  }
}
