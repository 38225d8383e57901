/*
 * Builds an AskQuestionViewModel by constructing it with the review data source. It then sets the
 * current-user manager, view-event manager and view-error mapper through the base view model's
 * member injector. Those three are set only after the constructor returns, so the constructor
 * cannot rely on them. create stores the providers, and newInstance covers only the constructor
 * step.
 */
package ir.bratera.app.product.feature.faq;

import com.bratera.app.api.review.source.ReviewApiDataSource;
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
public final class AskQuestionViewModel_Factory implements Factory<AskQuestionViewModel> {
  private final Provider<ReviewApiDataSource> reviewApiDataSourceProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  /**
   * Despite its name, this field supplies a ViewEventManager for injectViewEventManager.
   */
  private final Provider<ViewEventManager> viewEventMapperProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public AskQuestionViewModel_Factory(Provider<ReviewApiDataSource> reviewApiDataSourceProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.reviewApiDataSourceProvider = reviewApiDataSourceProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventMapperProvider = viewEventMapperProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public AskQuestionViewModel get() {
    // Construction must come first; the base-class setters below need an existing instance to
    // write into.
    AskQuestionViewModel instance = newInstance(reviewApiDataSourceProvider.get());
    // Injection order is current-user manager, view-event manager, then view-error mapper. Each
    // provider is read once per get().
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventMapperProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    // A new, fully populated view model is returned on every call.
    return instance;
  }

  public static AskQuestionViewModel_Factory create(
      Provider<ReviewApiDataSource> reviewApiDataSourceProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new AskQuestionViewModel_Factory(reviewApiDataSourceProvider, currentUserManagerProvider, viewEventMapperProvider, viewErrorMapperProvider);
  }

  /**
   * Sets only the data source. A direct caller is responsible for the three base members.
   */
  public static AskQuestionViewModel newInstance(ReviewApiDataSource reviewApiDataSource) {
    return new AskQuestionViewModel(reviewApiDataSource);
  }
}
