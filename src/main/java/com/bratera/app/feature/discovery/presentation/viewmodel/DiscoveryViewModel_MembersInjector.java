/*
 * Sets the three base view model fields on a DiscoveryViewModel that has already been built. The
 * providers given at construction are read in injectMembers, and each value goes through a static
 * setter in NewBaseViewModel_MembersInjector. Unlike DiscoveryViewModel_Factory, this class
 * supplies no constructor arguments, so the only CurrentUserManager it delivers is the one for the
 * inherited field.
 */
package com.bratera.app.feature.discovery.presentation.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventMapper;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DiscoveryViewModel_MembersInjector implements MembersInjector<DiscoveryViewModel> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventMapper> viewEventMapperProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public DiscoveryViewModel_MembersInjector(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventMapper> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventMapperProvider = viewEventMapperProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  public static MembersInjector<DiscoveryViewModel> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventMapper> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new DiscoveryViewModel_MembersInjector(currentUserManagerProvider, viewEventMapperProvider, viewErrorMapperProvider);
  }

  /**
   * Nothing guards against repeated calls on the same instance. Each call reads the providers
   * again and passes whatever they return to the setters.
   */
  @Override
  public void injectMembers(DiscoveryViewModel instance) {
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventMapper(instance, viewEventMapperProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
  }
}
