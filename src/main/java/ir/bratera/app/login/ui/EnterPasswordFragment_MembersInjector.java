/*
 * Sets the injectable fields of an EnterPasswordFragment from three providers. injectMembers calls
 * each provider once per call. It assigns the navigator through the base fragment's injector, then
 * the current user manager, then the auth token store through the static methods here. Because
 * those methods are static, a single field can also be set without building this injector.
 */
package ir.bratera.app.login.ui;

import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.navigation.Navigator;
import com.bratera.app.network.auth.AuthTokenStore;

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
public final class EnterPasswordFragment_MembersInjector implements MembersInjector<EnterPasswordFragment> {
  // Providers are stored instead of resolved values, so values are obtained only when
  // injectMembers runs.
  private final Provider<Navigator> navigatorProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<AuthTokenStore> authTokenStoreProvider;

  public EnterPasswordFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<AuthTokenStore> authTokenStoreProvider) {
    this.navigatorProvider = navigatorProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
  }

  public static MembersInjector<EnterPasswordFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<AuthTokenStore> authTokenStoreProvider) {
    return new EnterPasswordFragment_MembersInjector(navigatorProvider, currentUserManagerProvider, authTokenStoreProvider);
  }

  @Override
  public void injectMembers(EnterPasswordFragment instance) {
    // Order matters for consistency with the base class: its navigator field is filled before the
    // fields declared on this fragment.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectCurrentUserManager(instance, currentUserManagerProvider.get());
    injectAuthTokenStore(instance, authTokenStoreProvider.get());
  }

  @InjectedFieldSignature("ir.bratera.app.login.ui.EnterPasswordFragment.currentUserManager")
  public static void injectCurrentUserManager(EnterPasswordFragment instance,
      CurrentUserManager currentUserManager) {
    // Direct access requires the field to be visible from this package. The signature string ties
    // the method to that field.
    instance.currentUserManager = currentUserManager;
  }

  @InjectedFieldSignature("ir.bratera.app.login.ui.EnterPasswordFragment.authTokenStore")
  public static void injectAuthTokenStore(EnterPasswordFragment instance,
      AuthTokenStore authTokenStore) {
    // Calling this again replaces the previously injected store.
    instance.authTokenStore = authTokenStore;
  }
}
