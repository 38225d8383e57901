/*
 * Creates UserReviewViewModel instances for the injection graph in two stages. First the
 * constructor receives the review repository, EventHelper and StringUtils; then the current user
 * manager, view event manager and view error mapper are set through
 * NewBaseViewModel_MembersInjector. The graph builds the factory once from six providers through
 * create and calls get for each view model. newInstance runs only the constructor stage.
 */
package ir.bratera.app.reviewuser.data;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.common.features.old.utils.StringUtils;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.tracker.event.EventHelper;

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
    "rawtypes"
})
public final class UserReviewViewModel_Factory implements Factory<UserReviewViewModel> {
  // The first three providers match the constructor parameters in order; the last three are used
  // only after construction.
  private final Provider<NewReviewRepository> newReviewRepositoryProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public UserReviewViewModel_Factory(Provider<NewReviewRepository> newReviewRepositoryProvider,
      Provider<EventHelper> eventHelperProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.newReviewRepositoryProvider = newReviewRepositoryProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public UserReviewViewModel get() {
    // Constructor arguments are taken from their providers in parameter order, repository, then
    // event helper, then string utilities, before any member is set.
    UserReviewViewModel instance = newInstance(newReviewRepositoryProvider.get(), eventHelperProvider.get(), stringUtilsProvider.get());
    // These member-setting calls need the constructed instance, so they must come after
    // newInstance. If one is skipped, that member stays as the constructor left it.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static UserReviewViewModel_Factory create(
      Provider<NewReviewRepository> newReviewRepositoryProvider,
      Provider<EventHelper> eventHelperProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new UserReviewViewModel_Factory(newReviewRepositoryProvider, eventHelperProvider, stringUtilsProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  // Calls the constructor directly and sets no members, so an object made this way lacks the three
  // values that get adds unless they are set separately.
  public static UserReviewViewModel newInstance(NewReviewRepository newReviewRepository,
      EventHelper eventHelper, StringUtils stringUtils) {
    return new UserReviewViewModel(newReviewRepository, eventHelper, stringUtils);
  }
}
