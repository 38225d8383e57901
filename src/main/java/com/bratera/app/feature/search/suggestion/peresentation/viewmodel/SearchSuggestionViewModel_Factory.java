/*
 * Builds a SearchSuggestionViewModel for Dagger in two phases. First, get() resolves a suggestion
 * repository, a current-user manager, an event helper, a feature-flag helper and an A/B testing
 * helper and passes them to the constructor via newInstance. Then it sets three base-class members
 * (a current-user manager, a view-event manager and a view-error mapper) through
 * NewBaseViewModel_MembersInjector. All eight providers are fixed when the factory is created and
 * are shared by every get() call.
 */
package com.bratera.app.feature.search.suggestion.peresentation.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.search.suggestion.domain.SearchSuggestionRepository;
import com.bratera.app.tracker.domain.abTesting.ABTestingHelper;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;
import com.bratera.app.tracker.event.EventHelper;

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
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SearchSuggestionViewModel_Factory implements Factory<SearchSuggestionViewModel> {
  // Providers are kept instead of resolved values, so each get() asks them again and receives
  // whatever their bindings currently yield.
  private final Provider<SearchSuggestionRepository> searchSuggestionRepositoryProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<ABTestingHelper> abTestingHelperProvider;

  // This separate CurrentUserManager provider is used only for the base-class member. It matches
  // the constructor's object only if the CurrentUserManager binding is scoped.
  private final Provider<CurrentUserManager> currentUserManagerProvider2;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public SearchSuggestionViewModel_Factory(
      Provider<SearchSuggestionRepository> searchSuggestionRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<ABTestingHelper> abTestingHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.searchSuggestionRepositoryProvider = searchSuggestionRepositoryProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.abTestingHelperProvider = abTestingHelperProvider;
    this.currentUserManagerProvider2 = currentUserManagerProvider2;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public SearchSuggestionViewModel get() {
    // Here the event helper comes before the feature-flag helper, the reverse of the
    // search-products factory, so argument lists copied between the two must be reordered. A
    // provider that throws aborts the build before any member is set.
    SearchSuggestionViewModel instance = newInstance(searchSuggestionRepositoryProvider.get(), currentUserManagerProvider.get(), eventHelperProvider.get(), featureFlagHelperProvider.get(), abTestingHelperProvider.get());
    // Members are set only once the constructor has finished, so code in the constructor body
    // cannot yet rely on the three base-class members.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider2.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  // Parameter order mirrors the constructor. Mixing up providers of different types fails to
  // compile, but the two CurrentUserManager providers could be exchanged unnoticed.
  public static SearchSuggestionViewModel_Factory create(
      Provider<SearchSuggestionRepository> searchSuggestionRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<ABTestingHelper> abTestingHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new SearchSuggestionViewModel_Factory(searchSuggestionRepositoryProvider, currentUserManagerProvider, eventHelperProvider, featureFlagHelperProvider, abTestingHelperProvider, currentUserManagerProvider2, viewEventManagerProvider, viewErrorMapperProvider);
  }

  // Runs only the constructor, so the returned view model still lacks its three base-class members
  // until get() or the members injector sets them.
  public static SearchSuggestionViewModel newInstance(
      SearchSuggestionRepository searchSuggestionRepository, CurrentUserManager currentUserManager,
      EventHelper eventHelper, FeatureFlagHelper featureFlagHelper,
      ABTestingHelper abTestingHelper) {
    return new SearchSuggestionViewModel(searchSuggestionRepository, currentUserManager, eventHelper, featureFlagHelper, abTestingHelper);
  }
}
