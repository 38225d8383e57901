/*
 * Creates DiscoveryViewModel instances from six providers. get builds the object by passing a
 * repository, an event helper and a CurrentUserManager to the constructor. It then sets three
 * fields inherited from the base view model, one of which is a second CurrentUserManager drawn
 * from a separate provider. Every get call makes a new view model and reads each provider again,
 * and whether the two CurrentUserManager values are the same object depends on those providers.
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
public final class DiscoveryViewModel_Factory implements Factory<DiscoveryViewModel> {
  private final Provider<DiscoveryRepository> discoveryRepositoryProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  /**
   * Kept apart from currentUserManagerProvider: that provider feeds the constructor, while this
   * one feeds the inherited field that is set after construction.
   */
  private final Provider<CurrentUserManager> currentUserManagerProvider2;

  private final Provider<ViewEventManager> viewEventMapperProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public DiscoveryViewModel_Factory(Provider<DiscoveryRepository> discoveryRepositoryProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.discoveryRepositoryProvider = discoveryRepositoryProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.currentUserManagerProvider2 = currentUserManagerProvider2;
    this.viewEventMapperProvider = viewEventMapperProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public DiscoveryViewModel get() {
    // The three constructor arguments are resolved first. The inherited fields below can only be
    // set on an object that already exists, so code in the constructor sees them unset.
    DiscoveryViewModel instance = newInstance(discoveryRepositoryProvider.get(), eventHelperProvider.get(), currentUserManagerProvider.get());
    // Sets the base class's field from the second provider, after the constructor has already
    // received the value from the first.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider2.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventMapperProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; no provider is read until get runs.
   */
  public static DiscoveryViewModel_Factory create(
      Provider<DiscoveryRepository> discoveryRepositoryProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new DiscoveryViewModel_Factory(discoveryRepositoryProvider, eventHelperProvider, currentUserManagerProvider, currentUserManagerProvider2, viewEventMapperProvider, viewErrorMapperProvider);
  }

  /**
   * Performs construction only, so a view model made here without going through get has none of
   * the three base fields set.
   */
  public static DiscoveryViewModel newInstance(DiscoveryRepository discoveryRepository,
      EventHelper eventHelper, CurrentUserManager currentUserManager) {
    return new DiscoveryViewModel(discoveryRepository, eventHelper, currentUserManager);
  }
}
