/*
 * Fills the injectable fields of a VendorProductListFragment that already exists. The constructor
 * and create only store the two providers. Nothing is fetched until injectMembers runs, which
 * takes one value from each provider. It passes the user manager to the base-class injector and
 * the screenshot helper to injectScreenShotUtil.
 */
package ir.bratera.app.vendordetails.ui.products;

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
public final class VendorProductListFragment_MembersInjector implements MembersInjector<VendorProductListFragment> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ScreenShotUtil> screenShotUtilProvider;

  public VendorProductListFragment_MembersInjector(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ScreenShotUtil> screenShotUtilProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.screenShotUtilProvider = screenShotUtilProvider;
  }

  public static MembersInjector<VendorProductListFragment> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ScreenShotUtil> screenShotUtilProvider) {
    return new VendorProductListFragment_MembersInjector(currentUserManagerProvider, screenShotUtilProvider);
  }

  @Override
  public void injectMembers(VendorProductListFragment instance) {
    // The base class's field is set before this subclass's own field, so inherited state is filled
    // first.
    BaseFragment_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    injectScreenShotUtil(instance, screenShotUtilProvider.get());
  }

  @InjectedFieldSignature("ir.bratera.app.vendordetails.ui.products.VendorProductListFragment.screenShotUtil")
  public static void injectScreenShotUtil(VendorProductListFragment instance,
      ScreenShotUtil screenShotUtil) {
    // Direct assignment works only because the field is not private and this class shares its
    // package.
    instance.screenShotUtil = screenShotUtil;
  }
}
