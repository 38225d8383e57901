/*
 * Sets the three fields ProfileViewModel inherits from the base view model, delegating each
 * assignment to NewBaseViewModel_MembersInjector. It keeps one provider per field and calls each
 * once per injectMembers call, in the order current user manager, event mapper, error mapper. It
 * handles only members, not construction, so it applies to an object that already exists.
 */
package ir.bratera.app.profile.presentation.viewmodel;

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
public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventMapper> viewEventMapperProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  /**
   * Stores the providers without calling them; no dependency is fetched until injectMembers runs.
   */
  public ProfileViewModel_MembersInjector(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventMapper> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventMapperProvider = viewEventMapperProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  public static MembersInjector<ProfileViewModel> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventMapper> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new ProfileViewModel_MembersInjector(currentUserManagerProvider, viewEventMapperProvider, viewErrorMapperProvider);
  }

  @Override
  public void injectMembers(ProfileViewModel instance) {
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventMapper(instance, viewEventMapperProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
  }
}
