/*
 * Creates CreateHighlightStoryViewModel for Dagger in two steps. First the view model is
 * constructed with only the use case; then three base-class dependencies are set on the new object
 * through NewBaseViewModel_MembersInjector. Four providers are held, one per dependency, and each
 * is queried once per get call. Callers who use newInstance directly get an object whose injected
 * members are not yet set.
 */
package com.bratera.app.feature_story.highlight.presentation.ui;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature_story.highlight.domain.usercase.CreateHighlightStoryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateHighlightStoryViewModel_Factory implements Factory<CreateHighlightStoryViewModel> {
  private final Provider<CreateHighlightStoryUseCase> createHighlightStoryUseCaseProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventMapperProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public CreateHighlightStoryViewModel_Factory(
      Provider<CreateHighlightStoryUseCase> createHighlightStoryUseCaseProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.createHighlightStoryUseCaseProvider = createHighlightStoryUseCaseProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventMapperProvider = viewEventMapperProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public CreateHighlightStoryViewModel get() {
    // The use case is the only constructor argument; the current-user manager, event manager and
    // error mapper are injected only after construction, so code in the view model constructor
    // cannot rely on them.
    CreateHighlightStoryViewModel instance = newInstance(createHighlightStoryUseCaseProvider.get());
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventMapperProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    // The instance is returned only after all three injections, so callers of get receive a view
    // model with every dependency set.
    return instance;
  }

  public static CreateHighlightStoryViewModel_Factory create(
      Provider<CreateHighlightStoryUseCase> createHighlightStoryUseCaseProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new CreateHighlightStoryViewModel_Factory(createHighlightStoryUseCaseProvider, currentUserManagerProvider, viewEventMapperProvider, viewErrorMapperProvider);
  }

  /**
   * Builds the view model without member injection, leaving the base-class dependencies for the
   * caller to set.
   */
  public static CreateHighlightStoryViewModel newInstance(
      CreateHighlightStoryUseCase createHighlightStoryUseCase) {
    return new CreateHighlightStoryViewModel(createHighlightStoryUseCase);
  }
}
