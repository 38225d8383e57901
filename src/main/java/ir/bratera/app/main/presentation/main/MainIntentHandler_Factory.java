/*
 * Dagger factory that builds a MainIntentHandler from a URL navigator, a notification repository
 * and a deep link data provider. The activity's members injector receives the navigator and the
 * deep link provider as Lazy wrappers, but this factory resolves all three immediately inside
 * get(). The metadata records no scope and no qualifier.
 */
package ir.bratera.app.main.presentation.main;

import com.bratera.app.navigation.urlNavigator.UrlNavigator;
import com.bratera.app.tracker.core.deeplink.DeepLinkDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.notification.data.NotificationRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainIntentHandler_Factory implements Factory<MainIntentHandler> {
  private final Provider<UrlNavigator> urlNavigatorProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * Lacks the Provider suffix the other fields carry, but it still holds a Provider of
   * DeepLinkDataProvider, not the value itself.
   */
  private final Provider<DeepLinkDataProvider> deepLinkDataProvider;

  public MainIntentHandler_Factory(Provider<UrlNavigator> urlNavigatorProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<DeepLinkDataProvider> deepLinkDataProvider) {
    this.urlNavigatorProvider = urlNavigatorProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.deepLinkDataProvider = deepLinkDataProvider;
  }

  /**
   * Each call queries the three providers in constructor order and returns a new handler.
   */
  @Override
  public MainIntentHandler get() {
    return newInstance(urlNavigatorProvider.get(), notificationRepositoryProvider.get(), deepLinkDataProvider.get());
  }

  public static MainIntentHandler_Factory create(Provider<UrlNavigator> urlNavigatorProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<DeepLinkDataProvider> deepLinkDataProvider) {
    return new MainIntentHandler_Factory(urlNavigatorProvider, notificationRepositoryProvider, deepLinkDataProvider);
  }

  public static MainIntentHandler newInstance(UrlNavigator urlNavigator,
      NotificationRepository notificationRepository, DeepLinkDataProvider deepLinkDataProvider) {
    return new MainIntentHandler(urlNavigator, notificationRepository, deepLinkDataProvider);
  }
}
