/*
 * Fills the three fields that VendorHomeViewModel inherits from NewBaseViewModel on an already
 * built instance. Each injectMembers call takes one value from each provider and hands the writes
 * to NewBaseViewModel_MembersInjector, in the order current user manager, view event manager, view
 * error mapper. These are the same steps VendorHomeViewModel_Factory.get() runs after
 * construction, so an instance made through newInstance can be completed here.
 */
package ir.bratera.app.vendordetails.ui.home;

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
public final class VendorHomeViewModel_MembersInjector implements MembersInjector<VendorHomeViewModel> {
  // All three providers serve fields written through NewBaseViewModel_MembersInjector. None of
  // them writes a field declared on VendorHomeViewModel directly.
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public VendorHomeViewModel_MembersInjector(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  public static MembersInjector<VendorHomeViewModel> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new VendorHomeViewModel_MembersInjector(currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  @Override
  public void injectMembers(VendorHomeViewModel instance) {
    // Calling injectMembers again overwrites all three fields with new provider values. Nothing
    // tracks whether an instance was already injected.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
  }
}
