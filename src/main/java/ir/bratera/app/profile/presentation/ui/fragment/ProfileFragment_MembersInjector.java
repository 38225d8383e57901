/*
 * Fills the injectable fields of a ProfileFragment from four providers. injectMembers first sets
 * the two fields declared in the base fragment through BaseFragment_MembersInjector. It then sets
 * the fragment's own currentUserManager and screenShotUtil. There are two CurrentUserManager
 * providers because the base class and ProfileFragment each have a field of that name, and both
 * fields have to be filled.
 */
package ir.bratera.app.profile.presentation.ui.fragment;

import com.bratera.app.common.features.utils.ScreenShotUtil;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  // Feeds ProfileFragment's own currentUserManager field, while the first provider feeds the field
  // of the same name in the base class.
  private final Provider<CurrentUserManager> currentUserManagerProvider2;

  private final Provider<ScreenShotUtil> screenShotUtilProvider;

  public ProfileFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ScreenShotUtil> screenShotUtilProvider) {
    this.navigatorProvider = navigatorProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.currentUserManagerProvider2 = currentUserManagerProvider2;
    this.screenShotUtilProvider = screenShotUtilProvider;
  }

  public static MembersInjector<ProfileFragment> create(Provider<Navigator> navigatorProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ScreenShotUtil> screenShotUtilProvider) {
    return new ProfileFragment_MembersInjector(navigatorProvider, currentUserManagerProvider, currentUserManagerProvider2, screenShotUtilProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Base-class fields are set first, so injection runs from superclass to subclass.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    // Each of the two providers is queried separately, so whether both currentUserManager fields
    // hold the same object depends on their scoping.
    injectCurrentUserManager(instance, currentUserManagerProvider2.get());
    injectScreenShotUtil(instance, screenShotUtilProvider.get());
  }

  // These static setters assign the fields directly, so the fields must stay visible to this
  // package and not be private.
  @InjectedFieldSignature("ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment.currentUserManager")
  public static void injectCurrentUserManager(ProfileFragment instance,
      CurrentUserManager currentUserManager) {
    instance.currentUserManager = currentUserManager;
  }

  @InjectedFieldSignature("ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment.screenShotUtil")
  public static void injectScreenShotUtil(ProfileFragment instance, ScreenShotUtil screenShotUtil) {
    instance.screenShotUtil = screenShotUtil;
  }
}
