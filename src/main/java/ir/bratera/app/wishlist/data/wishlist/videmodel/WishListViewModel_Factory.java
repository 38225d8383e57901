/*
 * Creates a WishListViewModel from a WishListRepository. get pulls the repository from the held
 * provider and forwards it to newInstance, which invokes the constructor. Chaining this with the
 * repository factory gives the full path from ApiHelper to view model.
 */
package ir.bratera.app.wishlist.data.wishlist.videmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.wishlist.data.wishlist.repository.WishListRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class WishListViewModel_Factory implements Factory<WishListViewModel> {
  private final Provider<WishListRepository> repositoryProvider;

  public WishListViewModel_Factory(Provider<WishListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WishListViewModel get() {
    // A fresh view model is built per call. Whether the repository is fresh depends on the
    // provider's scoping.
    return newInstance(repositoryProvider.get());
  }

  public static WishListViewModel_Factory create(
      Provider<WishListRepository> repositoryProvider) {
    return new WishListViewModel_Factory(repositoryProvider);
  }

  /**
   * This skips the provider for callers that already own a repository.
   */
  public static WishListViewModel newInstance(WishListRepository repository) {
    return new WishListViewModel(repository);
  }
}
