/*
 * Fills SplashActivity's injected members in three steps. injectMembers reads one value from each
 * stored provider. It sets the theme helper through BaseActivity_MembersInjector, writes
 * sharedPreferencesConnector directly, and passes the current user manager to the activity's
 * setCurrentUserManager method. The static helpers let a component repeat the same assignments
 * without an injector instance. Injection must complete before the activity reads any of these
 * members.
 */
package ir.bratera.app.splash;

import com.bratera.app.currentuser.CurrentUserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.bratera.app.common.base.BaseActivity_MembersInjector;
import ir.bratera.app.common.utils.darkmode.ThemeHelper;
import ir.bratera.app.user.sharepreference.SharedPreferencesConnector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ThemeHelper> themeHelperProvider;

  private final Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  public SplashActivity_MembersInjector(Provider<ThemeHelper> themeHelperProvider,
      Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider,
      Provider<CurrentUserManager> currentUserManagerProvider) {
    this.themeHelperProvider = themeHelperProvider;
    this.sharedPreferencesConnectorProvider = sharedPreferencesConnectorProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<ThemeHelper> themeHelperProvider,
      Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider,
      Provider<CurrentUserManager> currentUserManagerProvider) {
    return new SplashActivity_MembersInjector(themeHelperProvider, sharedPreferencesConnectorProvider, currentUserManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The inherited theme helper is set through the base class's own injector, ahead of the two
    // members declared on SplashActivity.
    BaseActivity_MembersInjector.injectThemeHelper(instance, themeHelperProvider.get());
    injectSharedPreferencesConnector(instance, sharedPreferencesConnectorProvider.get());
    injectSetCurrentUserManager(instance, currentUserManagerProvider.get());
  }

  @InjectedFieldSignature("ir.bratera.app.splash.SplashActivity.sharedPreferencesConnector")
  public static void injectSharedPreferencesConnector(SplashActivity instance,
      SharedPreferencesConnector sharedPreferencesConnector) {
    // A plain field write, so the field must be accessible from this package.
    instance.sharedPreferencesConnector = sharedPreferencesConnector;
  }

  // Unlike the field above, this goes through a setter, so any logic inside setCurrentUserManager
  // runs during injection.
  public static void injectSetCurrentUserManager(SplashActivity instance,
      CurrentUserManager currentUserManager) {
    instance.setCurrentUserManager(currentUserManager);
  }
}
