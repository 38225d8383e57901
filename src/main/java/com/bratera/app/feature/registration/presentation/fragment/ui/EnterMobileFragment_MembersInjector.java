/*
 * Fills the authTokenStore field of an EnterMobileFragment. The Provider given to the constructor
 * or to create is kept final. Each injectMembers call takes one value from it and passes it to the
 * static setter, which can also be called alone with a ready AuthTokenStore.
 */
package com.bratera.app.feature.registration.presentation.fragment.ui;

import com.bratera.app.network.auth.AuthTokenStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnterMobileFragment_MembersInjector implements MembersInjector<EnterMobileFragment> {
  private final Provider<AuthTokenStore> authTokenStoreProvider;

  public EnterMobileFragment_MembersInjector(Provider<AuthTokenStore> authTokenStoreProvider) {
    this.authTokenStoreProvider = authTokenStoreProvider;
  }

  public static MembersInjector<EnterMobileFragment> create(
      Provider<AuthTokenStore> authTokenStoreProvider) {
    return new EnterMobileFragment_MembersInjector(authTokenStoreProvider);
  }

  @Override
  public void injectMembers(EnterMobileFragment instance) {
    injectAuthTokenStore(instance, authTokenStoreProvider.get());
  }

  @InjectedFieldSignature("com.bratera.app.feature.registration.presentation.fragment.ui.EnterMobileFragment.authTokenStore")
  public static void injectAuthTokenStore(EnterMobileFragment instance,
      AuthTokenStore authTokenStore) {
    // Writes the field directly, so authTokenStore in EnterMobileFragment must stay non-private
    // and keep the name given in the annotation above.
    instance.authTokenStore = authTokenStore;
  }
}
