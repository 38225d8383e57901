/*
 * Creates UserFollowViewModel instances in two stages. First the constructor receives a
 * UserFollowRepository. Then the base-class members (current user manager, view event manager,
 * view error mapper) are set through NewBaseViewModel_MembersInjector. The four providers this
 * needs are fixed at construction, and each get call reads every one of them once. The order
 * matters because those setters need an existing instance to write into.
 */
package ir.bratera.app.profile.presentation.ui.fragment.userfollow.data;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserFollowViewModel_Factory implements Factory<UserFollowViewModel> {
  private final Provider<UserFollowRepository> userFollowRepositoryProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  // Supplies the ViewEventManager that get passes to injectViewEventManager.
  private final Provider<ViewEventManager> viewEventMapperProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public UserFollowViewModel_Factory(
      Provider<UserFollowRepository> userFollowRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.userFollowRepositoryProvider = userFollowRepositoryProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventMapperProvider = viewEventMapperProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public UserFollowViewModel get() {
    // newInstance runs only the constructor, so at this point the three base members have not yet
    // been set by this method.
    UserFollowViewModel instance = newInstance(userFollowRepositoryProvider.get());
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventMapperProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    // Returned only after all three injections, so callers of get receive a fully populated view
    // model.
    return instance;
  }

  public static UserFollowViewModel_Factory create(
      Provider<UserFollowRepository> userFollowRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new UserFollowViewModel_Factory(userFollowRepositoryProvider, currentUserManagerProvider, viewEventMapperProvider, viewErrorMapperProvider);
  }

  // Does no injection; a caller using this directly must set the base members itself.
  public static UserFollowViewModel newInstance(UserFollowRepository userFollowRepository) {
    return new UserFollowViewModel(userFollowRepository);
  }
}
