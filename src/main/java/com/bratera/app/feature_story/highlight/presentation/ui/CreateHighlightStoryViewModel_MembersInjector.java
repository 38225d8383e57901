/*
 * Sets the three base-class dependencies on a CreateHighlightStoryViewModel that has already been
 * constructed, passing each field write to NewBaseViewModel_MembersInjector. The providers are
 * captured once in the constructor and read only when injectMembers runs. One injector can
 * therefore fill many instances, and each instance receives whatever the providers return at that
 * moment.
 */
package com.bratera.app.feature_story.highlight.presentation.ui;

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
public final class CreateHighlightStoryViewModel_MembersInjector implements MembersInjector<CreateHighlightStoryViewModel> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventMapper> viewEventMapperProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public CreateHighlightStoryViewModel_MembersInjector(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventMapper> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventMapperProvider = viewEventMapperProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  /**
   * create exposes the injector only through the MembersInjector interface, so callers depend on
   * injectMembers alone.
   */
  public static MembersInjector<CreateHighlightStoryViewModel> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventMapper> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new CreateHighlightStoryViewModel_MembersInjector(currentUserManagerProvider, viewEventMapperProvider, viewErrorMapperProvider);
  }

  @Override
  public void injectMembers(CreateHighlightStoryViewModel instance) {
    // Injection order is current-user manager, event mapper, then error mapper; each provider is
    // asked once per call, and calling injectMembers again on the same instance runs all three
    // setters again.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventMapper(instance, viewEventMapperProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
  }
}
