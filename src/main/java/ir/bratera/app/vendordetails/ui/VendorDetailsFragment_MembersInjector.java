/*
 * Fills the injected fields of an already-created VendorDetailsFragment. injectMembers takes one
 * value from each of six providers and writes them in a fixed order: first the current-user
 * manager belonging to the base fragment, then the network utilities, network checker, screenshot
 * utility, the fragment's own current-user manager and the feature-flag helper. Each static inject
 * method only assigns one field, so the methods can also be called singly. Nothing is cached here,
 * and every injectMembers call asks each provider again.
 */
package ir.bratera.app.vendordetails.ui;

import com.bratera.app.common.NetworkChecker;
import com.bratera.app.common.features.utils.NetworkUtils;
import com.bratera.app.common.features.utils.ScreenShotUtil;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.bratera.app.common.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VendorDetailsFragment_MembersInjector implements MembersInjector<VendorDetailsFragment> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<NetworkUtils> networkUtilsKtProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<ScreenShotUtil> screenShotUtilProvider;

  /**
   * A second provider of the same type, feeding the field that the fragment declares itself;
   * whether it returns the same object as the first depends on the scope of the binding behind it.
   */
  private final Provider<CurrentUserManager> currentUserManagerProvider2;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  public VendorDetailsFragment_MembersInjector(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<NetworkUtils> networkUtilsKtProvider, Provider<NetworkChecker> networkCheckerProvider,
      Provider<ScreenShotUtil> screenShotUtilProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.networkUtilsKtProvider = networkUtilsKtProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.screenShotUtilProvider = screenShotUtilProvider;
    this.currentUserManagerProvider2 = currentUserManagerProvider2;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
  }

  /**
   * Returns a new injector on each call; the arguments map onto the constructor in the same order.
   */
  public static MembersInjector<VendorDetailsFragment> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<NetworkUtils> networkUtilsKtProvider, Provider<NetworkChecker> networkCheckerProvider,
      Provider<ScreenShotUtil> screenShotUtilProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    return new VendorDetailsFragment_MembersInjector(currentUserManagerProvider, networkUtilsKtProvider, networkCheckerProvider, screenShotUtilProvider, currentUserManagerProvider2, featureFlagHelperProvider);
  }

  @Override
  public void injectMembers(VendorDetailsFragment instance) {
    // The base fragment's field is assigned through BaseFragment_MembersInjector because that
    // field is declared in the superclass, not in VendorDetailsFragment.
    BaseFragment_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    injectNetworkUtilsKt(instance, networkUtilsKtProvider.get());
    injectNetworkChecker(instance, networkCheckerProvider.get());
    injectScreenShotUtil(instance, screenShotUtilProvider.get());
    // Assigns the fragment's own currentUserManager, which is a separate field from the base-class
    // one set above even though both have the same type.
    injectCurrentUserManager(instance, currentUserManagerProvider2.get());
    injectFeatureFlagHelper(instance, featureFlagHelperProvider.get());
  }

  /**
   * The InjectedFieldSignature names the exact field this method writes, which keeps it apart from
   * the base-class field set by BaseFragment_MembersInjector.
   */
  @InjectedFieldSignature("ir.bratera.app.vendordetails.ui.VendorDetailsFragment.currentUserManager")
  public static void injectCurrentUserManager(VendorDetailsFragment instance,
      CurrentUserManager currentUserManager) {
    // Plain field write with no null check, so a null returned by the provider is stored as it is.
    instance.currentUserManager = currentUserManager;
  }

  @InjectedFieldSignature("ir.bratera.app.vendordetails.ui.VendorDetailsFragment.networkUtilsKt")
  public static void injectNetworkUtilsKt(VendorDetailsFragment instance,
      NetworkUtils networkUtilsKt) {
    instance.networkUtilsKt = networkUtilsKt;
  }

  @InjectedFieldSignature("ir.bratera.app.vendordetails.ui.VendorDetailsFragment.networkChecker")
  public static void injectNetworkChecker(VendorDetailsFragment instance,
      NetworkChecker networkChecker) {
    instance.networkChecker = networkChecker;
  }

  @InjectedFieldSignature("ir.bratera.app.vendordetails.ui.VendorDetailsFragment.screenShotUtil")
  public static void injectScreenShotUtil(VendorDetailsFragment instance,
      ScreenShotUtil screenShotUtil) {
    instance.screenShotUtil = screenShotUtil;
  }

  @InjectedFieldSignature("ir.bratera.app.vendordetails.ui.VendorDetailsFragment.featureFlagHelper")
  public static void injectFeatureFlagHelper(VendorDetailsFragment instance,
      FeatureFlagHelper featureFlagHelper) {
    instance.featureFlagHelper = featureFlagHelper;
  }
}
