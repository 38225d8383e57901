/*
 * Injects the three members StoriesViewModel inherits from its base view model into an object that
 * already exists: a CurrentUserManager, a ViewEventManager and a ViewErrorMapper. create stores
 * the providers, and injectMembers resolves each one and passes it to the matching
 * NewBaseViewModel_MembersInjector setter. It does not construct the view model; the calls are the
 * same three that StoriesViewModel_Factory.get makes after construction.
 */
package ir.bratera.app.vendordetails.ui.highlightstory.viewmodel;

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
public final class StoriesViewModel_MembersInjector implements MembersInjector<StoriesViewModel> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public StoriesViewModel_MembersInjector(Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public void injectMembers(StoriesViewModel instance) {
    // Order is current user, then event manager, then error mapper; a provider that throws leaves
    // the later members unset.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
  }

  public static MembersInjector<StoriesViewModel> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new StoriesViewModel_MembersInjector(currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }
}
