/*
 * Fills LoginActivity's two injected fields from providers. injectMembers takes one value from
 * each provider on every call and passes it to the static setters, which assign the fields
 * directly. That direct assignment is why those fields cannot be private.
 */
package ir.bratera.app.login;

import com.bratera.app.common.features.utils.ScreenShotUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import ir.bratera.app.setting.SettingPreferences;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ScreenShotUtil> screenShotUtilProvider;

  private final Provider<SettingPreferences> settingPreferencesProvider;

  public LoginActivity_MembersInjector(Provider<ScreenShotUtil> screenShotUtilProvider,
      Provider<SettingPreferences> settingPreferencesProvider) {
    this.screenShotUtilProvider = screenShotUtilProvider;
    this.settingPreferencesProvider = settingPreferencesProvider;
  }

  // Static factory equal to the constructor; it keeps the provider order of screenShotUtil first,
  // then settingPreferences.
  public static MembersInjector<LoginActivity> create(
      Provider<ScreenShotUtil> screenShotUtilProvider,
      Provider<SettingPreferences> settingPreferencesProvider) {
    return new LoginActivity_MembersInjector(screenShotUtilProvider, settingPreferencesProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // get() is called on each injection, so the activity receives whatever each provider supplies
    // at that moment.
    injectScreenShotUtil(instance, screenShotUtilProvider.get());
    injectSettingPreferences(instance, settingPreferencesProvider.get());
  }

  @InjectedFieldSignature("ir.bratera.app.login.LoginActivity.screenShotUtil")
  public static void injectScreenShotUtil(LoginActivity instance, ScreenShotUtil screenShotUtil) {
    instance.screenShotUtil = screenShotUtil;
  }

  @InjectedFieldSignature("ir.bratera.app.login.LoginActivity.settingPreferences")
  public static void injectSettingPreferences(LoginActivity instance,
      SettingPreferences settingPreferences) {
    instance.settingPreferences = settingPreferences;
  }
}
