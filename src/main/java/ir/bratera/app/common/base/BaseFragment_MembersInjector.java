/*
 * Dagger members injector for BaseFragment, built from one CurrentUserManager provider.
 * injectMembers reads that provider and passes the result to injectCurrentUserManager, which
 * assigns the package-visible field directly. injectNavigator is a separate static setter for the
 * public navigator field; it takes a ready Navigator as an argument instead of a provider.
 */
package ir.bratera.app.common.base;

import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  public BaseFragment_MembersInjector(Provider<CurrentUserManager> currentUserManagerProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<CurrentUserManager> currentUserManagerProvider) {
    return new BaseFragment_MembersInjector(currentUserManagerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // get() is called at injection time, not at construction, so the provider's binding must be
    // ready by the time the fragment is injected.
    injectCurrentUserManager(instance, currentUserManagerProvider.get());
  }

  @InjectedFieldSignature("ir.bratera.app.common.base.BaseFragment.currentUserManager")
  public static void injectCurrentUserManager(BaseFragment instance,
      CurrentUserManager currentUserManager) {
    instance.currentUserManager = currentUserManager;
  }

  @InjectedFieldSignature("ir.bratera.app.common.base.BaseFragment.navigator")
  public static void injectNavigator(BaseFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
