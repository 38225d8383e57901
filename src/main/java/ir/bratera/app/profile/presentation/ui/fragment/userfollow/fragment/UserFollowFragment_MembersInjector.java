/*
 * Fills the injectable fields of a UserFollowFragment after it is constructed, using Dagger
 * Provider objects given at creation. injectMembers first sets the navigator and current-user
 * manager declared on the base fragment through BaseFragment_MembersInjector. It then sets the
 * fragment's own currentUserManager field from a separate provider. Each provider is queried once
 * per injectMembers call, so whether the two CurrentUserManager values are the same object depends
 * on how those providers are bound.
 */
package ir.bratera.app.profile.presentation.ui.fragment.userfollow.fragment;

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
public final class UserFollowFragment_MembersInjector implements MembersInjector<UserFollowFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  /**
   * Feeds the currentUserManager field declared on UserFollowFragment itself, not the one set
   * through the base fragment's injector, so the fragment ends up holding two references.
   */
  private final Provider<CurrentUserManager> currentUserManagerProvider2;

  public UserFollowFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2) {
    this.navigatorProvider = navigatorProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.currentUserManagerProvider2 = currentUserManagerProvider2;
  }

  public static MembersInjector<UserFollowFragment> create(
      Provider<Navigator> navigatorProvider, Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2) {
    return new UserFollowFragment_MembersInjector(navigatorProvider, currentUserManagerProvider, currentUserManagerProvider2);
  }

  @Override
  public void injectMembers(UserFollowFragment instance) {
    // Base-class fields are set before the subclass field, so if a provider throws, the fields
    // after it keep their prior value.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    injectCurrentUserManager(instance, currentUserManagerProvider2.get());
  }

  /**
   * Static so a component can set this one field directly; the annotation records the fully
   * qualified field being assigned.
   */
  @InjectedFieldSignature("ir.bratera.app.profile.presentation.ui.fragment.userfollow.fragment.UserFollowFragment.currentUserManager")
  public static void injectCurrentUserManager(UserFollowFragment instance,
      CurrentUserManager currentUserManager) {
    instance.currentUserManager = currentUserManager;
  }
}
