package com.bratera.app.feature.chat.chat_list.domain.usecase;

import com.bratera.app.api.chat.source.local.UnreadCountLocalDataSource;
import com.bratera.app.api.chat.source.remote.ChatApiDataSource;
import com.bratera.app.domain.websocket.ServerSideSubscriptionCentrifugoGateway;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;
import com.bratera.com.api.notification.source.NotificationDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Singleton scope is recorded for the component. This factory itself keeps no instance and builds
 * a new ChatUnreadUseCaseImpl on every get(), so any sharing has to come from how the component
 * wraps it. The IODispatcher qualifier marks which CoroutineDispatcher binding is used.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.bratera.app.common.IODispatcher")
@DaggerGenerated
public final class ChatUnreadUseCaseImpl_Factory implements Factory<ChatUnreadUseCaseImpl> {
  private final Provider<ChatApiDataSource> chatDataSourceProvider;

  private final Provider<ServerSideSubscriptionCentrifugoGateway> centrifugoGatewayProvider;

  private final Provider<ParseWebsocketMessageUseCase> parseWebsocketMessageUseCaseProvider;

  private final Provider<UnreadCountLocalDataSource> unreadCountLocalDataSourceProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<NotificationDataSource> notificationDataSourceProvider;

  /**
   * Resolved through the IODispatcher qualifier recorded on the class, not from just any
   * CoroutineDispatcher binding.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ChatUnreadUseCaseImpl_Factory(Provider<ChatApiDataSource> chatDataSourceProvider,
      Provider<ServerSideSubscriptionCentrifugoGateway> centrifugoGatewayProvider,
      Provider<ParseWebsocketMessageUseCase> parseWebsocketMessageUseCaseProvider,
      Provider<UnreadCountLocalDataSource> unreadCountLocalDataSourceProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<NotificationDataSource> notificationDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.chatDataSourceProvider = chatDataSourceProvider;
    this.centrifugoGatewayProvider = centrifugoGatewayProvider;
    this.parseWebsocketMessageUseCaseProvider = parseWebsocketMessageUseCaseProvider;
    this.unreadCountLocalDataSourceProvider = unreadCountLocalDataSourceProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.notificationDataSourceProvider = notificationDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ChatUnreadUseCaseImpl get() {
    // All seven dependencies are pulled from their providers at call time. Unscoped ones therefore
    // give each new instance its own objects.
    return newInstance(chatDataSourceProvider.get(), centrifugoGatewayProvider.get(), parseWebsocketMessageUseCaseProvider.get(), unreadCountLocalDataSourceProvider.get(), featureFlagHelperProvider.get(), notificationDataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static ChatUnreadUseCaseImpl_Factory create(Provider<ChatApiDataSource> chatDataSourceProvider,
      Provider<ServerSideSubscriptionCentrifugoGateway> centrifugoGatewayProvider,
      Provider<ParseWebsocketMessageUseCase> parseWebsocketMessageUseCaseProvider,
      Provider<UnreadCountLocalDataSource> unreadCountLocalDataSourceProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<NotificationDataSource> notificationDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ChatUnreadUseCaseImpl_Factory(chatDataSourceProvider, centrifugoGatewayProvider, parseWebsocketMessageUseCaseProvider, unreadCountLocalDataSourceProvider, featureFlagHelperProvider, notificationDataSourceProvider, ioDispatcherProvider);
  }

  /**
   * For callers that already hold every dependency. It skips the providers and adds no null checks
   * of its own.
   */
  public static ChatUnreadUseCaseImpl newInstance(ChatApiDataSource chatDataSource,
      ServerSideSubscriptionCentrifugoGateway centrifugoGateway,
      ParseWebsocketMessageUseCase parseWebsocketMessageUseCase,
      UnreadCountLocalDataSource unreadCountLocalDataSource, FeatureFlagHelper featureFlagHelper,
      NotificationDataSource notificationDataSource, CoroutineDispatcher ioDispatcher) {
    return new ChatUnreadUseCaseImpl(chatDataSource, centrifugoGateway, parseWebsocketMessageUseCase, unreadCountLocalDataSource, featureFlagHelper, notificationDataSource, ioDispatcher);
  }
}
