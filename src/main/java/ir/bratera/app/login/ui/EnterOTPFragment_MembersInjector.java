/*
 * Injects the navigator, current user manager and auth token store into an EnterOTPFragment.
 * injectMembers fetches each value from its provider and assigns them in a fixed order: first the
 * base fragment's navigator through BaseFragment_MembersInjector, then this fragment's two fields
 * through the static helpers below. Those helpers can also set one field by itself.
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
public final class EnterOTPFragment_MembersInjector implements MembersInjector<EnterOTPFragment> {
  // Kept as a provider, so every injection fetches a value at call time and not when this injector
  // is built.
  private final Provider<Navigator> navigatorProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<AuthTokenStore> authTokenStoreProvider;

  public EnterOTPFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<AuthTokenStore> authTokenStoreProvider) {
    this.navigatorProvider = navigatorProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
  }

  public static MembersInjector<EnterOTPFragment> create(Provider<Navigator> navigatorProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<AuthTokenStore> authTokenStoreProvider) {
    return new EnterOTPFragment_MembersInjector(navigatorProvider, currentUserManagerProvider, authTokenStoreProvider);
  }

  @Override
  public void injectMembers(EnterOTPFragment instance) {
    // The base class injection runs first, so inherited fields are set before the subclass fields.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectCurrentUserManager(instance, currentUserManagerProvider.get());
    injectAuthTokenStore(instance, authTokenStoreProvider.get());
  }

  @InjectedFieldSignature("ir.bratera.app.login.ui.EnterOTPFragment.currentUserManager")
  public static void injectCurrentUserManager(EnterOTPFragment instance,
      CurrentUserManager currentUserManager) {
    // Plain field assignment, so the field must not be private. The annotation names the exact
    // field being set.
    instance.currentUserManager = currentUserManager;
  }

  @InjectedFieldSignature("ir.bratera.app.login.ui.EnterOTPFragment.authTokenStore")
  public static void injectAuthTokenStore(EnterOTPFragment instance, AuthTokenStore authTokenStore) {
    // A repeated call replaces whatever store the fragment already held.
    instance.authTokenStore = authTokenStore;
  }
}
