/*
 * Fills the injected fields of an existing ShelfListFragment. injectMembers first sets
 * CurrentUserManager through the base fragment's injector, then sets networkUtilsKt directly. The
 * two providers are stored at create() time and read on each injectMembers call, so injecting the
 * same fragment twice replaces both values.
 */
package ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.ui;

import com.bratera.app.common.features.utils.NetworkUtils;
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
    "rawtypes"
})
public final class ShelfListFragment_MembersInjector implements MembersInjector<ShelfListFragment> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<NetworkUtils> networkUtilsKtProvider;

  public ShelfListFragment_MembersInjector(Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<NetworkUtils> networkUtilsKtProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.networkUtilsKtProvider = networkUtilsKtProvider;
  }

  public static MembersInjector<ShelfListFragment> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<NetworkUtils> networkUtilsKtProvider) {
    return new ShelfListFragment_MembersInjector(currentUserManagerProvider, networkUtilsKtProvider);
  }

  @Override
  public void injectMembers(ShelfListFragment instance) {
    // The inherited field is assigned by the base fragment's own static injector, not by this
    // class.
    BaseFragment_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    injectNetworkUtilsKt(instance, networkUtilsKtProvider.get());
  }

  // Writes the field directly, so networkUtilsKt must stay accessible from this package. The
  // annotation records which field this method targets.
  @InjectedFieldSignature("ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.ui.ShelfListFragment.networkUtilsKt")
  public static void injectNetworkUtilsKt(ShelfListFragment instance,
      NetworkUtils networkUtilsKt) {
    instance.networkUtilsKt = networkUtilsKt;
  }
}
