/*
 * Sets three base-class members on a MixedDiscoveryViewModel that already exists: the current user
 * manager, the view event manager and the view error mapper. It keeps one provider per member. On
 * each injectMembers call it asks each provider for a value and hands it to
 * NewBaseViewModel_MembersInjector. These are the same steps MixedDiscoveryViewModel_Factory.get()
 * performs after construction.
 */
package com.bratera.app.feature.discovery.presentation.viewmodel;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MixedDiscoveryViewModel_MembersInjector implements MembersInjector<MixedDiscoveryViewModel> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  // Only stores the providers; nothing is resolved until injectMembers runs.
  public MixedDiscoveryViewModel_MembersInjector(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  // Wraps the three providers in a new injector in constructor order; no provider is called here.
  public static MembersInjector<MixedDiscoveryViewModel> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new MixedDiscoveryViewModel_MembersInjector(currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  // Each call asks the providers again, so injecting one instance twice makes two requests per
  // provider. Members are assigned in the order current user, event manager, error mapper.
  @Override
  public void injectMembers(MixedDiscoveryViewModel instance) {
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
  }
}
