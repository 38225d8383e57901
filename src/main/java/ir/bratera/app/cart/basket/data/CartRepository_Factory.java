/*
 * Constructs CartRepository from an AuthTokenStore taken from its provider. Its scope metadata
 * names no scope, and get() builds a new repository on every call.
 */
package ir.bratera.app.cart.basket.data;

import com.bratera.app.network.auth.AuthTokenStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartRepository_Factory implements Factory<CartRepository> {
  private final Provider<AuthTokenStore> authTokenStoreProvider;

  public CartRepository_Factory(Provider<AuthTokenStore> authTokenStoreProvider) {
    this.authTokenStoreProvider = authTokenStoreProvider;
  }

  @Override
  public CartRepository get() {
    // The token store is requested on each call, so every repository gets whatever instance that
    // provider returns at that moment.
    return newInstance(authTokenStoreProvider.get());
  }

  public static CartRepository_Factory create(
      Provider<AuthTokenStore> authTokenStoreProvider) {
    return new CartRepository_Factory(authTokenStoreProvider);
  }

  /**
   * Direct constructor path for callers that already hold an AuthTokenStore.
   */
  public static CartRepository newInstance(AuthTokenStore authTokenStore) {
    return new CartRepository(authTokenStore);
  }
}
