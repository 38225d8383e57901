/*
 * Creates ShelfDetailsViewModel objects for Dagger. Each get takes a ShelfDetailsRepository from
 * the stored provider and passes it to the constructor through newInstance.
 */
package ir.bratera.app.shelf.shelf_details.presentation.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.shelf.shelf_details.domain.ShelfDetailsRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfDetailsViewModel_Factory implements Factory<ShelfDetailsViewModel> {
  private final Provider<ShelfDetailsRepository> repositoryProvider;

  public ShelfDetailsViewModel_Factory(Provider<ShelfDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShelfDetailsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ShelfDetailsViewModel_Factory create(
      Provider<ShelfDetailsRepository> repositoryProvider) {
    return new ShelfDetailsViewModel_Factory(repositoryProvider);
  }

  /**
   * Static entry for callers that already hold a repository. get uses it too, so both paths build
   * the view model the same way.
   */
  public static ShelfDetailsViewModel newInstance(ShelfDetailsRepository repository) {
    return new ShelfDetailsViewModel(repository);
  }
}
