/*
 * Fills the injectable fields of a VendorReviewFragment from two providers held since
 * construction. injectMembers first sets the current-user manager through the base fragment's
 * injector. It then sets the screenshot helper through this class's own static setter, and each
 * call asks both providers for a value.
 */
package ir.bratera.app.vendordetails.ui.reviews.fragment;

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
public final class VendorReviewFragment_MembersInjector implements MembersInjector<VendorReviewFragment> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ScreenShotUtil> screenShotUtilProvider;

  public VendorReviewFragment_MembersInjector(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ScreenShotUtil> screenShotUtilProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.screenShotUtilProvider = screenShotUtilProvider;
  }

  // Static entry point that only wraps the two providers; no values are drawn from them until
  // injectMembers runs.
  public static MembersInjector<VendorReviewFragment> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ScreenShotUtil> screenShotUtilProvider) {
    return new VendorReviewFragment_MembersInjector(currentUserManagerProvider, screenShotUtilProvider);
  }

  @Override
  public void injectMembers(VendorReviewFragment instance) {
    BaseFragment_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    injectScreenShotUtil(instance, screenShotUtilProvider.get());
  }

  // Writes the field directly, so VendorReviewFragment.screenShotUtil must stay non-private and
  // reachable from this package under this exact name.
  @InjectedFieldSignature("ir.bratera.app.vendordetails.ui.reviews.fragment.VendorReviewFragment.screenShotUtil")
  public static void injectScreenShotUtil(VendorReviewFragment instance,
      ScreenShotUtil screenShotUtil) {
    instance.screenShotUtil = screenShotUtil;
  }
}
