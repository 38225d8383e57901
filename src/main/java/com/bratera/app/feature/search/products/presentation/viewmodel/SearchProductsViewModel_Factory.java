/*
 * Builds a SearchProductsViewModel for Dagger in two phases. First, get() pulls a repository, a
 * current-user manager, a feature-flag helper, an event helper and an A/B testing helper from
 * their providers and hands them to the constructor through newInstance. Then it sets three
 * base-class members (a current-user manager, a view-event manager and a view-error mapper)
 * through NewBaseViewModel_MembersInjector. The eight providers are fixed when create() or the
 * constructor wires them, and every get() call shares them.
 */
package com.bratera.app.feature.search.products.presentation.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.search.products.domain.SearchProductsRepository;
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
public final class SearchProductsViewModel_Factory implements Factory<SearchProductsViewModel> {
    // The factory stores providers rather than values, so each get() asks them again and receives
    // whatever their own bindings yield at that moment.
    private final Provider<SearchProductsRepository> repositoryProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<ABTestingHelper> abTestingHelperProvider;

  // This second CurrentUserManager provider feeds only the base-class member, not the constructor
  // argument. The two yield the same object only if the CurrentUserManager binding is scoped.
  private final Provider<CurrentUserManager> currentUserManagerProvider2;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public SearchProductsViewModel_Factory(Provider<SearchProductsRepository> repositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<ABTestingHelper> abTestingHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.abTestingHelperProvider = abTestingHelperProvider;
    this.currentUserManagerProvider2 = currentUserManagerProvider2;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public SearchProductsViewModel get() {
    // Constructor arguments are resolved left to right in the order newInstance declares them. If
    // any provider throws, the build stops before any base-class member is set.
    SearchProductsViewModel instance = newInstance(repositoryProvider.get(), currentUserManagerProvider.get(), featureFlagHelperProvider.get(), eventHelperProvider.get(), abTestingHelperProvider.get());
    // Members are set only after the constructor has returned. The base-class current-user
    // manager, view-event manager and error mapper are therefore still unset while the constructor
    // body runs, and the constructor must not read them.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider2.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  // Takes the providers in the same order as the constructor. Swapping two of different types
  // would not compile, but the two CurrentUserManager providers could be exchanged without any
  // error.
  public static SearchProductsViewModel_Factory create(
      Provider<SearchProductsRepository> repositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<ABTestingHelper> abTestingHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new SearchProductsViewModel_Factory(repositoryProvider, currentUserManagerProvider, featureFlagHelperProvider, eventHelperProvider, abTestingHelperProvider, currentUserManagerProvider2, viewEventManagerProvider, viewErrorMapperProvider);
  }

  // Only runs the constructor, so an instance obtained here lacks the three base-class members
  // until something sets them, as get() or the members injector does.
  public static SearchProductsViewModel newInstance(SearchProductsRepository repository,
      CurrentUserManager currentUserManager, FeatureFlagHelper featureFlagHelper,
      EventHelper eventHelper, ABTestingHelper abTestingHelper) {
    return new SearchProductsViewModel(repository, currentUserManager, featureFlagHelper, eventHelper, abTestingHelper);
  }
}
