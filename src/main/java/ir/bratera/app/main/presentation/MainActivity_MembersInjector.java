/*
 * Writes a MainActivity's injected fields from a fixed set of providers. create or the constructor
 * captures one provider per dependency, and injectMembers takes one instance from each provider
 * and assigns it to the activity. One of these goes through BaseActivity_MembersInjector to fill
 * the theme helper field declared on the base class, and the rest go through the static inject
 * methods in this class. Each provider is read again on every injectMembers call, so whether
 * activities share an instance depends only on the providers supplied.
 */
package ir.bratera.app.main.presentation;

import com.bratera.app.common.features.utils.NetworkUtils;
import com.bratera.app.common.features.utils.ScreenShotUtil;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.navigation.Navigator;
import com.bratera.app.navigation.urlNavigation.urlopener.UrlOpener;
import com.bratera.app.network.auth.AuthTokenStore;
import com.bratera.app.network.util.IpFetcher;
import com.bratera.app.tracker.event.EventHelper;
import com.bratera.app.tracker.domain.tools.AnalyticTools;
import com.bratera.app.util.shareddata.SharedDataManager;
import com.bratera.app.util.shareddata.preferences.SettingPreferences;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.bratera.app.common.base.BaseActivity_MembersInjector;
import ir.bratera.app.common.utils.darkmode.ThemeHelper;
import ir.bratera.app.datacenter.domain.DataCenterTester;
import ir.bratera.app.main.exceptionlogger.HttpExceptionLogWorker;
import ir.bratera.app.user.sharepreference.SharedPreferencesConnector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Feeds the BaseActivity field, not one declared on MainActivity.
   */
  private final Provider<ThemeHelper> themeHelperProvider;

  private final Provider<UrlOpener> urlOpenerProvider;

  private final Provider<IpFetcher> ipFetcherProvider;

  private final Provider<SharedDataManager> sharedDataManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<ScreenShotUtil> screenShotUtilProvider;

  private final Provider<HttpExceptionLogWorker> httpExceptionLogWorkerProvider;

  private final Provider<SettingPreferences> settingPreferencesProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AuthTokenStore> authTokenStoreProvider;

  private final Provider<AnalyticTools> analyticToolsProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider;

  private final Provider<DataCenterTester> dataCenterTesterProvider;

  /**
   * Stores the sixteen providers unchanged; no provider is called until injectMembers runs, so a
   * binding that fails shows up only at injection time.
   */
  public MainActivity_MembersInjector(Provider<ThemeHelper> themeHelperProvider,
      Provider<UrlOpener> urlOpenerProvider, Provider<IpFetcher> ipFetcherProvider,
      Provider<SharedDataManager> sharedDataManagerProvider, Provider<Gson> gsonProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<ScreenShotUtil> screenShotUtilProvider,
      Provider<HttpExceptionLogWorker> httpExceptionLogWorkerProvider,
      Provider<SettingPreferences> settingPreferencesProvider,
      Provider<Navigator> navigatorProvider, Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<AnalyticTools> analyticToolsProvider, Provider<EventHelper> eventHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider,
      Provider<DataCenterTester> dataCenterTesterProvider) {
    this.themeHelperProvider = themeHelperProvider;
    this.urlOpenerProvider = urlOpenerProvider;
    this.ipFetcherProvider = ipFetcherProvider;
    this.sharedDataManagerProvider = sharedDataManagerProvider;
    this.gsonProvider = gsonProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.screenShotUtilProvider = screenShotUtilProvider;
    this.httpExceptionLogWorkerProvider = httpExceptionLogWorkerProvider;
    this.settingPreferencesProvider = settingPreferencesProvider;
    this.navigatorProvider = navigatorProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
    this.analyticToolsProvider = analyticToolsProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.sharedPreferencesConnectorProvider = sharedPreferencesConnectorProvider;
    this.dataCenterTesterProvider = dataCenterTesterProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; swapping two providers of the
   * same type would go unnoticed by the compiler.
   */
  public static MembersInjector<MainActivity> create(Provider<ThemeHelper> themeHelperProvider,
      Provider<UrlOpener> urlOpenerProvider, Provider<IpFetcher> ipFetcherProvider,
      Provider<SharedDataManager> sharedDataManagerProvider, Provider<Gson> gsonProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<ScreenShotUtil> screenShotUtilProvider,
      Provider<HttpExceptionLogWorker> httpExceptionLogWorkerProvider,
      Provider<SettingPreferences> settingPreferencesProvider,
      Provider<Navigator> navigatorProvider, Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<AnalyticTools> analyticToolsProvider, Provider<EventHelper> eventHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider,
      Provider<DataCenterTester> dataCenterTesterProvider) {
    return new MainActivity_MembersInjector(themeHelperProvider, urlOpenerProvider, ipFetcherProvider, sharedDataManagerProvider, gsonProvider, networkUtilsProvider, screenShotUtilProvider, httpExceptionLogWorkerProvider, settingPreferencesProvider, navigatorProvider, authTokenStoreProvider, analyticToolsProvider, eventHelperProvider, currentUserManagerProvider, sharedPreferencesConnectorProvider, dataCenterTesterProvider);
  }

  /**
   * Calls get on every provider once per call and assigns the results one after another, so
   * calling it twice replaces every field with new results from the providers.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // The theme helper lives on BaseActivity, so its setter comes from the base class's injector,
    // and it is set before the MainActivity fields.
    BaseActivity_MembersInjector.injectThemeHelper(instance, themeHelperProvider.get());
    // Each of the remaining lines pairs one provider with the static setter for the matching
    // field; the order has no effect because each setter only assigns.
    injectUrlOpener(instance, urlOpenerProvider.get());
    injectIpFetcher(instance, ipFetcherProvider.get());
    injectSharedDataManager(instance, sharedDataManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectScreenShotUtil(instance, screenShotUtilProvider.get());
    injectHttpExceptionLogWorker(instance, httpExceptionLogWorkerProvider.get());
    injectSettingPreferences(instance, settingPreferencesProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAuthTokenStore(instance, authTokenStoreProvider.get());
    injectAnalyticTools(instance, analyticToolsProvider.get());
    injectEventHelper(instance, eventHelperProvider.get());
    injectCurrentUserManager(instance, currentUserManagerProvider.get());
    injectSharedPreferencesConnector(instance, sharedPreferencesConnectorProvider.get());
    injectDataCenterTester(instance, dataCenterTesterProvider.get());
  }

  /**
   * Each static setter only assigns the value to one field, named in its InjectedFieldSignature,
   * with no null check, and can be called without an injector instance.
   */
  @InjectedFieldSignature("ir.bratera.app.main.presentation.MainActivity.urlOpener")
  public static void injectUrlOpener(MainActivity instance, UrlOpener urlOpener) {
    instance.urlOpener = urlOpener;
  }

  @InjectedFieldSignature("ir.bratera.app.main.presentation.MainActivity.ipFetcher")
  public static void injectIpFetcher(MainActivity instance, IpFetcher ipFetcher) {
    instance.ipFetcher = ipFetcher;
  }

  @InjectedFieldSignature("ir.bratera.app.main.presentation.MainActivity.sharedDataManager")
  public static void injectSharedDataManager(MainActivity instance,
      SharedDataManager sharedDataManager) {
    // A null from the provider would be stored as is; nothing here rejects it.
    instance.sharedDataManager = sharedDataManager;
  }

  @InjectedFieldSignature("ir.bratera.app.main.presentation.MainActivity.gson")
  public static void injectGson(MainActivity instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("ir.bratera.app.main.presentation.MainActivity.networkUtils")
  public static void injectNetworkUtils(MainActivity instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  @InjectedFieldSignature("ir.bratera.app.main.presentation.MainActivity.screenShotUtil")
  public static void injectScreenShotUtil(MainActivity instance, ScreenShotUtil screenShotUtil) {
    instance.screenShotUtil = screenShotUtil;
  }

  @InjectedFieldSignature("ir.bratera.app.main.presentation.MainActivity.httpExceptionLogWorker")
  public static void injectHttpExceptionLogWorker(MainActivity instance,
      HttpExceptionLogWorker httpExceptionLogWorker) {
    // Assigns only the field; nothing is started or scheduled here.
    instance.httpExceptionLogWorker = httpExceptionLogWorker;
  }

  @InjectedFieldSignature("ir.bratera.app.main.presentation.MainActivity.settingPreferences")
  public static void injectSettingPreferences(MainActivity instance,
      SettingPreferences settingPreferences) {
    instance.settingPreferences = settingPreferences;
  }

  @InjectedFieldSignature("ir.bratera.app.main.presentation.MainActivity.navigator")
  public static void injectNavigator(MainActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("ir.bratera.app.main.presentation.MainActivity.authTokenStore")
  public static void injectAuthTokenStore(MainActivity instance, AuthTokenStore authTokenStore) {
    // Plain assignment, so whatever the provider returns replaces any earlier value.
    instance.authTokenStore = authTokenStore;
  }

  @InjectedFieldSignature("ir.bratera.app.main.presentation.MainActivity.analyticTools")
  public static void injectAnalyticTools(MainActivity instance, AnalyticTools analyticTools) {
    instance.analyticTools = analyticTools;
  }

  @InjectedFieldSignature("ir.bratera.app.main.presentation.MainActivity.eventHelper")
  public static void injectEventHelper(MainActivity instance, EventHelper eventHelper) {
    instance.eventHelper = eventHelper;
  }

  @InjectedFieldSignature("ir.bratera.app.main.presentation.MainActivity.currentUserManager")
  public static void injectCurrentUserManager(MainActivity instance,
      CurrentUserManager currentUserManager) {
    // Assigns the instance the provider returned on this particular injectMembers call.
    instance.currentUserManager = currentUserManager;
  }

  @InjectedFieldSignature("ir.bratera.app.main.presentation.MainActivity.sharedPreferencesConnector")
  public static void injectSharedPreferencesConnector(MainActivity instance,
      SharedPreferencesConnector sharedPreferencesConnector) {
    instance.sharedPreferencesConnector = sharedPreferencesConnector;
  }

  @InjectedFieldSignature("ir.bratera.app.main.presentation.MainActivity.dataCenterTester")
  public static void injectDataCenterTester(MainActivity instance,
      DataCenterTester dataCenterTester) {
    // The last field set; after this, every injected field on the activity holds a value from its
    // provider.
    instance.dataCenterTester = dataCenterTester;
  }
}
