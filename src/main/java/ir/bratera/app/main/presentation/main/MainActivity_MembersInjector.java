/*
 * Dagger members injector that fills MainActivity's injectable fields after the activity exists.
 * injectMembers first sets the theme helper through the base activity's injector, taking a value
 * from its provider right away. It then assigns five fields directly as Lazy wrappers: URL
 * navigator, event helper, shake detector manager, screenshot utility and deep link data provider.
 * Those fields must be reachable from this package because they are assigned directly, and each
 * static inject method's signature annotation names the field it writes.
 */
package ir.bratera.app.main.presentation.main;

import com.bratera.app.common.features.utils.ScreenShotUtil;
import com.bratera.app.navigation.urlNavigator.UrlNavigator;
import com.bratera.app.tracker.core.deeplink.DeepLinkDataProvider;
import com.bratera.app.tracker.event.EventHelper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.bratera.app.common.base.BaseActivity_MembersInjector;
import ir.bratera.app.common.utils.darkmode.ThemeHelper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ThemeHelper> themeHelperProvider;

  private final Provider<UrlNavigator> urlNavigatorProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<ShakeDetectorManager> shakeDetectorManagerProvider;

  private final Provider<ScreenShotUtil> screenShotUtilProvider;

  private final Provider<DeepLinkDataProvider> deepLinkDataProvider;

  public MainActivity_MembersInjector(Provider<ThemeHelper> themeHelperProvider,
      Provider<UrlNavigator> urlNavigatorProvider, Provider<EventHelper> eventHelperProvider,
      Provider<ShakeDetectorManager> shakeDetectorManagerProvider,
      Provider<ScreenShotUtil> screenShotUtilProvider,
      Provider<DeepLinkDataProvider> deepLinkDataProvider) {
    this.themeHelperProvider = themeHelperProvider;
    this.urlNavigatorProvider = urlNavigatorProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.shakeDetectorManagerProvider = shakeDetectorManagerProvider;
    this.screenShotUtilProvider = screenShotUtilProvider;
    this.deepLinkDataProvider = deepLinkDataProvider;
  }

  /**
   * Returns a new injector bound to the given providers, and nothing is resolved until
   * injectMembers is called.
   */
  public static MembersInjector<MainActivity> create(Provider<ThemeHelper> themeHelperProvider,
      Provider<UrlNavigator> urlNavigatorProvider, Provider<EventHelper> eventHelperProvider,
      Provider<ShakeDetectorManager> shakeDetectorManagerProvider,
      Provider<ScreenShotUtil> screenShotUtilProvider,
      Provider<DeepLinkDataProvider> deepLinkDataProvider) {
    return new MainActivity_MembersInjector(themeHelperProvider, urlNavigatorProvider, eventHelperProvider, shakeDetectorManagerProvider, screenShotUtilProvider, deepLinkDataProvider);
  }

  /**
   * Runs the base class injection before the subclass fields, so superclass fields are set first;
   * only the theme helper is resolved immediately.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectThemeHelper(instance, themeHelperProvider.get());
    // DoubleCheck.lazy defers the provider call until the first get() on the Lazy and returns that
    // same instance on later calls, so these dependencies cost nothing until the activity uses
    // them.
    injectUrlNavigator(instance, DoubleCheck.lazy(urlNavigatorProvider));
    injectEventHelper(instance, DoubleCheck.lazy(eventHelperProvider));
    injectShakeDetectorManager(instance, DoubleCheck.lazy(shakeDetectorManagerProvider));
    injectScreenShotUtil(instance, DoubleCheck.lazy(screenShotUtilProvider));
    // Each injectMembers call creates fresh Lazy wrappers, so injecting the same activity twice
    // replaces the wrappers and any values they had cached.
    injectDeepLinkDataProvider(instance, DoubleCheck.lazy(deepLinkDataProvider));
  }

  /**
   * Static, so other injectors can set this field without an instance of this class, as the base
   * activity injector is used above; it overwrites any earlier value.
   */
  @InjectedFieldSignature("ir.bratera.app.main.presentation.main.MainActivity.urlNavigator")
  public static void injectUrlNavigator(MainActivity instance,
      Lazy<UrlNavigator> urlNavigator) {
    instance.urlNavigator = urlNavigator;
  }

  @InjectedFieldSignature("ir.bratera.app.main.presentation.main.MainActivity.eventHelper")
  public static void injectEventHelper(MainActivity instance, Lazy<EventHelper> eventHelper) {
    instance.eventHelper = eventHelper;
  }

  @InjectedFieldSignature("ir.bratera.app.main.presentation.main.MainActivity.shakeDetectorManager")
  public static void injectShakeDetectorManager(MainActivity instance,
      Lazy<ShakeDetectorManager> shakeDetectorManager) {
    instance.shakeDetectorManager = shakeDetectorManager;
  }

  @InjectedFieldSignature("ir.bratera.app.main.presentation.main.MainActivity.screenShotUtil")
  public static void injectScreenShotUtil(MainActivity instance,
      Lazy<ScreenShotUtil> screenShotUtil) {
    instance.screenShotUtil = screenShotUtil;
  }

  @InjectedFieldSignature("ir.bratera.app.main.presentation.main.MainActivity.deepLinkDataProvider")
  public static void injectDeepLinkDataProvider(MainActivity instance,
      Lazy<DeepLinkDataProvider> deepLinkDataProvider) {
    instance.deepLinkDataProvider = deepLinkDataProvider;
  }
}
