/*
 * Sets the injected fields of an IntroActivity from three providers. injectMembers first fills the
 * themeHelper member declared on BaseActivity through BaseActivity_MembersInjector. It then
 * assigns screenShotUtil and settingPreferences with its own static helpers. Each provider is
 * asked for a value on every injectMembers call, so the providers' scoping decides whether
 * activities share instances.
 */
package ir.bratera.app.splash.ui.intro;

import com.bratera.app.common.features.utils.ScreenShotUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.bratera.app.common.base.BaseActivity_MembersInjector;
import ir.bratera.app.common.utils.darkmode.ThemeHelper;
import ir.bratera.app.setting.SettingPreferences;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  private final Provider<ThemeHelper> themeHelperProvider;

  private final Provider<ScreenShotUtil> screenShotUtilProvider;

  private final Provider<SettingPreferences> settingPreferencesProvider;

  public IntroActivity_MembersInjector(Provider<ThemeHelper> themeHelperProvider,
      Provider<ScreenShotUtil> screenShotUtilProvider,
      Provider<SettingPreferences> settingPreferencesProvider) {
    this.themeHelperProvider = themeHelperProvider;
    this.screenShotUtilProvider = screenShotUtilProvider;
    this.settingPreferencesProvider = settingPreferencesProvider;
  }

  public static MembersInjector<IntroActivity> create(Provider<ThemeHelper> themeHelperProvider,
      Provider<ScreenShotUtil> screenShotUtilProvider,
      Provider<SettingPreferences> settingPreferencesProvider) {
    return new IntroActivity_MembersInjector(themeHelperProvider, screenShotUtilProvider, settingPreferencesProvider);
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    // The base-class member comes first, then the fields declared on IntroActivity itself.
    BaseActivity_MembersInjector.injectThemeHelper(instance, themeHelperProvider.get());
    injectScreenShotUtil(instance, screenShotUtilProvider.get());
    injectSettingPreferences(instance, settingPreferencesProvider.get());
  }

  /**
   * Writes the field directly, so IntroActivity.screenShotUtil must stay visible to this package;
   * making it private would break this assignment.
   */
  @InjectedFieldSignature("ir.bratera.app.splash.ui.intro.IntroActivity.screenShotUtil")
  public static void injectScreenShotUtil(IntroActivity instance, ScreenShotUtil screenShotUtil) {
    instance.screenShotUtil = screenShotUtil;
  }

  /**
   * Same direct write for settingPreferences, with the same visibility requirement.
   */
  @InjectedFieldSignature("ir.bratera.app.splash.ui.intro.IntroActivity.settingPreferences")
  public static void injectSettingPreferences(IntroActivity instance,
      SettingPreferences settingPreferences) {
    instance.settingPreferences = settingPreferences;
  }
}
