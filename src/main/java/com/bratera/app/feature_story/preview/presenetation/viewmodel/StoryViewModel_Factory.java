/*
 * Dagger factory that builds a StoryViewModel in two stages. get() first calls the six-argument
 * constructor, then sets three inherited base-class fields through
 * NewBaseViewModel_MembersInjector. Because those fields are set only after the constructor
 * returns, they are not yet assigned by this factory while the constructor runs.
 * CurrentUserManager is requested twice, through two separate providers: one for the constructor
 * and one for the base field.
 */
package com.bratera.app.feature_story.preview.presenetation.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.domain.story.SharedStoryDataUseCase;
import com.bratera.app.feature_story.di.ResourcesProvider;
import com.bratera.app.feature_story.preview.domain.usecase.StoryUseCase;
import com.bratera.app.tracker.common.EventHelper;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StoryViewModel_Factory implements Factory<StoryViewModel> {
  private final Provider<StoryUseCase> storyUseCaseProvider;

  private final Provider<SharedStoryDataUseCase> sharedStoryDataUseCaseProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  // Feeds the base-class field, not the constructor; it may point to the same binding as
  // currentUserManagerProvider, but this class does not rely on that.
  private final Provider<CurrentUserManager> currentUserManagerProvider2;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public StoryViewModel_Factory(Provider<StoryUseCase> storyUseCaseProvider,
      Provider<SharedStoryDataUseCase> sharedStoryDataUseCaseProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.storyUseCaseProvider = storyUseCaseProvider;
    this.sharedStoryDataUseCaseProvider = sharedStoryDataUseCaseProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.currentUserManagerProvider2 = currentUserManagerProvider2;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public StoryViewModel get() {
    // Each provider is queried once per get(), in this argument order; the constructor receives
    // only the first six dependencies.
    StoryViewModel instance = newInstance(storyUseCaseProvider.get(), sharedStoryDataUseCaseProvider.get(), featureFlagHelperProvider.get(), eventHelperProvider.get(), currentUserManagerProvider.get(), resourcesProvider.get());
    // Field injection happens strictly after construction; moving it earlier is impossible because
    // the instance does not exist yet.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider2.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    // The error mapper is assigned last. The object is returned only after all three base fields
    // are set.
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  // Wraps the nine providers without calling any of them; nothing is resolved until get() runs.
  public static StoryViewModel_Factory create(Provider<StoryUseCase> storyUseCaseProvider,
      Provider<SharedStoryDataUseCase> sharedStoryDataUseCaseProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new StoryViewModel_Factory(storyUseCaseProvider, sharedStoryDataUseCaseProvider, featureFlagHelperProvider, eventHelperProvider, currentUserManagerProvider, resourcesProvider, currentUserManagerProvider2, viewEventManagerProvider, viewErrorMapperProvider);
  }

  // Constructs only: a view model built this way has none of the three base-class fields set
  // unless a members injector is applied afterwards.
  public static StoryViewModel newInstance(StoryUseCase storyUseCase,
      SharedStoryDataUseCase sharedStoryDataUseCase, FeatureFlagHelper featureFlagHelper,
      EventHelper eventHelper, CurrentUserManager currentUserManager,
      ResourcesProvider resourcesProvider) {
    return new StoryViewModel(storyUseCase, sharedStoryDataUseCase, featureFlagHelper, eventHelper, currentUserManager, resourcesProvider);
  }
}
