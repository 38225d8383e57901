/*
 * Builds MltSearchProductsViewModel objects in two phases. The constructor receives the
 * MltSearchProductsRepository and the event helper. Then the current-user manager, view-event
 * manager and error mapper are set through the shared NewBaseViewModel_MembersInjector setters.
 * All five providers are stored once and each is resolved on every get(), so each call returns a
 * separate, fully injected view model.
 */
package com.bratera.app.feature.search.mlt.persentation.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.search.mlt.domain.MltSearchProductsRepository;
import com.bratera.app.tracker.event.EventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MltSearchProductsViewModel_Factory implements Factory<MltSearchProductsViewModel> {
  /**
   * Despite the generic name, this provider supplies MltSearchProductsRepository, which is the
   * repository this view model's constructor takes.
   */
  private final Provider<MltSearchProductsRepository> searchProductsRepositoryProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public MltSearchProductsViewModel_Factory(
      Provider<MltSearchProductsRepository> searchProductsRepositoryProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.searchProductsRepositoryProvider = searchProductsRepositoryProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public MltSearchProductsViewModel get() {
    // Only the repository and event helper are constructor arguments, so the three base-class
    // members are still unset inside the MltSearchProductsViewModel constructor.
    MltSearchProductsViewModel instance = newInstance(searchProductsRepositoryProvider.get(), eventHelperProvider.get());
    // These setter calls match MltSearchProductsViewModel_MembersInjector.injectMembers in both
    // members and order, so both injection paths leave the object in the same state.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static MltSearchProductsViewModel_Factory create(
      Provider<MltSearchProductsRepository> searchProductsRepositoryProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new MltSearchProductsViewModel_Factory(searchProductsRepositoryProvider, eventHelperProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Constructor injection only; a view model taken from here lacks the three base-class members
   * until they are injected separately.
   */
  public static MltSearchProductsViewModel newInstance(
      MltSearchProductsRepository searchProductsRepository, EventHelper eventHelper) {
    return new MltSearchProductsViewModel(searchProductsRepository, eventHelper);
  }
}
