/*
 * Sets the three base-class members of an already constructed SharedDynamicFacetViewModel. create
 * wraps the three providers, and injectMembers fetches one value from each and hands it to
 * NewBaseViewModel_MembersInjector. The calls are the same ones
 * SharedDynamicFacetViewModel_Factory.get makes after construction.
 */
package com.bratera.app.feature.search.dynamicfacet.presentation.viewmodel;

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
    "KotlinInternalInJava",
})
public final class SharedDynamicFacetViewModel_MembersInjector implements MembersInjector<SharedDynamicFacetViewModel> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public SharedDynamicFacetViewModel_MembersInjector(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  public static MembersInjector<SharedDynamicFacetViewModel> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new SharedDynamicFacetViewModel_MembersInjector(currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  // Each call fetches a value from its provider at the time of injection, so injecting two
  // instances makes two get calls on each provider.
  @Override
  public void injectMembers(SharedDynamicFacetViewModel instance) {
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
  }
}
