/*
 * Supplies the AddEditAddressRepository interface by handing an AddEditAddressRepositoryImpl to
 * AddressModule.provideRepository and checking the result for null. The binding is marked with the
 * activity-retained scope, but this factory itself calls the implementation provider on every get.
 */
package ir.bratera.app.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class AddressModule_ProvideRepositoryFactory implements Factory<AddEditAddressRepository> {
  private final Provider<AddEditAddressRepositoryImpl> repositoryImplProvider;

  public AddressModule_ProvideRepositoryFactory(
      Provider<AddEditAddressRepositoryImpl> repositoryImplProvider) {
    this.repositoryImplProvider = repositoryImplProvider;
  }

  @Override
  public AddEditAddressRepository get() {
    return provideRepository(repositoryImplProvider.get());
  }

  public static AddressModule_ProvideRepositoryFactory create(
      Provider<AddEditAddressRepositoryImpl> repositoryImplProvider) {
    return new AddressModule_ProvideRepositoryFactory(repositoryImplProvider);
  }

  /**
   * Calls the module through its static INSTANCE and fails on a null result rather than returning
   * it.
   */
  public static AddEditAddressRepository provideRepository(
      AddEditAddressRepositoryImpl repositoryImpl) {
    return Preconditions.checkNotNullFromProvides(AddressModule.INSTANCE.provideRepository(repositoryImpl));
  }
}
