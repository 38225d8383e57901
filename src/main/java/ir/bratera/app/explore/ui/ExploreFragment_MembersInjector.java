/*
 * Sets ExploreFragment's injected fields from five providers: one field is inherited from its base
 * fragment and four are declared on the fragment itself. Each injectMembers call asks every
 * provider for a value once and hands it to a static setter. Each setter assigns its field
 * directly, so those fields must stay visible from this package.
 */
package ir.bratera.app.explore.ui;

import com.bratera.app.common.features.utils.NetworkUtils;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.navigation.urlNavigator.UrlNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.bratera.app.common.base.BaseFragment_MembersInjector;
import ir.bratera.app.user.sharepreference.SharedPreferencesConnector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExploreFragment_MembersInjector implements MembersInjector<ExploreFragment> {
  /**
   * Kept separate from currentUserManagerProvider because the base class and the fragment each
   * declare their own CurrentUserManager field; whether both fields receive the same object
   * depends on the bindings behind the two providers.
   */
  private final Provider<CurrentUserManager> baseCurrentUserManagerProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<NetworkUtils> networkUtilsKtProvider;

  private final Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider;

  private final Provider<UrlNavigator> urlNavigatorProvider;

  public ExploreFragment_MembersInjector(
      Provider<CurrentUserManager> baseCurrentUserManagerProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<NetworkUtils> networkUtilsKtProvider,
      Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider,
      Provider<UrlNavigator> urlNavigatorProvider) {
    this.baseCurrentUserManagerProvider = baseCurrentUserManagerProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.networkUtilsKtProvider = networkUtilsKtProvider;
    this.sharedPreferencesConnectorProvider = sharedPreferencesConnectorProvider;
    this.urlNavigatorProvider = urlNavigatorProvider;
  }

  public static MembersInjector<ExploreFragment> create(
      Provider<CurrentUserManager> baseCurrentUserManagerProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<NetworkUtils> networkUtilsKtProvider,
      Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider,
      Provider<UrlNavigator> urlNavigatorProvider) {
    return new ExploreFragment_MembersInjector(baseCurrentUserManagerProvider, currentUserManagerProvider, networkUtilsKtProvider, sharedPreferencesConnectorProvider, urlNavigatorProvider);
  }

  @Override
  public void injectMembers(ExploreFragment instance) {
    // The base field is filled first, then the fragment's own fields in declaration order. Nothing
    // reads the fields in between, so the order only shows when a provider throws, which leaves
    // every later field unassigned.
    BaseFragment_MembersInjector.injectCurrentUserManager(instance, baseCurrentUserManagerProvider.get());
    injectCurrentUserManager(instance, currentUserManagerProvider.get());
    injectNetworkUtilsKt(instance, networkUtilsKtProvider.get());
    injectSharedPreferencesConnector(instance, sharedPreferencesConnectorProvider.get());
    injectUrlNavigator(instance, urlNavigatorProvider.get());
  }

  /**
   * Each static setter writes one field and can be called on its own, so a single dependency can
   * be replaced without running the whole injector. The annotation records the fully qualified
   * name of the field the setter targets.
   */
  @InjectedFieldSignature("ir.bratera.app.explore.ui.ExploreFragment.currentUserManager")
  public static void injectCurrentUserManager(ExploreFragment instance,
      CurrentUserManager currentUserManager) {
    instance.currentUserManager = currentUserManager;
  }

  @InjectedFieldSignature("ir.bratera.app.explore.ui.ExploreFragment.networkUtilsKt")
  public static void injectNetworkUtilsKt(ExploreFragment instance, NetworkUtils networkUtilsKt) {
    instance.networkUtilsKt = networkUtilsKt;
  }

  @InjectedFieldSignature("ir.bratera.app.explore.ui.ExploreFragment.sharedPreferencesConnector")
  public static void injectSharedPreferencesConnector(ExploreFragment instance,
      SharedPreferencesConnector sharedPreferencesConnector) {
    instance.sharedPreferencesConnector = sharedPreferencesConnector;
  }

  @InjectedFieldSignature("ir.bratera.app.explore.ui.ExploreFragment.urlNavigator")
  public static void injectUrlNavigator(ExploreFragment instance, UrlNavigator urlNavigator) {
    instance.urlNavigator = urlNavigator;
  }
}
