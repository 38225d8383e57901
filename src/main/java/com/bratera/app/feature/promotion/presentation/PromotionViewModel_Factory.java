/*
 * Builds PromotionViewModel objects for Dagger in two stages. First a PromotionReader and an
 * EventHelper go to the constructor, then a CurrentUserManager, a ViewEventManager and a
 * ViewErrorMapper are set on the instance through NewBaseViewModel_MembersInjector. The five
 * providers are held from construction and asked only in get(). The member steps repeat
 * PromotionViewModel_MembersInjector.injectMembers, so a new base-class dependency has to be added
 * in both places.
 */
package com.bratera.app.feature.promotion.presentation;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.promotion.domain.repository.PromotionReader;
import com.bratera.app.tracker.common.EventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionViewModel_Factory implements Factory<PromotionViewModel> {
  private final Provider<PromotionReader> readerProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public PromotionViewModel_Factory(Provider<PromotionReader> readerProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.readerProvider = readerProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public PromotionViewModel get() {
    // Construction comes first, so the PromotionViewModel constructor runs before these calls set
    // any of the three base-class fields below, and it must not rely on them.
    PromotionViewModel instance = newInstance(readerProvider.get(), eventHelperProvider.get());
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static PromotionViewModel_Factory create(Provider<PromotionReader> readerProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new PromotionViewModel_Factory(readerProvider, eventHelperProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Builds only the constructor-injected part. A caller using this directly must still supply the
   * three base-class members itself, for example through PromotionViewModel_MembersInjector.
   */
  public static PromotionViewModel newInstance(PromotionReader reader, EventHelper eventHelper) {
    return new PromotionViewModel(reader, eventHelper);
  }
}
