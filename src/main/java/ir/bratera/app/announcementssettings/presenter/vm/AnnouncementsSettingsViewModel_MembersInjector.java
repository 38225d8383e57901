/*
 * MembersInjector that sets the three NewBaseViewModel fields on an already built
 * AnnouncementsSettingsViewModel: the current user manager, the view event mapper and the view
 * error mapper. It stores providers only and queries each one inside injectMembers, so every
 * injection takes fresh values from the binding graph. It does no construction and passes no
 * constructor arguments.
 */
package ir.bratera.app.announcementssettings.presenter.vm;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventMapper;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AnnouncementsSettingsViewModel_MembersInjector implements MembersInjector<AnnouncementsSettingsViewModel> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  /**
   * Supplies a ViewEventMapper and pairs with injectViewEventMapper, whereas the view model
   * factory supplies a ViewEventManager to injectViewEventManager.
   */
  private final Provider<ViewEventMapper> viewEventMapperProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public AnnouncementsSettingsViewModel_MembersInjector(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventMapper> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventMapperProvider = viewEventMapperProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public void injectMembers(AnnouncementsSettingsViewModel instance) {
    // Each field is set through the shared NewBaseViewModel_MembersInjector helpers, so the same
    // base-class injection logic applies to every view model extending that base.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventMapper(instance, viewEventMapperProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
  }

  /**
   * Returns the MembersInjector interface, not the concrete class, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<AnnouncementsSettingsViewModel> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventMapper> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new AnnouncementsSettingsViewModel_MembersInjector(currentUserManagerProvider, viewEventMapperProvider, viewErrorMapperProvider);
  }
}
