/*
 * Builds FeedStoryViewModel in two phases. First the four constructor dependencies are drawn from
 * their providers and passed to newInstance. Then three fields are set through
 * NewBaseViewModel_MembersInjector before the instance is returned. Seven providers are stored at
 * construction, and each get call asks every provider again and constructs a new view model. The
 * static create and newInstance let other generated code build the factory, or the bare object
 * without the field step.
 */
package com.bratera.app.feature_story.feed.presentation.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.domain.story.SharedStoryDataUseCase;
import com.bratera.app.feature_story.feed.domain.usecase.FeedStoryUseCase;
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
public final class FeedStoryViewModel_Factory implements Factory<FeedStoryViewModel> {
  /**
   * The first four providers feed the constructor; the last three feed the field step in get.
   */
  private final Provider<FeedStoryUseCase> useCaseProvider;

  private final Provider<SharedStoryDataUseCase> sharedStoryDataUseCaseProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public FeedStoryViewModel_Factory(Provider<FeedStoryUseCase> useCaseProvider,
      Provider<SharedStoryDataUseCase> sharedStoryDataUseCaseProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.useCaseProvider = useCaseProvider;
    this.sharedStoryDataUseCaseProvider = sharedStoryDataUseCaseProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public FeedStoryViewModel get() {
    // The constructor runs before the three setters below, so code in the FeedStoryViewModel
    // constructor or its initializers must not rely on those three values.
    FeedStoryViewModel instance = newInstance(useCaseProvider.get(), sharedStoryDataUseCaseProvider.get(), featureFlagHelperProvider.get(), eventHelperProvider.get());
    // These setters come from the base view model's injector, which accepts this instance; each
    // reads its provider at this point.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static FeedStoryViewModel_Factory create(Provider<FeedStoryUseCase> useCaseProvider,
      Provider<SharedStoryDataUseCase> sharedStoryDataUseCaseProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new FeedStoryViewModel_Factory(useCaseProvider, sharedStoryDataUseCaseProvider, featureFlagHelperProvider, eventHelperProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Plain constructor call with no field step, so an object from here lacks the three base values
   * until something such as FeedStoryViewModel_MembersInjector sets them.
   */
  public static FeedStoryViewModel newInstance(FeedStoryUseCase useCase,
      SharedStoryDataUseCase sharedStoryDataUseCase, FeatureFlagHelper featureFlagHelper,
      EventHelper eventHelper) {
    return new FeedStoryViewModel(useCase, sharedStoryDataUseCase, featureFlagHelper, eventHelper);
  }
}
