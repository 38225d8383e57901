/*
 * Fills the injectable fields of an OrderFragment from five providers. injectMembers first hands
 * two values to the base fragment's injector and then writes three of the fragment's own fields,
 * calling get() on each provider once per call. Two Navigator providers are kept apart, so the
 * base field and OrderFragment.navigator can receive different instances. Providers are only
 * stored when this injector is built and are resolved when injectMembers runs.
 */
package ir.bratera.app.purchase.order.fragment;

import com.bratera.app.common.features.utils.NetworkUtils;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.navigation.Navigator;
import com.bratera.app.navigation.urlNavigation.urlopener.UrlOpener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.bratera.app.common.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  /**
   * Feeds only the navigator field handled by the base fragment's injector; navigatorProvider
   * feeds OrderFragment's own field.
   */
  private final Provider<Navigator> baseNavigatorProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UrlOpener> urlOpenerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public OrderFragment_MembersInjector(Provider<Navigator> baseNavigatorProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<Navigator> navigatorProvider, Provider<UrlOpener> urlOpenerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.baseNavigatorProvider = baseNavigatorProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.urlOpenerProvider = urlOpenerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  /**
   * Builds the same injector as the constructor does; no provider is resolved until injectMembers
   * runs.
   */
  public static MembersInjector<OrderFragment> create(
      Provider<Navigator> baseNavigatorProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<Navigator> navigatorProvider, Provider<UrlOpener> urlOpenerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new OrderFragment_MembersInjector(baseNavigatorProvider, currentUserManagerProvider, navigatorProvider, urlOpenerProvider, networkUtilsProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    // Base-class fields are written before the fragment's own fields, each from a fresh get() on
    // its provider.
    BaseFragment_MembersInjector.injectNavigator(instance, baseNavigatorProvider.get());
    BaseFragment_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectUrlOpener(instance, urlOpenerProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
  }

  /**
   * Each static setter writes one field directly with no null check, so a single field can be set
   * outside injectMembers.
   */
  @InjectedFieldSignature("ir.bratera.app.purchase.order.fragment.OrderFragment.navigator")
  public static void injectNavigator(OrderFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("ir.bratera.app.purchase.order.fragment.OrderFragment.urlOpener")
  public static void injectUrlOpener(OrderFragment instance, UrlOpener urlOpener) {
    instance.urlOpener = urlOpener;
  }

  @InjectedFieldSignature("ir.bratera.app.purchase.order.fragment.OrderFragment.networkUtils")
  public static void injectNetworkUtils(OrderFragment instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
