/*
 * Creates ReviewWithPictureViewModel instances for the injection graph in two stages. First the
 * constructor receives the review repository and StringUtils; then the current user manager, view
 * event manager and view error mapper are set through NewBaseViewModel_MembersInjector. The graph
 * builds the factory once through create with five providers and calls get for each view model.
 * newInstance runs only the constructor stage, so a caller who uses it alone must set those three
 * members some other way.
 */
package ir.bratera.app.reviewuser.data;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.common.features.old.utils.StringUtils;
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
    "rawtypes"
})
public final class ReviewWithPictureViewModel_Factory implements Factory<ReviewWithPictureViewModel> {
  // Only the first two providers feed the constructor; the other three are used in get after
  // construction.
  private final Provider<NewReviewRepository> newReviewRepositoryProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public ReviewWithPictureViewModel_Factory(Provider<NewReviewRepository> newReviewRepositoryProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.newReviewRepositoryProvider = newReviewRepositoryProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public ReviewWithPictureViewModel get() {
    // The three members are set on the finished instance, so construction has to come first. If
    // any step below is dropped, that member stays as the constructor left it.
    ReviewWithPictureViewModel instance = newInstance(newReviewRepositoryProvider.get(), stringUtilsProvider.get());
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static ReviewWithPictureViewModel_Factory create(
      Provider<NewReviewRepository> newReviewRepositoryProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new ReviewWithPictureViewModel_Factory(newReviewRepositoryProvider, stringUtilsProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  // Passes its arguments straight to the constructor and sets no members.
  public static ReviewWithPictureViewModel newInstance(NewReviewRepository newReviewRepository,
      StringUtils stringUtils) {
    return new ReviewWithPictureViewModel(newReviewRepository, stringUtils);
  }
}
