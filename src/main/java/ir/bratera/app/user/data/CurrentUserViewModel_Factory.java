/*
 * Builds CurrentUserViewModel in two phases. First it uses constructor injection with a
 * CurrentUserRepository. Then it injects a CurrentUserManager, ViewEventMapper and ViewErrorMapper
 * as members through the static helpers on NewBaseViewModel_MembersInjector. get() performs both
 * phases, but newInstance performs only the first, so an object from newInstance lacks those three
 * members until something injects them, for example CurrentUserViewModel_MembersInjector.
 */
package ir.bratera.app.user.data;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventMapper;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurrentUserViewModel_Factory implements Factory<CurrentUserViewModel> {
  private final Provider<CurrentUserRepository> repositoryProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventMapper> viewEventMapperProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public CurrentUserViewModel_Factory(Provider<CurrentUserRepository> repositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventMapper> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventMapperProvider = viewEventMapperProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public CurrentUserViewModel get() {
    // Construction has to come first because the three members below are set on an instance that
    // already exists. The repository provider is resolved before the other three.
    CurrentUserViewModel instance = newInstance(repositoryProvider.get());
    // Members are injected in the order manager, event mapper, error mapper. If one provider
    // throws, the later members stay unset and the exception propagates, so no instance is
    // returned.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventMapper(instance, viewEventMapperProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static CurrentUserViewModel_Factory create(
      Provider<CurrentUserRepository> repositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventMapper> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new CurrentUserViewModel_Factory(repositoryProvider, currentUserManagerProvider, viewEventMapperProvider, viewErrorMapperProvider);
  }

  /**
   * This runs only the constructor, so callers must inject the three base members themselves
   * before relying on them.
   */
  public static CurrentUserViewModel newInstance(CurrentUserRepository repository) {
    return new CurrentUserViewModel(repository);
  }
}
