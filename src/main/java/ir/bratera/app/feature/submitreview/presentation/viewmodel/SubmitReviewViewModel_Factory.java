/*
 * Creates SubmitReviewViewModel instances in two stages: four dependencies, the review repository,
 * feature flag helper, event helper and shared data manager, go to the constructor through
 * newInstance, then the current user manager, view event manager and view error mapper are placed
 * into members inherited from the base view model. The seven providers are captured once at
 * construction and queried on every get call. newInstance alone yields an object whose base
 * members this class has not set, so callers that use it directly must inject those three
 * themselves.
 */
package ir.bratera.app.feature.submitreview.presentation.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.tracker.common.EventHelper;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;
import com.bratera.app.util.shareddata.SharedDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.feature.submitreview.data.repository.ReviewRepositoryImpl;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitReviewViewModel_Factory implements Factory<SubmitReviewViewModel> {
  /**
   * The view model receives the concrete ReviewRepositoryImpl type, so the graph must supply a
   * binding for that exact type.
   */
  private final Provider<ReviewRepositoryImpl> reviewRepositoryProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<SharedDataManager> sharedDataManagerProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public SubmitReviewViewModel_Factory(Provider<ReviewRepositoryImpl> reviewRepositoryProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<SharedDataManager> sharedDataManagerProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.sharedDataManagerProvider = sharedDataManagerProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  /**
   * Constructor arguments are resolved first and the three base members are injected only after
   * the object exists, so the constructor itself cannot rely on them; every call fetches once from
   * all seven providers and returns a new view model.
   */
  @Override
  public SubmitReviewViewModel get() {
    SubmitReviewViewModel instance = newInstance(reviewRepositoryProvider.get(), featureFlagHelperProvider.get(), eventHelperProvider.get(), sharedDataManagerProvider.get());
    // Same three assignments, in the same order, as SubmitReviewViewModel_MembersInjector
    // performs; keep both in step if the base members change.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static SubmitReviewViewModel_Factory create(
      Provider<ReviewRepositoryImpl> reviewRepositoryProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<SharedDataManager> sharedDataManagerProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new SubmitReviewViewModel_Factory(reviewRepositoryProvider, featureFlagHelperProvider, eventHelperProvider, sharedDataManagerProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Parameter order mirrors the view model's constructor: repository, flag helper, event helper,
   * shared data manager.
   */
  public static SubmitReviewViewModel newInstance(ReviewRepositoryImpl reviewRepository,
      FeatureFlagHelper featureFlagHelper, EventHelper eventHelper,
      SharedDataManager sharedDataManager) {
    return new SubmitReviewViewModel(reviewRepository, featureFlagHelper, eventHelper, sharedDataManager);
  }
}
