/*
 * Fills the dependency fields of a settings fragment from four providers. injectMembers first sets
 * the navigator and current user manager on the base fragment through the base injector's static
 * helpers. It then sets the settings preferences and URL opener fields declared on the settings
 * fragment. The two static helpers write one field each and can also be called alone. Each
 * provider's get is called once per injection, so scoping decides whether instances are shared.
 */
package ir.bratera.app.setting;

import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.navigation.Navigator;
import com.bratera.app.navigation.urlNavigation.urlopener.UrlOpener;
import com.bratera.app.util.shareddata.preferences.SettingPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.bratera.app.common.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  /**
   * Supplies the settings preferences object assigned to the fragment's settingPref field.
   */
  private final Provider<SettingPreferences> settingPrefProvider;

  private final Provider<UrlOpener> urlOpenerProvider;

  public SettingFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<SettingPreferences> settingPrefProvider, Provider<UrlOpener> urlOpenerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.settingPrefProvider = settingPrefProvider;
    this.urlOpenerProvider = urlOpenerProvider;
  }

  /**
   * A static factory that builds the injector from the same four providers the constructor takes.
   */
  public static MembersInjector<SettingFragment> create(Provider<Navigator> navigatorProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<SettingPreferences> settingPrefProvider, Provider<UrlOpener> urlOpenerProvider) {
    return new SettingFragment_MembersInjector(navigatorProvider, currentUserManagerProvider, settingPrefProvider, urlOpenerProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // Inherited fields are filled before the fragment's own, matching the order used by the other
    // fragment injectors.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    injectSettingPref(instance, settingPrefProvider.get());
    injectUrlOpener(instance, urlOpenerProvider.get());
  }

  @InjectedFieldSignature("ir.bratera.app.setting.SettingFragment.settingPref")
  public static void injectSettingPref(SettingFragment instance, SettingPreferences settingPref) {
    // Direct field assignment, so settingPref must not be private.
    instance.settingPref = settingPref;
  }

  @InjectedFieldSignature("ir.bratera.app.setting.SettingFragment.urlOpener")
  public static void injectUrlOpener(SettingFragment instance, UrlOpener urlOpener) {
    // Direct field assignment, so urlOpener must not be private.
    instance.urlOpener = urlOpener;
  }
}
