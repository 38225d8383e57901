/*
 * Dagger field injector for CartPaymentFragment. It holds one provider each for the navigator and
 * the current user manager; injectMembers calls get on both and writes the results into the
 * fragment, the navigator through BaseFragment_MembersInjector and the user manager directly.
 */
package ir.bratera.app.cart.basket.fragment.cart.cartpayment.fragment;

import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import ir.bratera.app.common.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartPaymentFragment_MembersInjector implements MembersInjector<CartPaymentFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  public CartPaymentFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<CurrentUserManager> currentUserManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
  }

  public static MembersInjector<CartPaymentFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<CurrentUserManager> currentUserManagerProvider) {
    return new CartPaymentFragment_MembersInjector(navigatorProvider, currentUserManagerProvider);
  }

  @Override
  public void injectMembers(CartPaymentFragment instance) {
    // Provider.get runs on every injection, so whether fragments share an instance depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectCurrentUserManager(instance, currentUserManagerProvider.get());
  }

  // Static so generated components can set the field without building this injector; the field
  // must be visible from this package.
  @InjectedFieldSignature("ir.bratera.app.cart.basket.fragment.cart.cartpayment.fragment.CartPaymentFragment.currentUserManager")
  public static void injectCurrentUserManager(CartPaymentFragment instance,
      CurrentUserManager currentUserManager) {
    instance.currentUserManager = currentUserManager;
  }
}
