/*
 * Factory for LiveShoppingViewModel that holds five providers: two for constructor arguments and
 * three for fields from the base view model. get() constructs the view model with the repository
 * and mapper. It then fills the current-user manager, view-event mapper and view-error mapper
 * through NewBaseViewModel_MembersInjector before returning it. newInstance performs only the
 * constructor step, so a view model made that way has none of those base fields set.
 */
package ir.bratera.app.live_shopping;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventMapper;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LiveShoppingViewModel_Factory implements Factory<LiveShoppingViewModel> {
  private final Provider<LiveShoppingRepository> repositoryProvider;

  private final Provider<LiveRoomResponseUIMapper> mapperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventMapper> viewEventMapperProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public LiveShoppingViewModel_Factory(Provider<LiveShoppingRepository> repositoryProvider,
      Provider<LiveRoomResponseUIMapper> mapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventMapper> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventMapperProvider = viewEventMapperProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public LiveShoppingViewModel get() {
    // Construction comes first because the field setters below need an existing instance to write
    // into.
    LiveShoppingViewModel instance = newInstance(repositoryProvider.get(), mapperProvider.get());
    // The same three setters, in the same order, run in
    // LiveShoppingViewModel_MembersInjector.injectMembers.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventMapper(instance, viewEventMapperProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static LiveShoppingViewModel_Factory create(
      Provider<LiveShoppingRepository> repositoryProvider,
      Provider<LiveRoomResponseUIMapper> mapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventMapper> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new LiveShoppingViewModel_Factory(repositoryProvider, mapperProvider, currentUserManagerProvider, viewEventMapperProvider, viewErrorMapperProvider);
  }

  /**
   * Builds the view model with only its constructor dependencies; the base-class fields stay unset
   * until they are injected separately.
   */
  public static LiveShoppingViewModel newInstance(LiveShoppingRepository repository,
      LiveRoomResponseUIMapper mapper) {
    return new LiveShoppingViewModel(repository, mapper);
  }
}
