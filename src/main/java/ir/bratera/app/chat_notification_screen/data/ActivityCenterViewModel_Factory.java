/*
 * Builds ActivityCenterViewModel for Dagger in two steps. First the constructor receives the
 * announcements repository, the ActivityCenterRepository and the feature flag helper. Then
 * NewBaseViewModel_MembersInjector sets the current user manager, view event manager and view
 * error mapper. Every get() call queries all six providers and returns a newly constructed view
 * model.
 */
package ir.bratera.app.chat_notification_screen.data;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.announcements.domain.repo.AnnouncementsRepo;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivityCenterViewModel_Factory implements Factory<ActivityCenterViewModel> {
  private final Provider<AnnouncementsRepo> announcementsRepoProvider;

  private final Provider<ActivityCenterRepository> activityCenterModelProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public ActivityCenterViewModel_Factory(
      Provider<AnnouncementsRepo> announcementsRepoProvider,
      Provider<ActivityCenterRepository> activityCenterModelProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.announcementsRepoProvider = announcementsRepoProvider;
    this.activityCenterModelProvider = activityCenterModelProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public ActivityCenterViewModel get() {
    // Construction must come first because the other three members are set on the finished
    // instance. As a result, those members are not yet available inside the
    // ActivityCenterViewModel constructor.
    ActivityCenterViewModel instance = newInstance(announcementsRepoProvider.get(), activityCenterModelProvider.get(), featureFlagHelperProvider.get());
    // These three calls use the shared base-class injector, so they set the same members as
    // ActivityCenterViewModel_MembersInjector.injectMembers.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor: the providers are stored and are not queried until
   * get().
   */
  public static ActivityCenterViewModel_Factory create(
      Provider<AnnouncementsRepo> announcementsRepoProvider,
      Provider<ActivityCenterRepository> activityCenterModelProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new ActivityCenterViewModel_Factory(announcementsRepoProvider, activityCenterModelProvider, featureFlagHelperProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Runs only the constructor. A view model obtained straight from here lacks the current user
   * manager, view event manager and view error mapper until something injects them, for example
   * ActivityCenterViewModel_MembersInjector.
   */
  public static ActivityCenterViewModel newInstance(AnnouncementsRepo announcementsRepo,
      ActivityCenterRepository activityCenterModel, FeatureFlagHelper featureFlagHelper) {
    return new ActivityCenterViewModel(announcementsRepo, activityCenterModel, featureFlagHelper);
  }
}
