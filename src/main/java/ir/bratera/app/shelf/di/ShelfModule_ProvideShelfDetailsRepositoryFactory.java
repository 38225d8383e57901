/*
 * Exposes ShelfDetailsRepositoryImpl as a ShelfDetailsRepository by passing it through the
 * provideShelfDetailsRepository method of the ShelfModule singleton. The implementation is
 * resolved from the stored provider only when get runs, not when the factory is created, so
 * building the factory does not build the repository.
 */
package ir.bratera.app.shelf.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.shelf.shelf_details.data.ShelfDetailsRepositoryImpl;
import ir.bratera.app.shelf.shelf_details.domain.ShelfDetailsRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfModule_ProvideShelfDetailsRepositoryFactory implements Factory<ShelfDetailsRepository> {
  private final Provider<ShelfDetailsRepositoryImpl> repositoryImplProvider;

  public ShelfModule_ProvideShelfDetailsRepositoryFactory(
      Provider<ShelfDetailsRepositoryImpl> repositoryImplProvider) {
    this.repositoryImplProvider = repositoryImplProvider;
  }

  @Override
  public ShelfDetailsRepository get() {
    return provideShelfDetailsRepository(repositoryImplProvider.get());
  }

  public static ShelfModule_ProvideShelfDetailsRepositoryFactory create(
      Provider<ShelfDetailsRepositoryImpl> repositoryImplProvider) {
    return new ShelfModule_ProvideShelfDetailsRepositoryFactory(repositoryImplProvider);
  }

  public static ShelfDetailsRepository provideShelfDetailsRepository(
      ShelfDetailsRepositoryImpl repositoryImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get always receive a non-null repository.
    return Preconditions.checkNotNullFromProvides(ShelfModule.INSTANCE.provideShelfDetailsRepository(repositoryImpl));
  }
}
