/*
 * Fills two fields of an EnterNameFragment, currentUserManager and authTokenStore, from Providers
 * handed in at construction. The constructor and create take the Providers in the same order, user
 * manager first, and keep them final. injectMembers asks each Provider for one value per call and
 * passes it to the matching public static setter.
 */
package com.bratera.app.feature.registration.presentation.fragment.ui;

import com.bratera.app.currentuser.CurrentUserManager;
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
public final class EnterNameFragment_MembersInjector implements MembersInjector<EnterNameFragment> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<AuthTokenStore> authTokenStoreProvider;

  public EnterNameFragment_MembersInjector(Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<AuthTokenStore> authTokenStoreProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
  }

  public static MembersInjector<EnterNameFragment> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<AuthTokenStore> authTokenStoreProvider) {
    return new EnterNameFragment_MembersInjector(currentUserManagerProvider, authTokenStoreProvider);
  }

  @Override
  public void injectMembers(EnterNameFragment instance) {
    // The user manager is set before the token store. Neither setter reads the other field, so the
    // order changes nothing in the result.
    injectCurrentUserManager(instance, currentUserManagerProvider.get());
    injectAuthTokenStore(instance, authTokenStoreProvider.get());
  }

  @InjectedFieldSignature("com.bratera.app.feature.registration.presentation.fragment.ui.EnterNameFragment.currentUserManager")
  public static void injectCurrentUserManager(EnterNameFragment instance,
      CurrentUserManager currentUserManager) {
    // A plain field write: currentUserManager in EnterNameFragment must stay non-private and keep
    // this exact name for the assignment to compile.
    instance.currentUserManager = currentUserManager;
  }

  @InjectedFieldSignature("com.bratera.app.feature.registration.presentation.fragment.ui.EnterNameFragment.authTokenStore")
  public static void injectAuthTokenStore(EnterNameFragment instance,
      AuthTokenStore authTokenStore) {
    instance.authTokenStore = authTokenStore;
  }
}
