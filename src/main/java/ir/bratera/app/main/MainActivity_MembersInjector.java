/*
 * Sets five lazily resolved dependencies on a MainActivity. The constructor, or create, keeps one
 * Provider per dependency. injectMembers wraps each provider in DoubleCheck.lazy and passes the
 * Lazy to a matching static setter, which writes it straight into the activity field. Because only
 * Lazy wrappers are stored, no dependency is created during injection; each one is built on its
 * first get() and then reused by that wrapper. The static setters can also be called individually
 * to set a single field.
 */
package ir.bratera.app.main;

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

import ir.bratera.app.ShakeDetectorManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UrlNavigator> urlNavigatorProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<ShakeDetectorManager> shakeDetectorManagerProvider;

  private final Provider<ScreenShotUtil> screenShotUtilProvider;

  private final Provider<DeepLinkDataProvider> deepLinkDataProvider;

  public MainActivity_MembersInjector(Provider<UrlNavigator> urlNavigatorProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<ShakeDetectorManager> shakeDetectorManagerProvider,
      Provider<ScreenShotUtil> screenShotUtilProvider,
      Provider<DeepLinkDataProvider> deepLinkDataProvider) {
    this.urlNavigatorProvider = urlNavigatorProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.shakeDetectorManagerProvider = shakeDetectorManagerProvider;
    this.screenShotUtilProvider = screenShotUtilProvider;
    this.deepLinkDataProvider = deepLinkDataProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<UrlNavigator> urlNavigatorProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<ShakeDetectorManager> shakeDetectorManagerProvider,
      Provider<ScreenShotUtil> screenShotUtilProvider,
      Provider<DeepLinkDataProvider> deepLinkDataProvider) {
    return new MainActivity_MembersInjector(urlNavigatorProvider, eventHelperProvider, shakeDetectorManagerProvider, screenShotUtilProvider, deepLinkDataProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A fresh Lazy wrapper is made for each field on every injectMembers call. Two injections of
    // the same activity therefore share resolved instances only if the underlying provider is
    // scoped.
    injectUrlNavigator(instance, DoubleCheck.lazy(urlNavigatorProvider));
    injectEventHelper(instance, DoubleCheck.lazy(eventHelperProvider));
    injectShakeDetectorManager(instance, DoubleCheck.lazy(shakeDetectorManagerProvider));
    injectScreenShotUtil(instance, DoubleCheck.lazy(screenShotUtilProvider));
    injectDeepLinkDataProvider(instance, DoubleCheck.lazy(deepLinkDataProvider));
  }

  /**
   * The annotation string names the MainActivity field this method writes. That field must be
   * visible from this package for the direct assignment below to compile.
   */
  @InjectedFieldSignature("ir.bratera.app.main.MainActivity.urlNavigator")
  public static void injectUrlNavigator(MainActivity instance, Lazy<UrlNavigator> urlNavigator) {
    instance.urlNavigator = urlNavigator;
  }

  @InjectedFieldSignature("ir.bratera.app.main.MainActivity.eventHelper")
  public static void injectEventHelper(MainActivity instance, Lazy<EventHelper> eventHelper) {
    instance.eventHelper = eventHelper;
  }

  @InjectedFieldSignature("ir.bratera.app.main.MainActivity.shakeDetectorManager")
  public static void injectShakeDetectorManager(MainActivity instance,
      Lazy<ShakeDetectorManager> shakeDetectorManager) {
    instance.shakeDetectorManager = shakeDetectorManager;
  }

  @InjectedFieldSignature("ir.bratera.app.main.MainActivity.screenShotUtil")
  public static void injectScreenShotUtil(MainActivity instance,
      Lazy<ScreenShotUtil> screenShotUtil) {
    instance.screenShotUtil = screenShotUtil;
  }

  @InjectedFieldSignature("ir.bratera.app.main.MainActivity.deepLinkDataProvider")
  public static void injectDeepLinkDataProvider(MainActivity instance,
      Lazy<DeepLinkDataProvider> deepLinkDataProvider) {
    // Replaces any Lazy already held in the field; there is no null or duplicate check.
    instance.deepLinkDataProvider = deepLinkDataProvider;
  }
}
