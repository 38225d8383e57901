/*
 * Builds MainRepository objects from four providers: a notification source, a chat API source, a
 * wallet API source and a shared-preferences connector. The constructor only stores the providers.
 * Each get() call pulls one value from every provider and passes them to newInstance, which calls
 * the MainRepository constructor, so every call yields a new repository. create is the static way
 * to build the factory from providers, and newInstance lets a caller that already holds the four
 * values skip the providers.
 */
package ir.bratera.app.main.data;

import com.bratera.app.api.chat.source.remote.ChatApiDataSource;
import com.bratera.app.api_wallet.source.WalletApiDatasource;
import com.bratera.com.api.notification.source.NotificationDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.user.sharepreference.SharedPreferencesConnector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainRepository_Factory implements Factory<MainRepository> {
  /**
   * The providers are kept instead of their values, so no dependency is fetched until get() runs.
   */
  private final Provider<NotificationDataSource> notificationDataSourceProvider;

  private final Provider<ChatApiDataSource> chatDataSourceProvider;

  private final Provider<WalletApiDatasource> walletApiDatasourceProvider;

  private final Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider;

  /**
   * Stores the four providers without calling any of them.
   */
  public MainRepository_Factory(
      Provider<NotificationDataSource> notificationDataSourceProvider,
      Provider<ChatApiDataSource> chatDataSourceProvider,
      Provider<WalletApiDatasource> walletApiDatasourceProvider,
      Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider) {
    this.notificationDataSourceProvider = notificationDataSourceProvider;
    this.chatDataSourceProvider = chatDataSourceProvider;
    this.walletApiDatasourceProvider = walletApiDatasourceProvider;
    this.sharedPreferencesConnectorProvider = sharedPreferencesConnectorProvider;
  }

  @Override
  public MainRepository get() {
    // The argument order must match newInstance and the MainRepository constructor: notification,
    // chat, wallet, then preferences; the four types all differ, so swapping two of them fails to
    // compile.
    return newInstance(notificationDataSourceProvider.get(), chatDataSourceProvider.get(), walletApiDatasourceProvider.get(), sharedPreferencesConnectorProvider.get());
  }

  public static MainRepository_Factory create(
      Provider<NotificationDataSource> notificationDataSourceProvider,
      Provider<ChatApiDataSource> chatDataSourceProvider,
      Provider<WalletApiDatasource> walletApiDatasourceProvider,
      Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider) {
    return new MainRepository_Factory(notificationDataSourceProvider, chatDataSourceProvider, walletApiDatasourceProvider, sharedPreferencesConnectorProvider);
  }

  public static MainRepository newInstance(
      NotificationDataSource notificationDataSource, ChatApiDataSource chatDataSource,
      WalletApiDatasource walletApiDatasource, SharedPreferencesConnector sharedPreferencesConnector) {
    return new MainRepository(notificationDataSource, chatDataSource, walletApiDatasource, sharedPreferencesConnector);
  }
}
