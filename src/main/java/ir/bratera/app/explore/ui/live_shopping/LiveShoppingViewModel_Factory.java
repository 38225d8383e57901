/*
 * Constructs LiveShoppingViewModel in two steps. First the constructor takes the repository and
 * the UI mapper. Then the three fields inherited from the base view model are set from their
 * providers. get performs both steps on each call and returns a new, fully populated instance,
 * while newInstance alone performs only the first step.
 */
package ir.bratera.app.explore.ui.live_shopping;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveShoppingViewModel_Factory implements Factory<LiveShoppingViewModel> {
  private final Provider<LiveShoppingRepository> repositoryProvider;

  private final Provider<LiveRoomResponseUIMapper> mapperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public LiveShoppingViewModel_Factory(Provider<LiveShoppingRepository> repositoryProvider,
      Provider<LiveRoomResponseUIMapper> mapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public LiveShoppingViewModel get() {
    // Constructor arguments come first because the base fields can only be set once the object
    // exists. Between this line and the return, the current user manager, event manager and error
    // mapper are still unset.
    LiveShoppingViewModel instance = newInstance(repositoryProvider.get(), mapperProvider.get());
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static LiveShoppingViewModel_Factory create(
      Provider<LiveShoppingRepository> repositoryProvider,
      Provider<LiveRoomResponseUIMapper> mapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new LiveShoppingViewModel_Factory(repositoryProvider, mapperProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * A caller that uses newInstance directly gets a view model whose three base fields are unset.
   * Applying LiveShoppingViewModel_MembersInjector afterwards fills them through the same setters
   * that get uses.
   */
  public static LiveShoppingViewModel newInstance(LiveShoppingRepository repository,
      LiveRoomResponseUIMapper mapper) {
    return new LiveShoppingViewModel(repository, mapper);
  }
}
