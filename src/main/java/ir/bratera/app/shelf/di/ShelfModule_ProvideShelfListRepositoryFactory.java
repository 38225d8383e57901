/*
 * Exposes a ShelfListRepositoryImpl under the ShelfListRepository type through the
 * provideShelfListRepository method of the ShelfModule singleton. get resolves the implementation
 * from the stored provider on each call and hands it to the static method, which rejects a null
 * module result with a NullPointerException.
 */
package ir.bratera.app.shelf.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.shelf.shelf_list.data.ShelfListRepository;
import ir.bratera.app.shelf.shelf_list.domain.ShelfListRepositoryImpl;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfModule_ProvideShelfListRepositoryFactory implements Factory<ShelfListRepository> {
  /**
   * Queried once per get call with nothing cached here, so whether successive gets share a
   * repository depends only on what this provider returns.
   */
  private final Provider<ShelfListRepositoryImpl> repositoryImplProvider;

  public ShelfModule_ProvideShelfListRepositoryFactory(
      Provider<ShelfListRepositoryImpl> repositoryImplProvider) {
    this.repositoryImplProvider = repositoryImplProvider;
  }

  @Override
  public ShelfListRepository get() {
    return provideShelfListRepository(repositoryImplProvider.get());
  }

  public static ShelfModule_ProvideShelfListRepositoryFactory create(
      Provider<ShelfListRepositoryImpl> repositoryImplProvider) {
    return new ShelfModule_ProvideShelfListRepositoryFactory(repositoryImplProvider);
  }

  public static ShelfListRepository provideShelfListRepository(
      ShelfListRepositoryImpl repositoryImpl) {
    return Preconditions.checkNotNullFromProvides(ShelfModule.INSTANCE.provideShelfListRepository(repositoryImpl));
  }
}
