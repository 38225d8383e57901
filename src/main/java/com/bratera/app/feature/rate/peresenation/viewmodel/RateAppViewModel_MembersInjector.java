/*
 * Sets the three base view model fields on an already-constructed RateAppViewModel, delegating
 * each assignment to NewBaseViewModel_MembersInjector. It repeats the injection stage of
 * RateAppViewModel_Factory.get, so the two list the same three calls and a change to one belongs
 * in the other. Providers are kept from construction and read only when injectMembers runs.
 */
package com.bratera.app.feature.rate.peresenation.viewmodel;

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
public final class RateAppViewModel_MembersInjector implements MembersInjector<RateAppViewModel> {
  /**
   * Each provider is read once per injectMembers call, so values reflect what the providers return
   * at that moment.
   */
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public RateAppViewModel_MembersInjector(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  public static MembersInjector<RateAppViewModel> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new RateAppViewModel_MembersInjector(currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Calling this again on the same instance overwrites all three fields with newly fetched values.
   */
  @Override
  public void injectMembers(RateAppViewModel instance) {
    // Order matches RateAppViewModel_Factory.get, so both paths populate the fields in the same
    // sequence.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
  }
}
