/*
 * Builds an AnswerQuestionViewModel in two stages. First it passes the review data source to the
 * constructor. Then it sets the current-user manager, the view-event manager and the view-error
 * mapper through the base view model's member injector. Those three values are therefore not yet
 * set while the view model's constructor runs, and only become available once get() has finished.
 * create stores the four providers, and newInstance performs only the constructor stage.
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
public final class AnswerQuestionViewModel_Factory implements Factory<AnswerQuestionViewModel> {
  private final Provider<ReviewApiDataSource> reviewApiDataSourceProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  /**
   * The field keeps its name but supplies a ViewEventManager, which get() passes to
   * injectViewEventManager.
   */
  private final Provider<ViewEventManager> viewEventMapperProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public AnswerQuestionViewModel_Factory(
      Provider<ReviewApiDataSource> reviewApiDataSourceProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.reviewApiDataSourceProvider = reviewApiDataSourceProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventMapperProvider = viewEventMapperProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public AnswerQuestionViewModel get() {
    // Constructor injection happens first; the three base-class members below can only be written
    // once the instance exists.
    AnswerQuestionViewModel instance = newInstance(reviewApiDataSourceProvider.get());
    // The three injections run in a fixed order: current-user manager, view-event manager,
    // view-error mapper. Each provider is resolved once per get().
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventMapperProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    // Each get() returns a new view model, fully populated with all four dependencies.
    return instance;
  }

  public static AnswerQuestionViewModel_Factory create(
      Provider<ReviewApiDataSource> reviewApiDataSourceProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new AnswerQuestionViewModel_Factory(reviewApiDataSourceProvider, currentUserManagerProvider, viewEventMapperProvider, viewErrorMapperProvider);
  }

  /**
   * Sets only the data source. A caller using this directly must inject the three base members
   * itself, or they stay unset.
   */
  public static AnswerQuestionViewModel newInstance(ReviewApiDataSource questionApiDataSource) {
    return new AnswerQuestionViewModel(questionApiDataSource);
  }
}
