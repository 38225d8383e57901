/*
 * Supplies HighlightStoryViewModel instances for Dagger in two phases. First, newInstance calls
 * the constructor with only the use case. Then get fills three more members, the current user
 * manager, the view event manager and the view error mapper, through
 * NewBaseViewModel_MembersInjector. All four providers are held from construction and each is
 * queried once per get call.
 */
package com.bratera.app.feature_story.highlight.presentation.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature_story.highlight.domain.usercase.HighlightStoryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighlightStoryViewModel_Factory implements Factory<HighlightStoryViewModel> {
  private final Provider<HighlightStoryUseCase> highlightStoryUseCaseProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public HighlightStoryViewModel_Factory(
      Provider<HighlightStoryUseCase> highlightStoryUseCaseProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.highlightStoryUseCaseProvider = highlightStoryUseCaseProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public HighlightStoryViewModel get() {
    // Only the use case goes through the constructor; the other three dependencies are set after
    // the object exists, so the constructor body cannot rely on them.
    HighlightStoryViewModel instance = newInstance(highlightStoryUseCaseProvider.get());
    // The three injections run in this order on every call, each taking a new value from its
    // provider; the returned instance is only complete after all three have run.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static HighlightStoryViewModel_Factory create(
      Provider<HighlightStoryUseCase> highlightStoryUseCaseProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new HighlightStoryViewModel_Factory(highlightStoryUseCaseProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Builds a view model with the use case alone; callers that use this path must set the three
   * remaining members themselves, for example through HighlightStoryViewModel_MembersInjector.
   */
  public static HighlightStoryViewModel newInstance(HighlightStoryUseCase highlightStoryUseCase) {
    return new HighlightStoryViewModel(highlightStoryUseCase);
  }
}
