/*
 * Builds a UserViewModel in two steps: get() calls the constructor with a repository, a
 * CurrentUserManager and an AuthTokenStore, then sets the three fields held by the
 * NewBaseViewModel base through that class's static injectors. Six providers are kept, one per
 * value, and each get() asks every provider once, so every call produces a new view model. create
 * and newInstance are static entry points for wiring code that already holds the providers or the
 * plain values.
 */
package ir.bratera.app.user.data;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.network.auth.AuthTokenStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<AuthTokenStore> authTokenStoreProvider;

  // A second CurrentUserManager provider, used only for the base-class field; it may resolve to
  // the same provider as the first, but this class treats the two separately.
  private final Provider<CurrentUserManager> currentUserManagerProvider2;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public UserViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
    this.currentUserManagerProvider2 = currentUserManagerProvider2;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public UserViewModel get() {
    UserViewModel instance = newInstance(repositoryProvider.get(), currentUserManagerProvider.get(), authTokenStoreProvider.get());
    // Field injection runs after the constructor returns, so the constructor body cannot rely on
    // these base-class fields; they are set in this order: user manager, event manager, error
    // mapper.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider2.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static UserViewModel_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new UserViewModel_Factory(repositoryProvider, currentUserManagerProvider, authTokenStoreProvider, currentUserManagerProvider2, viewEventManagerProvider, viewErrorMapperProvider);
  }

  // Only constructs; the base-class fields stay unset unless the caller injects them as get()
  // does.
  public static UserViewModel newInstance(UserRepository repository,
      CurrentUserManager currentUserManager, AuthTokenStore authTokenStore) {
    return new UserViewModel(repository, currentUserManager, authTokenStore);
  }
}
