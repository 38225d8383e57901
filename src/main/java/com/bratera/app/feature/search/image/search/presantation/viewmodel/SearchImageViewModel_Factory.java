/*
 * Builds SearchImageViewModel objects in two phases. First, constructor injection passes the image
 * repository and the event helper. Then field injection sets the current-user manager, view-event
 * manager and error mapper through the shared NewBaseViewModel_MembersInjector setters. All five
 * providers are stored at construction and each is queried on every get(), so each call returns a
 * new, fully populated view model.
 */
package com.bratera.app.feature.search.image.search.presantation.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.search.image.search.domain.SearchImageRepository;
import com.bratera.app.tracker.event.EventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchImageViewModel_Factory implements Factory<SearchImageViewModel> {
  private final Provider<SearchImageRepository> searchImageRepositoryProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public SearchImageViewModel_Factory(Provider<SearchImageRepository> searchImageRepositoryProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.searchImageRepositoryProvider = searchImageRepositoryProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public SearchImageViewModel get() {
    // Only two of the five dependencies go through the constructor, so the three base-class
    // members are not yet set while the SearchImageViewModel constructor runs.
    SearchImageViewModel instance = newInstance(searchImageRepositoryProvider.get(), eventHelperProvider.get());
    // The same three setters, in the same order, appear in
    // SearchImageViewModel_MembersInjector.injectMembers; keeping both in step keeps the two
    // injection paths equivalent.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static SearchImageViewModel_Factory create(
      Provider<SearchImageRepository> searchImageRepositoryProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new SearchImageViewModel_Factory(searchImageRepositoryProvider, eventHelperProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Performs constructor injection only; a view model obtained from this method alone lacks the
   * three base-class members that get() adds afterwards.
   */
  public static SearchImageViewModel newInstance(SearchImageRepository searchImageRepository,
      EventHelper eventHelper) {
    return new SearchImageViewModel(searchImageRepository, eventHelper);
  }
}
