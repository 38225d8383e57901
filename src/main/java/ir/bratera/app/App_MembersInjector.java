/*
 * Dagger members injector that fills App's injected fields. It keeps one provider per field, and
 * injectMembers asks each provider for a value and hands it to the matching static inject method,
 * which just assigns the field. The install referrer manager is the only field given a Lazy
 * wrapper instead of an instance, so that dependency is not built during injection.
 * currentUserManager and syncSeenMessagesJob have no provider and are not touched by
 * injectMembers; they are set only through their own static methods.
 */
package ir.bratera.app;

import androidx.hilt.work.HiltWorkerFactory;

import com.bratera.app.network.auth.AuthTokenStore;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;
import com.bratera.app.tracker.domain.tools.AnalyticTools;
import com.bratera.app.tracker.domain.tools.GrowthBookSdk;
import com.bratera.app.tracker.lifecycle.InstallIdentityStore;
import com.bratera.app.tracker.lifecycle.LifecycleTracker;
import com.bratera.app.util.shareddata.preferences.SettingPreferences;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.bratera.app.notification.data.NotificationRepository;
import ir.bratera.app.referrer.InstallReferrerManager;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Supplies App's WorkManager worker factory; get() is called once per injectMembers call.
   */
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<AuthTokenStore> authTokenStoreProvider;

  private final Provider<AnalyticTools> analyticToolsProvider;

  /**
   * The tracker.tools AnalyticTools is a different type from the domain.tools AnalyticTools above,
   * despite sharing a simple name, which is why it is written fully qualified.
   */
  private final Provider<com.bratera.app.tracker.tools.AnalyticTools> appMetricaToolsProvider;

  private final Provider<GrowthBookSdk> growthBookHelperProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<SettingPreferences> settingPreferencesProvider;

  private final Provider<AppVersionUtil> appVersionUtilProvider;

  private final Provider<LifecycleTracker> lifecycleTrackerProvider;

  private final Provider<InstallIdentityStore> installIdentityStoreProvider;

  /**
   * Unlike the other providers, this one is never called inside injectMembers; it is wrapped by
   * DoubleCheck.lazy, so its first get() happens only when App reads the Lazy.
   */
  private final Provider<InstallReferrerManager> installReferrerManagerProvider;

  /**
   * The parameters follow the same order as the fields, and create() passes them positionally in
   * that order, so the two signatures must stay aligned.
   */
  public App_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<AnalyticTools> analyticToolsProvider,
      Provider<com.bratera.app.tracker.tools.AnalyticTools> appMetricaToolsProvider,
      Provider<GrowthBookSdk> growthBookHelperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SettingPreferences> settingPreferencesProvider,
      Provider<AppVersionUtil> appVersionUtilProvider,
      Provider<LifecycleTracker> lifecycleTrackerProvider,
      Provider<InstallIdentityStore> installIdentityStoreProvider,
      Provider<InstallReferrerManager> installReferrerManagerProvider) {
    // Only stores the providers; none is called until injectMembers runs, so building the injector
    // creates no dependencies.
    this.workerFactoryProvider = workerFactoryProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
    this.analyticToolsProvider = analyticToolsProvider;
    this.appMetricaToolsProvider = appMetricaToolsProvider;
    this.growthBookHelperProvider = growthBookHelperProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.settingPreferencesProvider = settingPreferencesProvider;
    this.appVersionUtilProvider = appVersionUtilProvider;
    this.lifecycleTrackerProvider = lifecycleTrackerProvider;
    this.installIdentityStoreProvider = installIdentityStoreProvider;
    this.installReferrerManagerProvider = installReferrerManagerProvider;
  }

  /**
   * Static entry point that only delegates to the constructor, returned as the MembersInjector
   * interface rather than the concrete class.
   */
  public static MembersInjector<App> create(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<AnalyticTools> analyticToolsProvider,
      Provider<com.bratera.app.tracker.tools.AnalyticTools> appMetricaToolsProvider,
      Provider<GrowthBookSdk> growthBookHelperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SettingPreferences> settingPreferencesProvider,
      Provider<AppVersionUtil> appVersionUtilProvider,
      Provider<LifecycleTracker> lifecycleTrackerProvider,
      Provider<InstallIdentityStore> installIdentityStoreProvider,
      Provider<InstallReferrerManager> installReferrerManagerProvider) {
    return new App_MembersInjector(workerFactoryProvider, authTokenStoreProvider, analyticToolsProvider, appMetricaToolsProvider, growthBookHelperProvider, featureFlagHelperProvider, notificationRepositoryProvider, settingPreferencesProvider, appVersionUtilProvider, lifecycleTrackerProvider, installIdentityStoreProvider, installReferrerManagerProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Values are requested in field-declaration order, so a provider that throws stops injection
    // partway and the later fields are left unassigned.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectAuthTokenStore(instance, authTokenStoreProvider.get());
    injectAnalyticTools(instance, analyticToolsProvider.get());
    // This feeds the appMetricaTools field with the second AnalyticTools type, so mixing it up
    // with analyticToolsProvider would fail to compile.
    injectAppMetricaTools(instance, appMetricaToolsProvider.get());
    injectGrowthBookHelper(instance, growthBookHelperProvider.get());
    injectFeatureFlagHelper(instance, featureFlagHelperProvider.get());
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectSettingPreferences(instance, settingPreferencesProvider.get());
    // Each of these eager calls follows its binding's scope: a scoped binding may hand back a
    // shared instance, while an unscoped one builds a new object every time.
    injectAppVersionUtil(instance, appVersionUtilProvider.get());
    injectLifecycleTracker(instance, lifecycleTrackerProvider.get());
    injectInstallIdentityStore(instance, installIdentityStoreProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once and caches the result,
    // so InstallReferrerManager is created on first use instead of here.
    injectInstallReferrerManager(instance, DoubleCheck.lazy(installReferrerManagerProvider));
  }

  /**
   * Each static inject method assigns one App field directly, so that field must not be private;
   * the annotation records which field the method targets.
   */
  @InjectedFieldSignature("ir.bratera.app.App.workerFactory")
  public static void injectWorkerFactory(App instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  @InjectedFieldSignature("ir.bratera.app.App.authTokenStore")
  public static void injectAuthTokenStore(App instance, AuthTokenStore authTokenStore) {
    instance.authTokenStore = authTokenStore;
  }

  @InjectedFieldSignature("ir.bratera.app.App.analyticTools")
  public static void injectAnalyticTools(App instance, AnalyticTools analyticTools) {
    instance.analyticTools = analyticTools;
  }

  @InjectedFieldSignature("ir.bratera.app.App.appMetricaTools")
  public static void injectAppMetricaTools(App instance, com.bratera.app.tracker.tools.AnalyticTools appMetricaTools) {
    instance.appMetricaTools = appMetricaTools;
  }

  @InjectedFieldSignature("ir.bratera.app.App.growthBookHelper")
  public static void injectGrowthBookHelper(App instance, GrowthBookSdk growthBookHelper) {
    instance.growthBookHelper = growthBookHelper;
  }

  @InjectedFieldSignature("ir.bratera.app.App.featureFlagHelper")
  public static void injectFeatureFlagHelper(App instance, FeatureFlagHelper featureFlagHelper) {
    instance.featureFlagHelper = featureFlagHelper;
  }

  @InjectedFieldSignature("ir.bratera.app.App.notificationRepository")
  public static void injectNotificationRepository(App instance,
      NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  @InjectedFieldSignature("ir.bratera.app.App.settingPreferences")
  public static void injectSettingPreferences(App instance,
      SettingPreferences settingPreferences) {
    instance.settingPreferences = settingPreferences;
  }

  @InjectedFieldSignature("ir.bratera.app.App.appVersionUtil")
  public static void injectAppVersionUtil(App instance, AppVersionUtil appVersionUtil) {
    instance.appVersionUtil = appVersionUtil;
  }

  @InjectedFieldSignature("ir.bratera.app.App.lifecycleTracker")
  public static void injectLifecycleTracker(App instance, LifecycleTracker lifecycleTracker) {
    instance.lifecycleTracker = lifecycleTracker;
  }

  @InjectedFieldSignature("ir.bratera.app.App.installIdentityStore")
  public static void injectInstallIdentityStore(App instance,
      InstallIdentityStore installIdentityStore) {
    instance.installIdentityStore = installIdentityStore;
  }

  /**
   * Takes the Lazy itself, so App stores the wrapper and must call get() on it to reach the
   * manager.
   */
  @InjectedFieldSignature("ir.bratera.app.App.installReferrerManager")
  public static void injectInstallReferrerManager(App instance,
      Lazy<InstallReferrerManager> installReferrerManager) {
    instance.installReferrerManager = installReferrerManager;
  }

  // App's currentUserManager field (the client info it sends reads it); the component calls this, as Dagger would
  // have generated it.
  @InjectedFieldSignature("ir.bratera.app.App.currentUserManager")
  public static void injectCurrentUserManager(App instance,
      com.bratera.app.currentuser.CurrentUserManager currentUserManager) {
    // injectMembers never calls this, so currentUserManager is assigned only when this method is
    // invoked directly.
    instance.currentUserManager = currentUserManager;
  }

  // App's syncSeenMessagesJob field (start-up sync of the queued seen messages), as Dagger would have generated it.
  @InjectedFieldSignature("ir.bratera.app.App.syncSeenMessagesJob")
  public static void injectSyncSeenMessagesJob(App instance,
      com.bratera.app.feature.chat.worker.SyncSeenMessagesJob syncSeenMessagesJob) {
    // Also skipped by injectMembers, so setting syncSeenMessagesJob depends on a direct call to
    // this method.
    instance.syncSeenMessagesJob = syncSeenMessagesJob;
  }
}
