/*
 * Injects the current user manager, view event manager and view error mapper into an
 * ActivityCenterViewModel that already exists, delegating each one to
 * NewBaseViewModel_MembersInjector. ActivityCenterViewModel_Factory performs the same three
 * injections after construction, so the two lists must stay in step when a base-class member is
 * added or removed.
 */
package ir.bratera.app.chat_notification_screen.data;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ActivityCenterViewModel_MembersInjector implements MembersInjector<ActivityCenterViewModel> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public ActivityCenterViewModel_MembersInjector(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public void injectMembers(ActivityCenterViewModel instance) {
    // Each provider is queried on every injectMembers call. Injecting the same instance twice
    // therefore replaces its members with whatever the providers return the second time.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
  }

  /**
   * Returns the MembersInjector interface type rather than this class. The providers are only
   * stored here and are queried later, in injectMembers.
   */
  public static MembersInjector<ActivityCenterViewModel> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new ActivityCenterViewModel_MembersInjector(currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }
}
