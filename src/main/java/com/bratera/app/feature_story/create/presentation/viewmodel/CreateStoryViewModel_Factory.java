/*
 * Builds CreateStoryViewModel instances for Dagger. Three providers supply the constructor
 * arguments, and three more supply the members the base view model receives after construction.
 * The factory holds only providers and no instance, so each get() call asks every provider again
 * and returns a new view model. Whether those values are shared across calls depends on how each
 * provider is scoped. create() is the same as calling the constructor, and newInstance() is the
 * bare construction step with no member injection.
 */
package com.bratera.app.feature_story.create.presentation.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature_story.create.domain.usecase.CreateStoryUseCase;
import com.bratera.app.feature_story.di.ResourcesProvider;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateStoryViewModel_Factory implements Factory<CreateStoryViewModel> {
  /**
   * The first three providers feed the constructor. The last three are used only for member
   * injection after the object exists.
   */
  private final Provider<CreateStoryUseCase> createStoryUseCaseProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public CreateStoryViewModel_Factory(Provider<CreateStoryUseCase> createStoryUseCaseProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.createStoryUseCaseProvider = createStoryUseCaseProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.resourcesProvider = resourcesProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  /**
   * Construction has to come before injection because the injectors write into an existing
   * instance. A view model built through newInstance alone lacks its current user manager, event
   * manager and error mapper.
   */
  @Override
  public CreateStoryViewModel get() {
    CreateStoryViewModel instance = newInstance(createStoryUseCaseProvider.get(), featureFlagHelperProvider.get(), resourcesProvider.get());
    // These are the same helpers that CreateStoryViewModel_MembersInjector calls, so a view model
    // from this factory ends up with the same three members set. If a provider throws partway
    // through, the members injected before it stay set and the later ones stay unset.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  /**
   * Static entry point that generated components call to wire the six providers. It behaves
   * exactly like the constructor.
   */
  public static CreateStoryViewModel_Factory create(
      Provider<CreateStoryUseCase> createStoryUseCaseProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new CreateStoryViewModel_Factory(createStoryUseCaseProvider, featureFlagHelperProvider, resourcesProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Passes the arguments straight to the constructor in the order use case, feature-flag helper,
   * resources provider. Callers must inject the base members themselves.
   */
  public static CreateStoryViewModel newInstance(CreateStoryUseCase createStoryUseCase,
      FeatureFlagHelper featureFlagHelper, ResourcesProvider resourcesProvider) {
    return new CreateStoryViewModel(createStoryUseCase, featureFlagHelper, resourcesProvider);
  }
}
