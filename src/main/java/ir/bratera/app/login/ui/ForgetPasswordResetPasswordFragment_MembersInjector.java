/*
 * Fills the injectable fields of a ForgetPasswordResetPasswordFragment from three held providers.
 * injectMembers first passes the navigator to the base fragment's injector. It then assigns the
 * current user manager and the auth token store through the static methods in this class. Each
 * value is taken from its provider during that call. create and the constructor only store the
 * providers, so nothing is resolved until injection runs.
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
public final class ForgetPasswordResetPasswordFragment_MembersInjector implements MembersInjector<ForgetPasswordResetPasswordFragment> {
  // Held as a provider, so the navigator is looked up only when injectMembers runs.
  private final Provider<Navigator> navigatorProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<AuthTokenStore> authTokenStoreProvider;

  // The constructor stores the three providers without calling them. A failing provider surfaces
  // during injection, not here.
  public ForgetPasswordResetPasswordFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<AuthTokenStore> authTokenStoreProvider) {
    this.navigatorProvider = navigatorProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
  }

  public static MembersInjector<ForgetPasswordResetPasswordFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<AuthTokenStore> authTokenStoreProvider) {
    return new ForgetPasswordResetPasswordFragment_MembersInjector(navigatorProvider, currentUserManagerProvider, authTokenStoreProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordResetPasswordFragment instance) {
    // The inherited navigator is injected first, followed by this fragment's own fields.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectCurrentUserManager(instance, currentUserManagerProvider.get());
    injectAuthTokenStore(instance, authTokenStoreProvider.get());
  }

  @InjectedFieldSignature("ir.bratera.app.login.ui.ForgetPasswordResetPasswordFragment.currentUserManager")
  public static void injectCurrentUserManager(ForgetPasswordResetPasswordFragment instance,
      CurrentUserManager currentUserManager) {
    // Direct assignment needs the field to be accessible from this package. The annotation records
    // the field it writes.
    instance.currentUserManager = currentUserManager;
  }

  @InjectedFieldSignature("ir.bratera.app.login.ui.ForgetPasswordResetPasswordFragment.authTokenStore")
  public static void injectAuthTokenStore(ForgetPasswordResetPasswordFragment instance,
      AuthTokenStore authTokenStore) {
    // Overwrites the fragment's current store. Injecting the same instance again replaces it with
    // a newly provided value.
    instance.authTokenStore = authTokenStore;
  }
}
