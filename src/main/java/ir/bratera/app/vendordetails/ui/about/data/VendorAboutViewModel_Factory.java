/*
 * Produces a VendorAboutViewModel backed by a VendorAboutRepository. get resolves the repository
 * through the held provider, then hands it to newInstance, which calls the constructor directly.
 */
package ir.bratera.app.vendordetails.ui.about.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VendorAboutViewModel_Factory implements Factory<VendorAboutViewModel> {
  private final Provider<VendorAboutRepository> repositoryProvider;

  public VendorAboutViewModel_Factory(Provider<VendorAboutRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VendorAboutViewModel get() {
    // Each call builds a new view model. The repository may or may not be new, depending on how
    // the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static VendorAboutViewModel_Factory create(
      Provider<VendorAboutRepository> repositoryProvider) {
    return new VendorAboutViewModel_Factory(repositoryProvider);
  }

  public static VendorAboutViewModel newInstance(VendorAboutRepository repository) {
    return new VendorAboutViewModel(repository);
  }
}
