/*
 * Fills the injectable fields of an EnterNameFragment from three providers. injectMembers first
 * sets the navigator through the base fragment's injector. It then sets the current user manager
 * and the auth token store through this class's static methods, taking each value from its
 * provider at that moment. The static inject methods can also be called alone to set a single
 * field on an existing instance.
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
public final class EnterNameFragment_MembersInjector implements MembersInjector<EnterNameFragment> {
  // Providers are held instead of values, so each injectMembers call asks for its dependency
  // again.
  private final Provider<Navigator> navigatorProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<AuthTokenStore> authTokenStoreProvider;

  public EnterNameFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<AuthTokenStore> authTokenStoreProvider) {
    this.navigatorProvider = navigatorProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
  }

  public static MembersInjector<EnterNameFragment> create(Provider<Navigator> navigatorProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<AuthTokenStore> authTokenStoreProvider) {
    return new EnterNameFragment_MembersInjector(navigatorProvider, currentUserManagerProvider, authTokenStoreProvider);
  }

  @Override
  public void injectMembers(EnterNameFragment instance) {
    // The inherited navigator field is set first, so the base fragment's injection comes before
    // this fragment's own fields.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectCurrentUserManager(instance, currentUserManagerProvider.get());
    injectAuthTokenStore(instance, authTokenStoreProvider.get());
  }

  @InjectedFieldSignature("ir.bratera.app.login.ui.EnterNameFragment.currentUserManager")
  public static void injectCurrentUserManager(EnterNameFragment instance,
      CurrentUserManager currentUserManager) {
    // Direct assignment needs the field to be reachable from this package. The annotation records
    // which field is the target.
    instance.currentUserManager = currentUserManager;
  }

  @InjectedFieldSignature("ir.bratera.app.login.ui.EnterNameFragment.authTokenStore")
  public static void injectAuthTokenStore(EnterNameFragment instance,
      AuthTokenStore authTokenStore) {
    // Overwrites any value already in the field. Running injection twice replaces the earlier
    // store with a newly provided one.
    instance.authTokenStore = authTokenStore;
  }
}
