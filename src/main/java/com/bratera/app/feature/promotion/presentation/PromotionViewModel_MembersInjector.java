/*
 * Sets the three dependencies that PromotionViewModel inherits from its base view model, on an
 * instance that already exists. The providers are stored at construction. Each injectMembers call
 * asks every provider again and forwards the values to NewBaseViewModel_MembersInjector, which
 * writes them onto the instance. PromotionViewModel_Factory.get() runs the same three steps after
 * its constructor call, so the two lists must stay in step.
 */
package com.bratera.app.feature.promotion.presentation;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PromotionViewModel_MembersInjector implements MembersInjector<PromotionViewModel> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public PromotionViewModel_MembersInjector(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  public static MembersInjector<PromotionViewModel> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new PromotionViewModel_MembersInjector(currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  @Override
  public void injectMembers(PromotionViewModel instance) {
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
  }
}
