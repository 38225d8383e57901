/*
 * Dagger factory that builds a UserSearchViewModel from a UserSearchRepository. get fetches a
 * repository from the provider and passes it to newInstance, which calls the constructor.
 */
package ir.bratera.app.search.fragment.users.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserSearchViewModel_Factory implements Factory<UserSearchViewModel> {
  private final Provider<UserSearchRepository> userSearchRepositoryProvider;

  public UserSearchViewModel_Factory(
          Provider<UserSearchRepository> userSearchRepositoryProvider) {
    this.userSearchRepositoryProvider = userSearchRepositoryProvider;
  }

  @Override
  public UserSearchViewModel get() {
    // A repository is requested on every call, so sharing between view models depends on the
    // provider's scope.
    return newInstance(userSearchRepositoryProvider.get());
  }

  public static UserSearchViewModel_Factory create(
          Provider<UserSearchRepository> userSearchRepositoryProvider) {
    return new UserSearchViewModel_Factory(userSearchRepositoryProvider);
  }

  public static UserSearchViewModel newInstance(UserSearchRepository userSearchRepository) {
    return new UserSearchViewModel(userSearchRepository);
  }
}
