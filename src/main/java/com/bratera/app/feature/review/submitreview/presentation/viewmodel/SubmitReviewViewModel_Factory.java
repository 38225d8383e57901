/*
 * Dagger factory that creates SubmitReviewViewModel in two stages. The first is constructor
 * injection of the repository, feature-flag helper, event helper, shared-data manager and upload
 * use case. The second is member injection of the current-user manager, view-event manager and
 * error mapper through NewBaseViewModel_MembersInjector. All eight providers are stored at
 * construction, and get draws one value from each on every call. newInstance exposes only the
 * first stage, while get runs both.
 */
package com.bratera.app.feature.review.submitreview.presentation.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.review.submitreview.data.repository.ReviewRepositoryImpl;
import com.bratera.app.tracker.common.EventHelper;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;
import com.bratera.app.util.shareddata.SharedDataManager;
import com.bratera.feature.uploader.domain.usecase.UploadUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitReviewViewModel_Factory implements Factory<SubmitReviewViewModel> {
  /**
   * The first five providers feed the constructor; the last three feed member injection after
   * construction.
   */
  private final Provider<ReviewRepositoryImpl> reviewRepositoryProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<SharedDataManager> sharedDataManagerProvider;

  private final Provider<UploadUseCase> uploadUseCaseProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public SubmitReviewViewModel_Factory(Provider<ReviewRepositoryImpl> reviewRepositoryProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<SharedDataManager> sharedDataManagerProvider,
      Provider<UploadUseCase> uploadUseCaseProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.sharedDataManagerProvider = sharedDataManagerProvider;
    this.uploadUseCaseProvider = uploadUseCaseProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public SubmitReviewViewModel get() {
    // Construction has to come first, because the three inject calls below need an existing
    // instance. Between this line and them, those members are unset.
    SubmitReviewViewModel instance = newInstance(reviewRepositoryProvider.get(), featureFlagHelperProvider.get(), eventHelperProvider.get(), sharedDataManagerProvider.get(), uploadUseCaseProvider.get());
    // The three assignments go through NewBaseViewModel_MembersInjector rather than a
    // view-model-specific helper. SubmitReviewViewModel_MembersInjector.injectMembers makes
    // exactly these calls in the same order.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    // Each get returns a new view model; the factory keeps no reference to it.
    return instance;
  }

  public static SubmitReviewViewModel_Factory create(
      Provider<ReviewRepositoryImpl> reviewRepositoryProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<SharedDataManager> sharedDataManagerProvider,
      Provider<UploadUseCase> uploadUseCaseProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    // Arguments keep the field order: five constructor dependencies first, then the three member
    // dependencies.
    return new SubmitReviewViewModel_Factory(reviewRepositoryProvider, featureFlagHelperProvider, eventHelperProvider, sharedDataManagerProvider, uploadUseCaseProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Performs only the constructor stage. A view model obtained here has no current-user manager,
   * view-event manager or error mapper until member injection is applied separately, for example
   * with SubmitReviewViewModel_MembersInjector.
   */
  public static SubmitReviewViewModel newInstance(ReviewRepositoryImpl reviewRepository,
      FeatureFlagHelper featureFlagHelper, EventHelper eventHelper,
      SharedDataManager sharedDataManager, UploadUseCase uploadUseCase) {
    return new SubmitReviewViewModel(reviewRepository, featureFlagHelper, eventHelper, sharedDataManager, uploadUseCase);
  }
}
