/*
 * Fills the dependency fields of a user reviews fragment from providers. Each injection first sets
 * the navigator and current user manager declared on the base fragment through the base injector's
 * static helpers. It then sets the fragment's own currentUserManager field from a separate
 * provider. Providers are read on every injectMembers call, so what each call receives depends on
 * how those providers are scoped.
 */
package ir.bratera.app.reviewuser.fragment;

import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.bratera.app.common.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UserReviewsFragment_MembersInjector implements MembersInjector<UserReviewsFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  /**
   * A second CurrentUserManager provider that feeds the fragment's own field, separate from the
   * one used for the base fragment field.
   */
  private final Provider<CurrentUserManager> fragmentCurrentUserManagerProvider;

  public UserReviewsFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<CurrentUserManager> fragmentCurrentUserManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.fragmentCurrentUserManagerProvider = fragmentCurrentUserManagerProvider;
  }

  public static MembersInjector<UserReviewsFragment> create(Provider<Navigator> navigatorProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<CurrentUserManager> fragmentCurrentUserManagerProvider) {
    return new UserReviewsFragment_MembersInjector(navigatorProvider, currentUserManagerProvider, fragmentCurrentUserManagerProvider);
  }

  @Override
  public void injectMembers(UserReviewsFragment instance) {
    // Base fragment fields are set first, then the subclass field.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    injectCurrentUserManager(instance, fragmentCurrentUserManagerProvider.get());
  }

  @InjectedFieldSignature("ir.bratera.app.reviewuser.fragment.UserReviewsFragment.currentUserManager")
  public static void injectCurrentUserManager(UserReviewsFragment instance,
      CurrentUserManager currentUserManager) {
    // The field is written directly, so it must be visible from this package.
    instance.currentUserManager = currentUserManager;
  }
}
