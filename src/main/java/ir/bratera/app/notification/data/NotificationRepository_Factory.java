/*
 * Creates NotificationRepository objects for Dagger from six dependencies, each held as a provider
 * and resolved only when get() runs. The Context binding carries the Hilt ApplicationContext
 * qualifier, so the repository receives the application context rather than an activity's. get()
 * pulls one value from each provider and forwards them in constructor order through the static
 * newInstance, which code outside the graph can also call directly. No instance is kept, so every
 * get() produces a new repository.
 */
package ir.bratera.app.notification.data;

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
public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<AutomationDataSource> automationDataSourceProvider;

  private final Provider<AppVersionUtil> appVersionUtilProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<SettingPreferences> settingPreferencesProvider;

  /**
   * Only stores the providers without calling them, so no dependency is created until get() runs.
   */
  public NotificationRepository_Factory(Provider<Context> contextProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<AutomationDataSource> automationDataSourceProvider,
      Provider<AppVersionUtil> appVersionUtilProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<SettingPreferences> settingPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.automationDataSourceProvider = automationDataSourceProvider;
    this.appVersionUtilProvider = appVersionUtilProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.settingPreferencesProvider = settingPreferencesProvider;
  }

  @Override
  public NotificationRepository get() {
    // Providers are called left to right: context, current user, automation source, app version,
    // feature flags, settings. If one throws, the later providers are not called and no repository
    // is built.
    return newInstance(contextProvider.get(), currentUserManagerProvider.get(), automationDataSourceProvider.get(), appVersionUtilProvider.get(), featureFlagHelperProvider.get(), settingPreferencesProvider.get());
  }

  public static NotificationRepository_Factory create(Provider<Context> contextProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<AutomationDataSource> automationDataSourceProvider,
      Provider<AppVersionUtil> appVersionUtilProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<SettingPreferences> settingPreferencesProvider) {
    return new NotificationRepository_Factory(contextProvider, currentUserManagerProvider, automationDataSourceProvider, appVersionUtilProvider, featureFlagHelperProvider, settingPreferencesProvider);
  }

  /**
   * The parameter order must match NotificationRepository's constructor, so a change to that
   * constructor has to be carried into this signature, create and get() together.
   */
  public static NotificationRepository newInstance(Context context,
      CurrentUserManager currentUserManager, AutomationDataSource automationDataSource,
      AppVersionUtil appVersionUtil, FeatureFlagHelper featureFlagHelper,
      SettingPreferences settingPreferences) {
    return new NotificationRepository(context, currentUserManager, automationDataSource, appVersionUtil, featureFlagHelper, settingPreferences);
  }
}
