/*
 * Fills the injectable fields of a ShelfDetailsFragment from four providers captured at
 * construction. injectMembers first sets the current-user manager through the base fragment's
 * injector. It then sets the network utilities, network checker and screenshot helper through this
 * class's static setters, asking each provider once per call. The static setters also let a caller
 * set a single field with a value it already holds.
 */
package ir.bratera.app.vendordetails.ui.shelf.shelf_details.presentation.ui;

import com.bratera.app.common.NetworkChecker;
import com.bratera.app.common.features.utils.NetworkUtils;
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
public final class ShelfDetailsFragment_MembersInjector implements MembersInjector<ShelfDetailsFragment> {
  // Feeds the field declared on the base fragment, which BaseFragment_MembersInjector writes
  // rather than this class.
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<NetworkUtils> networkUtilsKtProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<ScreenShotUtil> screenShotUtilProvider;

  public ShelfDetailsFragment_MembersInjector(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<NetworkUtils> networkUtilsKtProvider, Provider<NetworkChecker> networkCheckerProvider,
      Provider<ScreenShotUtil> screenShotUtilProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.networkUtilsKtProvider = networkUtilsKtProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.screenShotUtilProvider = screenShotUtilProvider;
  }

  // Only stores the providers; none is asked for a value until injectMembers runs.
  public static MembersInjector<ShelfDetailsFragment> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<NetworkUtils> networkUtilsKtProvider, Provider<NetworkChecker> networkCheckerProvider,
      Provider<ScreenShotUtil> screenShotUtilProvider) {
    return new ShelfDetailsFragment_MembersInjector(currentUserManagerProvider, networkUtilsKtProvider, networkCheckerProvider, screenShotUtilProvider);
  }

  // Base-class field first, then the fragment's own fields; each write touches a different field,
  // so the order only decides which provider is asked first.
  @Override
  public void injectMembers(ShelfDetailsFragment instance) {
    BaseFragment_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    injectNetworkUtilsKt(instance, networkUtilsKtProvider.get());
    injectNetworkChecker(instance, networkCheckerProvider.get());
    injectScreenShotUtil(instance, screenShotUtilProvider.get());
  }

  // This and the setters below write fields directly, so networkUtilsKt, networkChecker and
  // screenShotUtil on ShelfDetailsFragment must stay non-private and visible to this package under
  // exactly these names.
  @InjectedFieldSignature("ir.bratera.app.vendordetails.ui.shelf.shelf_details.presentation.ui.ShelfDetailsFragment.networkUtilsKt")
  public static void injectNetworkUtilsKt(ShelfDetailsFragment instance,
      NetworkUtils networkUtilsKt) {
    instance.networkUtilsKt = networkUtilsKt;
  }

  @InjectedFieldSignature("ir.bratera.app.vendordetails.ui.shelf.shelf_details.presentation.ui.ShelfDetailsFragment.networkChecker")
  public static void injectNetworkChecker(ShelfDetailsFragment instance,
      NetworkChecker networkChecker) {
    instance.networkChecker = networkChecker;
  }

  @InjectedFieldSignature("ir.bratera.app.vendordetails.ui.shelf.shelf_details.presentation.ui.ShelfDetailsFragment.screenShotUtil")
  public static void injectScreenShotUtil(ShelfDetailsFragment instance,
      ScreenShotUtil screenShotUtil) {
    instance.screenShotUtil = screenShotUtil;
  }
}
