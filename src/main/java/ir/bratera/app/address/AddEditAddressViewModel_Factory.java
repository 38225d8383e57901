/*
 * Creates an AddEditAddressViewModel from an AddEditAddressRepository, using the interface type
 * rather than the implementation. get asks the provider for a repository on every call and passes
 * it to newInstance, which calls the constructor. The repository type is supplied by
 * AddressModule_ProvideRepositoryFactory, which wraps the implementation.
 */
package ir.bratera.app.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddEditAddressViewModel_Factory implements Factory<AddEditAddressViewModel> {
  private final Provider<AddEditAddressRepository> repositoryProvider;

  public AddEditAddressViewModel_Factory(Provider<AddEditAddressRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddEditAddressViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddEditAddressViewModel_Factory create(
      Provider<AddEditAddressRepository> repositoryProvider) {
    return new AddEditAddressViewModel_Factory(repositoryProvider);
  }

  public static AddEditAddressViewModel newInstance(AddEditAddressRepository repository) {
    return new AddEditAddressViewModel(repository);
  }
}
