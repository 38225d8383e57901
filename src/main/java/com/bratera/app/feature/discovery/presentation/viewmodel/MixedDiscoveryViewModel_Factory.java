/*
 * Builds MixedDiscoveryViewModel objects for the dependency graph from nine providers. Six
 * providers feed the view model's constructor through newInstance. The other three supply members
 * declared on its base class, which get() sets right after construction through
 * NewBaseViewModel_MembersInjector. Every call to get() asks each provider once and returns a new
 * view model. The factory keeps only the provider references it was given.
 */
package com.bratera.app.feature.discovery.presentation.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.domain.story.SharedStoryDataUseCase;
import com.bratera.app.feature.discovery.di.ResourcesProvider;
import com.bratera.app.feature.discovery.domain.repository.DiscoveryRepository;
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
    "KotlinInternalInJava"
})
public final class MixedDiscoveryViewModel_Factory implements Factory<MixedDiscoveryViewModel> {
  // Providers are held rather than their values, so each get() resolves its dependencies anew; the
  // first six feed the constructor in this declared order.
  private final Provider<DiscoveryRepository> discoveryRepositoryProvider;

  private final Provider<SharedStoryDataUseCase> sharedStoryDataUseCaseProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  // A second CurrentUserManager provider, used only for the base-class member set in get().
  // Whether it yields the same object as currentUserManagerProvider depends on how the graph binds
  // it.
  private final Provider<CurrentUserManager> currentUserManagerProvider2;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  // Only stores the providers without calling them, so no dependency is created until get() runs.
  public MixedDiscoveryViewModel_Factory(
      Provider<DiscoveryRepository> discoveryRepositoryProvider,
      Provider<SharedStoryDataUseCase> sharedStoryDataUseCaseProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.discoveryRepositoryProvider = discoveryRepositoryProvider;
    this.sharedStoryDataUseCaseProvider = sharedStoryDataUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.currentUserManagerProvider2 = currentUserManagerProvider2;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public MixedDiscoveryViewModel get() {
    // Constructor arguments are resolved in parameter order and the view model is built first,
    // because the three base-class members can only be set once an instance exists.
    MixedDiscoveryViewModel instance = newInstance(discoveryRepositoryProvider.get(), sharedStoryDataUseCaseProvider.get(), resourcesProvider.get(), currentUserManagerProvider.get(), eventHelperProvider.get(), featureFlagHelperProvider.get());
    // Base-class members are filled in a fixed order: current user manager, then view event
    // manager, then error mapper. Code in the view model's constructor runs before any of these is
    // set, so it cannot rely on them.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider2.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  // Entry point the graph calls; it wraps the nine providers in a new factory, in the same order
  // as the constructor.
  public static MixedDiscoveryViewModel_Factory create(
      Provider<DiscoveryRepository> discoveryRepositoryProvider,
      Provider<SharedStoryDataUseCase> sharedStoryDataUseCaseProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new MixedDiscoveryViewModel_Factory(discoveryRepositoryProvider, sharedStoryDataUseCaseProvider, resourcesProvider, currentUserManagerProvider, eventHelperProvider, featureFlagHelperProvider, currentUserManagerProvider2, viewEventManagerProvider, viewErrorMapperProvider);
  }

  // Builds a view model from already resolved values with no member injection, so a caller using
  // this directly must set the three base-class members itself, for example through
  // MixedDiscoveryViewModel_MembersInjector.
  public static MixedDiscoveryViewModel newInstance(DiscoveryRepository discoveryRepository,
      SharedStoryDataUseCase sharedStoryDataUseCase, ResourcesProvider resourcesProvider,
      CurrentUserManager currentUserManager, EventHelper eventHelper,
      FeatureFlagHelper featureFlagHelper) {
    return new MixedDiscoveryViewModel(discoveryRepository, sharedStoryDataUseCase, resourcesProvider, currentUserManager, eventHelper, featureFlagHelper);
  }
}
