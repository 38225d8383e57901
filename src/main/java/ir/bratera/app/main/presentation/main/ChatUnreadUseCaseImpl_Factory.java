/*
 * Dagger factory that builds a ChatUnreadUseCaseImpl from seven dependencies: the chat API data
 * source, the announcements repository, the server-side subscription gateway, the websocket
 * message parsing use case, the local unread-count data source, the feature flag helper and a
 * coroutine dispatcher. Each dependency arrives as a Provider and is resolved only when get()
 * runs. The scope metadata records a Singleton scope and the qualifier metadata marks the
 * dispatcher with the IODispatcher qualifier. This class caches nothing, so any reuse of one
 * instance depends on whatever wraps the factory.
 */
package ir.bratera.app.main.presentation.main;

import com.bratera.app.api.chat.source.local.UnreadCountLocalDataSource;
import com.bratera.app.api.chat.source.remote.ChatApiDataSource;
import com.bratera.app.domain.websocket.ServerSideSubscriptionCentrifugoGateway;
import com.bratera.app.feature.chat.chat_list.domain.usecase.ParseWebsocketMessageUseCase;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.announcements.domain.repo.AnnouncementsRepo;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.bratera.app.common.IODispatcher")
@DaggerGenerated
public final class ChatUnreadUseCaseImpl_Factory implements Factory<ChatUnreadUseCaseImpl> {
  /**
   * Holds providers rather than values, so each get() obtains whatever the providers hand out at
   * that moment.
   */
  private final Provider<ChatApiDataSource> chatDataSourceProvider;

  private final Provider<AnnouncementsRepo> announcementsRepoProvider;

  private final Provider<ServerSideSubscriptionCentrifugoGateway> centrifugoGatewayProvider;

  private final Provider<ParseWebsocketMessageUseCase> parseWebsocketMessageUseCaseProvider;

  private final Provider<UnreadCountLocalDataSource> unreadCountLocalDataSourceProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  /**
   * Qualified by IODispatcher, so the supplier must bind a dispatcher under that qualifier rather
   * than an unqualified one.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ChatUnreadUseCaseImpl_Factory(Provider<ChatApiDataSource> chatDataSourceProvider,
      Provider<AnnouncementsRepo> announcementsRepoProvider,
      Provider<ServerSideSubscriptionCentrifugoGateway> centrifugoGatewayProvider,
      Provider<ParseWebsocketMessageUseCase> parseWebsocketMessageUseCaseProvider,
      Provider<UnreadCountLocalDataSource> unreadCountLocalDataSourceProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.chatDataSourceProvider = chatDataSourceProvider;
    this.announcementsRepoProvider = announcementsRepoProvider;
    this.centrifugoGatewayProvider = centrifugoGatewayProvider;
    this.parseWebsocketMessageUseCaseProvider = parseWebsocketMessageUseCaseProvider;
    this.unreadCountLocalDataSourceProvider = unreadCountLocalDataSourceProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Calls all seven providers in constructor order and builds a new instance on every call. If a
   * provider throws, construction stops before the constructor runs.
   */
  @Override
  public ChatUnreadUseCaseImpl get() {
    return newInstance(chatDataSourceProvider.get(), announcementsRepoProvider.get(), centrifugoGatewayProvider.get(), parseWebsocketMessageUseCaseProvider.get(), unreadCountLocalDataSourceProvider.get(), featureFlagHelperProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Only stores the providers, and none of them is queried until get() is called.
   */
  public static ChatUnreadUseCaseImpl_Factory create(
      Provider<ChatApiDataSource> chatDataSourceProvider,
      Provider<AnnouncementsRepo> announcementsRepoProvider,
      Provider<ServerSideSubscriptionCentrifugoGateway> centrifugoGatewayProvider,
      Provider<ParseWebsocketMessageUseCase> parseWebsocketMessageUseCaseProvider,
      Provider<UnreadCountLocalDataSource> unreadCountLocalDataSourceProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ChatUnreadUseCaseImpl_Factory(chatDataSourceProvider, announcementsRepoProvider, centrifugoGatewayProvider, parseWebsocketMessageUseCaseProvider, unreadCountLocalDataSourceProvider, featureFlagHelperProvider, ioDispatcherProvider);
  }

  /**
   * Argument order mirrors the ChatUnreadUseCaseImpl constructor. Adding or reordering a
   * dependency means updating this method, get(), create() and the fields together.
   */
  public static ChatUnreadUseCaseImpl newInstance(ChatApiDataSource chatDataSource,
      AnnouncementsRepo announcementsRepo, ServerSideSubscriptionCentrifugoGateway centrifugoGateway,
      ParseWebsocketMessageUseCase parseWebsocketMessageUseCase,
      UnreadCountLocalDataSource unreadCountLocalDataSource, FeatureFlagHelper featureFlagHelper,
      CoroutineDispatcher ioDispatcher) {
    return new ChatUnreadUseCaseImpl(chatDataSource, announcementsRepo, centrifugoGateway, parseWebsocketMessageUseCase, unreadCountLocalDataSource, featureFlagHelper, ioDispatcher);
  }
}
