/*
 * Builds AnnouncementsViewModel in two stages. The repository and the feature-flag helper go
 * through the constructor, and then the current-user manager, view event manager and view error
 * mapper are written into fields inherited from NewBaseViewModel. No scope is named, so each get
 * call makes a new view model with fresh lookups from all five providers.
 * AnnouncementsViewModel_MembersInjector performs the same three field injections on their own.
 */
package ir.bratera.app.announcements.presenter.vm;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnnouncementsViewModel_Factory implements Factory<AnnouncementsViewModel> {
  private final Provider<AnnouncementsRepo> repositoryProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public AnnouncementsViewModel_Factory(Provider<AnnouncementsRepo> repositoryProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public AnnouncementsViewModel get() {
    // Only the constructor arguments are passed here, so the object returned by newInstance is not
    // complete until the three injections below have run.
    AnnouncementsViewModel instance = newInstance(repositoryProvider.get(), featureFlagHelperProvider.get());
    // Field injection has to follow construction, because the fields belong to the object just
    // built, so the view model's constructor cannot rely on these three values.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  /**
   * Takes the constructor dependencies first and the field dependencies after them, matching the
   * constructor's argument order.
   */
  public static AnnouncementsViewModel_Factory create(
      Provider<AnnouncementsRepo> repositoryProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new AnnouncementsViewModel_Factory(repositoryProvider, featureFlagHelperProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Unlike get, this performs no field injection, so a view model built only through it has its
   * NewBaseViewModel fields unset until something fills them.
   */
  public static AnnouncementsViewModel newInstance(AnnouncementsRepo repository,
      FeatureFlagHelper featureFlagHelper) {
    return new AnnouncementsViewModel(repository, featureFlagHelper);
  }
}
