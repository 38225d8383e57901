/*
 * Fills three members of an existing HighlightStoryViewModel, the current user manager, the view
 * event manager and the view error mapper, from providers kept since construction. injectMembers
 * hands each assignment to NewBaseViewModel_MembersInjector. These are the same calls
 * HighlightStoryViewModel_Factory.get makes after it constructs a view model, so this type serves
 * instances that were constructed somewhere else.
 */
package com.bratera.app.feature_story.highlight.presentation.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HighlightStoryViewModel_MembersInjector implements MembersInjector<HighlightStoryViewModel> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public HighlightStoryViewModel_MembersInjector(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on the interface and not
   * on this class.
   */
  public static MembersInjector<HighlightStoryViewModel> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new HighlightStoryViewModel_MembersInjector(currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  @Override
  public void injectMembers(HighlightStoryViewModel instance) {
    // Each provider is queried once per call and its result is stored on the instance; calling
    // injectMembers twice replaces the members with whatever the providers return the second time.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
  }
}
