/*
 * Creates MainIntentHandler instances from a URL navigator, a notification repository and a
 * deep-link data provider. Each factory instance keeps one Provider per dependency. get() resolves
 * all three and forwards them to newInstance, which calls the MainIntentHandler constructor.
 * Unlike the Lazy fields set on MainActivity, these dependencies are resolved immediately when
 * get() runs.
 */
package ir.bratera.app.main;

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

  private final Provider<DeepLinkDataProvider> deepLinkDataProvider;

  public MainIntentHandler_Factory(Provider<UrlNavigator> urlNavigatorProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<DeepLinkDataProvider> deepLinkDataProvider) {
    this.urlNavigatorProvider = urlNavigatorProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.deepLinkDataProvider = deepLinkDataProvider;
  }

  @Override
  public MainIntentHandler get() {
    // Every call resolves all three providers and builds a new handler. Nothing is cached in this
    // factory, so any reuse of instances depends on how the providers are scoped.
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
