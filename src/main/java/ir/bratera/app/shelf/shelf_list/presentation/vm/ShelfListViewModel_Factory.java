/*
 * Builds ShelfListViewModel instances for the dependency graph. The factory holds one provider per
 * constructor argument, and each get() call pulls a repository and a mapper from them and passes
 * both to newInstance(). create() only wraps the two providers, while newInstance() is the direct
 * constructor path for callers that already have both values.
 */
package ir.bratera.app.shelf.shelf_list.presentation.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.shelf.shelf_list.data.ShelfListRepository;
import ir.bratera.app.shelf.shelf_list.presentation.mapper.ShelfDomainUIMapper;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfListViewModel_Factory implements Factory<ShelfListViewModel> {
  private final Provider<ShelfListRepository> repositoryProvider;

  private final Provider<ShelfDomainUIMapper> mapperProvider;

  public ShelfListViewModel_Factory(Provider<ShelfListRepository> repositoryProvider,
      Provider<ShelfDomainUIMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ShelfListViewModel get() {
    // Both providers are read on every call, and newInstance() always calls the constructor, so
    // each get() returns a new view model rather than a cached one.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static ShelfListViewModel_Factory create(
      Provider<ShelfListRepository> repositoryProvider,
      Provider<ShelfDomainUIMapper> mapperProvider) {
    return new ShelfListViewModel_Factory(repositoryProvider, mapperProvider);
  }

  public static ShelfListViewModel newInstance(ShelfListRepository repository,
      ShelfDomainUIMapper mapper) {
    return new ShelfListViewModel(repository, mapper);
  }
}
