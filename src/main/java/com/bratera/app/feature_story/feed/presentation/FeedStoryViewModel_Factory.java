/*
 * Builds FeedStoryViewModel for Dagger in two stages. The constructor receives the feed use case,
 * the shared story data use case, the resources provider and Gson. Then the current user manager,
 * view event manager and view error mapper are set on the new object through
 * NewBaseViewModel_MembersInjector. Each get asks all seven providers in that order, and the
 * returned instance is complete only once all three field injections have run.
 */
package com.bratera.app.feature_story.feed.presentation;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.domain.story.SharedStoryDataUseCase;
import com.bratera.app.feature_story.di.ResourcesProvider;
import com.bratera.app.feature_story.feed.domain.usecase.FeedStoryUseCase;
import com.google.gson.Gson;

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
   * Providers are stored instead of values, so nothing is resolved until get is called.
   */
  private final Provider<FeedStoryUseCase> feedStoryUseCaseProvider;

  private final Provider<SharedStoryDataUseCase> sharedStoryDataUseCaseProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public FeedStoryViewModel_Factory(Provider<FeedStoryUseCase> feedStoryUseCaseProvider,
      Provider<SharedStoryDataUseCase> sharedStoryDataUseCaseProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<Gson> gsonProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.feedStoryUseCaseProvider = feedStoryUseCaseProvider;
    this.sharedStoryDataUseCaseProvider = sharedStoryDataUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.gsonProvider = gsonProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public FeedStoryViewModel get() {
    // Constructor dependencies are resolved first; the field injections below need an existing
    // instance, so they cannot run before this line.
    FeedStoryViewModel instance = newInstance(feedStoryUseCaseProvider.get(), sharedStoryDataUseCaseProvider.get(), resourcesProvider.get(), gsonProvider.get());
    // These three fields are assigned only after the constructor returns, so any code inside
    // FeedStoryViewModel's constructor that reads them runs before they are set.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static FeedStoryViewModel_Factory create(
      Provider<FeedStoryUseCase> feedStoryUseCaseProvider,
      Provider<SharedStoryDataUseCase> sharedStoryDataUseCaseProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<Gson> gsonProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    // Only wraps the providers without calling them, so no dependency is built until get.
    return new FeedStoryViewModel_Factory(feedStoryUseCaseProvider, sharedStoryDataUseCaseProvider, resourcesProvider, gsonProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Takes only the constructor arguments and skips the three field injections, so a caller that
   * uses it directly must set those fields itself, for example through
   * FeedStoryViewModel_MembersInjector.
   */
  public static FeedStoryViewModel newInstance(FeedStoryUseCase feedStoryUseCase,
      SharedStoryDataUseCase sharedStoryDataUseCase, ResourcesProvider resourcesProvider,
      Gson gson) {
    return new FeedStoryViewModel(feedStoryUseCase, sharedStoryDataUseCase, resourcesProvider, gson);
  }
}
