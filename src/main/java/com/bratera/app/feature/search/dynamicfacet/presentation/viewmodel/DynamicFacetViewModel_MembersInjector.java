/*
 * Injects the inherited fields of a DynamicFacetViewModel that already exists. injectMembers takes
 * one value from each of the three providers and passes it to the matching
 * NewBaseViewModel_MembersInjector setter. The class holds no state besides those providers and
 * passes no constructor arguments, so it only completes objects built elsewhere.
 */
package com.bratera.app.feature.search.dynamicfacet.presentation.viewmodel;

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
public final class DynamicFacetViewModel_MembersInjector implements MembersInjector<DynamicFacetViewModel> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  /**
   * Holds ViewEventMapper values, which injectMembers passes to injectViewEventMapper.
   */
  private final Provider<ViewEventMapper> viewEventMapperProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public DynamicFacetViewModel_MembersInjector(Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventMapper> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventMapperProvider = viewEventMapperProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers; the
   * arguments go in constructor order.
   */
  public static MembersInjector<DynamicFacetViewModel> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventMapper> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new DynamicFacetViewModel_MembersInjector(currentUserManagerProvider, viewEventMapperProvider, viewErrorMapperProvider);
  }

  @Override
  public void injectMembers(DynamicFacetViewModel instance) {
    // Each provider is asked once per call, so injecting two instances requests every value twice.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventMapper(instance, viewEventMapperProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
  }
}
