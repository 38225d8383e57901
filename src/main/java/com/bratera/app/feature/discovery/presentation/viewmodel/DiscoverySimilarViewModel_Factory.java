/*
 * Builds DiscoverySimilarViewModel instances on demand from five providers. get passes the
 * repository and the event helper to the constructor through newInstance. It then sets three
 * fields inherited from the base view model through NewBaseViewModel_MembersInjector, so a view
 * model is only fully wired once get returns. Each get call constructs a new object and queries
 * every provider again.
 */
package com.bratera.app.feature.discovery.presentation.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.discovery.domain.repository.DiscoveryRepository;
import com.bratera.app.tracker.event.EventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoverySimilarViewModel_Factory implements Factory<DiscoverySimilarViewModel> {
  private final Provider<DiscoveryRepository> discoveryRepositoryProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  /**
   * Supplies the ViewEventManager that get passes to injectViewEventManager.
   */
  private final Provider<ViewEventManager> viewEventMapperProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public DiscoverySimilarViewModel_Factory(Provider<DiscoveryRepository> discoveryRepositoryProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.discoveryRepositoryProvider = discoveryRepositoryProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventMapperProvider = viewEventMapperProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public DiscoverySimilarViewModel get() {
    // Constructor arguments are resolved first because member injection needs an object that
    // already exists. The base fields are still unset while the constructor runs, so the
    // constructor cannot rely on them.
    DiscoverySimilarViewModel instance = newInstance(discoveryRepositoryProvider.get(), eventHelperProvider.get());
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventMapperProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; the providers are kept as given and none is read here.
   */
  public static DiscoverySimilarViewModel_Factory create(
      Provider<DiscoveryRepository> discoveryRepositoryProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new DiscoverySimilarViewModel_Factory(discoveryRepositoryProvider, eventHelperProvider, currentUserManagerProvider, viewEventMapperProvider, viewErrorMapperProvider);
  }

  /**
   * Takes values that are already resolved and performs no member injection, so a view model built
   * only through this method lacks the three base fields.
   */
  public static DiscoverySimilarViewModel newInstance(DiscoveryRepository discoveryRepository,
      EventHelper eventHelper) {
    return new DiscoverySimilarViewModel(discoveryRepository, eventHelper);
  }
}
