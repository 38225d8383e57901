/*
 * Builds OneSignalUserHandler objects for Dagger from six dependencies, with the Context qualified
 * as the application context. The constructor stores one Provider per dependency. Each get call
 * reads a value from all six providers in turn and passes them to newInstance, which calls the
 * handler's constructor in that same argument order.
 */
package ir.bratera.app.main.presentation.main;

import android.content.Context;

import com.bratera.api.automation.source.AutomationDataSource;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;
import com.bratera.app.util.shareddata.preferences.SettingPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.AppVersionUtil;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OneSignalUserHandler_Factory implements Factory<OneSignalUserHandler> {
  /**
   * Providers are kept instead of values so each get call asks them again; whether that gives a
   * shared or a fresh object depends on each provider's own scope.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<AutomationDataSource> automationDataSourceProvider;

  private final Provider<AppVersionUtil> appVersionUtilProvider;

  private final Provider<SettingPreferences> settingPreferencesProvider;

  public OneSignalUserHandler_Factory(Provider<Context> contextProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<AutomationDataSource> automationDataSourceProvider,
      Provider<AppVersionUtil> appVersionUtilProvider,
      Provider<SettingPreferences> settingPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.automationDataSourceProvider = automationDataSourceProvider;
    this.appVersionUtilProvider = appVersionUtilProvider;
    this.settingPreferencesProvider = settingPreferencesProvider;
  }

  @Override
  public OneSignalUserHandler get() {
    // Nothing is cached here: two get calls build two handler objects, because ScopeMetadata names
    // no scope and newInstance always calls the constructor.
    return newInstance(contextProvider.get(), featureFlagHelperProvider.get(), currentUserManagerProvider.get(), automationDataSourceProvider.get(), appVersionUtilProvider.get(), settingPreferencesProvider.get());
  }

  /**
   * Wraps the six providers without calling any of them, so no dependency is resolved until get
   * runs.
   */
  public static OneSignalUserHandler_Factory create(Provider<Context> contextProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<AutomationDataSource> automationDataSourceProvider,
      Provider<AppVersionUtil> appVersionUtilProvider,
      Provider<SettingPreferences> settingPreferencesProvider) {
    return new OneSignalUserHandler_Factory(contextProvider, featureFlagHelperProvider, currentUserManagerProvider, automationDataSourceProvider, appVersionUtilProvider, settingPreferencesProvider);
  }

  /**
   * Lets callers that already hold the six values build a handler directly without providers; the
   * arguments go to the constructor unchanged.
   */
  public static OneSignalUserHandler newInstance(Context context,
      FeatureFlagHelper featureFlagHelper, CurrentUserManager currentUserManager,
      AutomationDataSource automationDataSource, AppVersionUtil appVersionUtil,
      SettingPreferences settingPreferences) {
    return new OneSignalUserHandler(context, featureFlagHelper, currentUserManager, automationDataSource, appVersionUtil, settingPreferences);
  }
}
