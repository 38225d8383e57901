/*
 * Fills the injected fields of a VendorHomeFragment from three providers. injectMembers first sets
 * the base fragment's CurrentUserManager through BaseFragment_MembersInjector, then this
 * fragment's own currentUserManager and screenShotUtil fields. Each provider's get() is called
 * once per injection. The static inject methods each write a single field directly and can also be
 * called on their own.
 */
package ir.bratera.app.vendordetails.ui.home;

import com.bratera.app.common.features.utils.ScreenShotUtil;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.bratera.app.common.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VendorHomeFragment_MembersInjector implements MembersInjector<VendorHomeFragment> {
  // Feeds the field written by BaseFragment_MembersInjector, while currentUserManagerProvider
  // feeds the field on VendorHomeFragment itself, so two separate lookups of the same type happen
  // per injection.
  private final Provider<CurrentUserManager> baseCurrentUserManagerProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ScreenShotUtil> screenShotUtilProvider;

  public VendorHomeFragment_MembersInjector(
      Provider<CurrentUserManager> baseCurrentUserManagerProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ScreenShotUtil> screenShotUtilProvider) {
    this.baseCurrentUserManagerProvider = baseCurrentUserManagerProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.screenShotUtilProvider = screenShotUtilProvider;
  }

  public static MembersInjector<VendorHomeFragment> create(
      Provider<CurrentUserManager> baseCurrentUserManagerProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ScreenShotUtil> screenShotUtilProvider) {
    return new VendorHomeFragment_MembersInjector(baseCurrentUserManagerProvider, currentUserManagerProvider, screenShotUtilProvider);
  }

  @Override
  public void injectMembers(VendorHomeFragment instance) {
    // Superclass members are set before the subclass's own, which follows Dagger's rule of
    // injecting supertype members first.
    BaseFragment_MembersInjector.injectCurrentUserManager(instance, baseCurrentUserManagerProvider.get());
    injectCurrentUserManager(instance, currentUserManagerProvider.get());
    injectScreenShotUtil(instance, screenShotUtilProvider.get());
  }

  @InjectedFieldSignature("ir.bratera.app.vendordetails.ui.home.VendorHomeFragment.currentUserManager")
  public static void injectCurrentUserManager(VendorHomeFragment instance,
      CurrentUserManager currentUserManager) {
    // The field cannot be private, because it is assigned directly from this class in the same
    // package.
    instance.currentUserManager = currentUserManager;
  }

  @InjectedFieldSignature("ir.bratera.app.vendordetails.ui.home.VendorHomeFragment.screenShotUtil")
  public static void injectScreenShotUtil(VendorHomeFragment instance, ScreenShotUtil screenShotUtil) {
    // Like the method above, this does no null check, so whatever value is passed is stored as is.
    instance.screenShotUtil = screenShotUtil;
  }
}
