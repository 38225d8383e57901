/*
 * Injects the three NewBaseViewModel members into an existing CurrentUserViewModel, handing each
 * assignment to the static methods on NewBaseViewModel_MembersInjector. It does the same work as
 * the second phase of CurrentUserViewModel_Factory.get(), for instances built another way, such as
 * through that factory's newInstance. Each injectMembers call asks all three providers again, so
 * calling it twice hands the instance whatever the providers return the second time.
 */
package ir.bratera.app.user.data;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventMapper;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CurrentUserViewModel_MembersInjector implements MembersInjector<CurrentUserViewModel> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventMapper> viewEventMapperProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public CurrentUserViewModel_MembersInjector(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventMapper> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventMapperProvider = viewEventMapperProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on that interface. The
   * providers are stored here and not resolved until injectMembers runs.
   */
  public static MembersInjector<CurrentUserViewModel> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventMapper> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new CurrentUserViewModel_MembersInjector(currentUserManagerProvider, viewEventMapperProvider, viewErrorMapperProvider);
  }

  @Override
  public void injectMembers(CurrentUserViewModel instance) {
    // Uses the same order as the factory: manager, event mapper, error mapper. A provider that
    // throws leaves the later members unset.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventMapper(instance, viewEventMapperProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
  }
}
