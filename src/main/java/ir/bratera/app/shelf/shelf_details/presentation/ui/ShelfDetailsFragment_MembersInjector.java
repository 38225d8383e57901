/*
 * Fills the injected fields of a ShelfDetailsFragment. injectMembers first sets the navigator
 * through the base fragment's injector and then sets the fragment's own networkUtilsKt field. Both
 * values come from providers held since construction, so each injection asks them afresh.
 */
package ir.bratera.app.shelf.shelf_details.presentation.ui;

import com.bratera.app.common.features.utils.NetworkUtils;
import com.bratera.app.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import ir.bratera.app.common.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfDetailsFragment_MembersInjector implements MembersInjector<ShelfDetailsFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<NetworkUtils> networkUtilsKtProvider;

  public ShelfDetailsFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<NetworkUtils> networkUtilsKtProvider) {
    this.navigatorProvider = navigatorProvider;
    this.networkUtilsKtProvider = networkUtilsKtProvider;
  }

  public static MembersInjector<ShelfDetailsFragment> create(
      Provider<Navigator> navigatorProvider, Provider<NetworkUtils> networkUtilsKtProvider) {
    return new ShelfDetailsFragment_MembersInjector(navigatorProvider, networkUtilsKtProvider);
  }

  @Override
  public void injectMembers(ShelfDetailsFragment instance) {
    // The navigator field belongs to the base fragment, so it is set through that class's
    // injector, before the subclass field.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectNetworkUtilsKt(instance, networkUtilsKtProvider.get());
  }

  @InjectedFieldSignature("ir.bratera.app.shelf.shelf_details.presentation.ui.ShelfDetailsFragment.networkUtilsKt")
  public static void injectNetworkUtilsKt(ShelfDetailsFragment instance,
      NetworkUtils networkUtilsKt) {
    // Writes the field directly, so networkUtilsKt must stay visible to this package in
    // ShelfDetailsFragment for this access to compile.
    instance.networkUtilsKt = networkUtilsKt;
  }
}
