/*
 * Builds IsUserLoggedInUseCase objects for the dependency graph. Each get() pulls an
 * AuthTokenStore and a CurrentUserManager from the two providers and passes them to newInstance,
 * which calls the constructor. The scope metadata is empty, so the factory caches nothing and
 * every get() yields a new use case.
 */
package ir.bratera.app.auth;

import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.network.auth.AuthTokenStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsUserLoggedInUseCase_Factory implements Factory<IsUserLoggedInUseCase> {
  private final Provider<AuthTokenStore> authTokenStoreProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  public IsUserLoggedInUseCase_Factory(Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<CurrentUserManager> currentUserManagerProvider) {
    this.authTokenStoreProvider = authTokenStoreProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
  }

  @Override
  public IsUserLoggedInUseCase get() {
    // Both providers are asked on every call, so their own scoping decides whether the store and
    // the manager are shared between use cases.
    return newInstance(authTokenStoreProvider.get(), currentUserManagerProvider.get());
  }

  public static IsUserLoggedInUseCase_Factory create(
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<CurrentUserManager> currentUserManagerProvider) {
    return new IsUserLoggedInUseCase_Factory(authTokenStoreProvider, currentUserManagerProvider);
  }

  public static IsUserLoggedInUseCase newInstance(AuthTokenStore authTokenStore,
      CurrentUserManager currentUserManager) {
    return new IsUserLoggedInUseCase(authTokenStore, currentUserManager);
  }
}
