/*
 * Fills IntroActivity's two injectable fields, screenShotUtil and settingPreferences, from
 * providers passed to the constructor or to create(). injectMembers takes one value from each
 * provider, the screenshot utility first and then the settings, and writes each through its static
 * setter. Those static setters can also be called on their own to set a single field on an
 * existing activity.
 */
package ir.bratera.app.intro.ui;

import com.bratera.app.common.features.utils.ScreenShotUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import ir.bratera.app.setting.SettingPreferences;

import javax.inject.Provider;

@DaggerGenerated
public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  private final Provider<ScreenShotUtil> screenShotUtilProvider;

  private final Provider<SettingPreferences> settingPreferencesProvider;

  public IntroActivity_MembersInjector(Provider<ScreenShotUtil> screenShotUtilProvider,
      Provider<SettingPreferences> settingPreferencesProvider) {
    this.screenShotUtilProvider = screenShotUtilProvider;
    this.settingPreferencesProvider = settingPreferencesProvider;
  }

  public static MembersInjector<IntroActivity> create(
      Provider<ScreenShotUtil> screenShotUtilProvider,
      Provider<SettingPreferences> settingPreferencesProvider) {
    return new IntroActivity_MembersInjector(screenShotUtilProvider, settingPreferencesProvider);
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    // Each call asks the provider again, so whether separate activities share a value depends on
    // the provider's scope, not on this class.
    injectScreenShotUtil(instance, screenShotUtilProvider.get());
    injectSettingPreferences(instance, settingPreferencesProvider.get());
  }

  /**
   * The annotation names the IntroActivity field this setter writes; the direct assignment
   * requires that field to be visible from this package.
   */
  @InjectedFieldSignature("ir.bratera.app.intro.ui.IntroActivity.screenShotUtil")
  public static void injectScreenShotUtil(IntroActivity instance, ScreenShotUtil screenShotUtil) {
    instance.screenShotUtil = screenShotUtil;
  }

  @InjectedFieldSignature("ir.bratera.app.intro.ui.IntroActivity.settingPreferences")
  public static void injectSettingPreferences(IntroActivity instance,
      SettingPreferences settingPreferences) {
    instance.settingPreferences = settingPreferences;
  }
}
