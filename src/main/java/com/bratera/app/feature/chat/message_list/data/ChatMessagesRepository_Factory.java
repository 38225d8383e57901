/*
 * Assembles a ChatMessagesRepository from fifteen collaborators: remote and local chat data
 * sources, two message mappers, six API data sources, an entity serializer, a chat preference, a
 * chat info mapper and a database transaction helper. The constructor and create only store the
 * providers. get() resolves all fifteen left to right in declaration order and forwards them
 * positionally through newInstance to the repository constructor. No instance is kept, so each
 * get() returns a new repository, and an exception from any provider ends the lookup before the
 * remaining providers are asked.
 */
package com.bratera.app.feature.chat.message_list.data;

import com.bratera.app.api.chat.source.local.ChatLocalDataSource;
import com.bratera.app.api.chat.source.remote.ChatApiDataSource;
import com.bratera.app.api.core.source.CoreApiDataSource;
import com.bratera.app.api.order.source.OrderDataSource;
import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSource;
import com.bratera.app.api.review.source.ReviewApiDataSource;
import com.bratera.app.api_story.source.StoryApiDatasource;
import com.bratera.app.common.database.chat.transaction.ChatDatabaseTransactions;
import com.bratera.app.feature.chat.chat_list.data.preference.ChatPreference;
import com.bratera.app.feature.chat.message_list.mapper.ChatInfoMapper;
import com.bratera.app.feature.chat.message_list.mapper.ChatMessageResponseToEntityMapper;
import com.bratera.app.feature.chat.message_list.mapper.ChatMessageWebSocketToEntityMapper;
import com.bratera.app.feature.chat.message_list.mapper.EntitySerializer;
import com.example.api.user.activity.source.UserActivityDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatMessagesRepository_Factory implements Factory<ChatMessagesRepository> {
  // Source of the ChatApiDataSource, which is the constructor's first argument and is therefore
  // the first provider resolved in get().
  private final Provider<ChatApiDataSource> remoteDataSourceProvider;

  // Provider for the feature's own ChatMessagesLocalDataSource. If this provider is
  // ChatMessagesLocalDataSource_Factory, each lookup here builds a fresh local data source over
  // the message and pending-seen DAOs.
  private final Provider<ChatMessagesLocalDataSource> messageLocalDataSourceProvider;

  // A separate dependency from the field above: this one is typed ChatLocalDataSource from the
  // API's local source package, while the previous field is the feature's message data source. The
  // repository receives both.
  private final Provider<ChatLocalDataSource> chatListLocalDataSourceProvider;

  // The two mapper providers have different types and are passed as the fourth and fifth
  // constructor arguments, with the response mapper first.
  private final Provider<ChatMessageResponseToEntityMapper> responseToEntityMapperProvider;

  private final Provider<ChatMessageWebSocketToEntityMapper> websocketToEntityMapperProvider;

  // This field begins the six API data source providers (core, review, story, order, order
  // processing and user activity). They fill the constructor's sixth to eleventh parameters, and
  // newInstance must keep them in exactly this order.
  private final Provider<CoreApiDataSource> coreApiDataSourceProvider;

  private final Provider<ReviewApiDataSource> reviewApiDataSourceProvider;

  private final Provider<StoryApiDatasource> storyApiDataSourceProvider;

  private final Provider<OrderDataSource> orderApiDataSourceProvider;

  private final Provider<OrderProcessingApiDataSource> orderProcessingApiDataSourceProvider;

  private final Provider<UserActivityDataSource> userActivityDataSourceProvider;

  // EntitySerializer is also injected into SendMessagesRepository. Whether the two repositories
  // share one serializer depends on how this provider is scoped.
  private final Provider<EntitySerializer> entitySerializerProvider;

  private final Provider<ChatPreference> chatPreferenceProvider;

  private final Provider<ChatInfoMapper> chatInfoMapperProvider;

  // Last constructor parameter. Adding a dependency means updating the constructor, create, get
  // and newInstance together, because all four list the providers positionally.
  private final Provider<ChatDatabaseTransactions> chatDatabaseTransactionsProvider;

  // Only stores references; no provider is resolved here, so building the factory is cheap and
  // cannot fail because of a broken dependency.
  public ChatMessagesRepository_Factory(Provider<ChatApiDataSource> remoteDataSourceProvider,
      Provider<ChatMessagesLocalDataSource> messageLocalDataSourceProvider,
      Provider<ChatLocalDataSource> chatListLocalDataSourceProvider,
      Provider<ChatMessageResponseToEntityMapper> responseToEntityMapperProvider,
      Provider<ChatMessageWebSocketToEntityMapper> websocketToEntityMapperProvider,
      Provider<CoreApiDataSource> coreApiDataSourceProvider,
      Provider<ReviewApiDataSource> reviewApiDataSourceProvider,
      Provider<StoryApiDatasource> storyApiDataSourceProvider,
      Provider<OrderDataSource> orderApiDataSourceProvider,
      Provider<OrderProcessingApiDataSource> orderProcessingApiDataSourceProvider,
      Provider<UserActivityDataSource> userActivityDataSourceProvider,
      Provider<EntitySerializer> entitySerializerProvider,
      Provider<ChatPreference> chatPreferenceProvider,
      Provider<ChatInfoMapper> chatInfoMapperProvider,
      Provider<ChatDatabaseTransactions> chatDatabaseTransactionsProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.messageLocalDataSourceProvider = messageLocalDataSourceProvider;
    this.chatListLocalDataSourceProvider = chatListLocalDataSourceProvider;
    this.responseToEntityMapperProvider = responseToEntityMapperProvider;
    this.websocketToEntityMapperProvider = websocketToEntityMapperProvider;
    this.coreApiDataSourceProvider = coreApiDataSourceProvider;
    this.reviewApiDataSourceProvider = reviewApiDataSourceProvider;
    this.storyApiDataSourceProvider = storyApiDataSourceProvider;
    this.orderApiDataSourceProvider = orderApiDataSourceProvider;
    this.orderProcessingApiDataSourceProvider = orderProcessingApiDataSourceProvider;
    this.userActivityDataSourceProvider = userActivityDataSourceProvider;
    this.entitySerializerProvider = entitySerializerProvider;
    this.chatPreferenceProvider = chatPreferenceProvider;
    this.chatInfoMapperProvider = chatInfoMapperProvider;
    this.chatDatabaseTransactionsProvider = chatDatabaseTransactionsProvider;
  }

  @Override
  public ChatMessagesRepository get() {
    // The argument order here is the constructor order. Because Java evaluates left to right, the
    // remote data source is resolved first and the transaction helper last.
    return newInstance(remoteDataSourceProvider.get(), messageLocalDataSourceProvider.get(), chatListLocalDataSourceProvider.get(), responseToEntityMapperProvider.get(), websocketToEntityMapperProvider.get(), coreApiDataSourceProvider.get(), reviewApiDataSourceProvider.get(), storyApiDataSourceProvider.get(), orderApiDataSourceProvider.get(), orderProcessingApiDataSourceProvider.get(), userActivityDataSourceProvider.get(), entitySerializerProvider.get(), chatPreferenceProvider.get(), chatInfoMapperProvider.get(), chatDatabaseTransactionsProvider.get());
  }

  // Static wrapper around the constructor, taking the same fifteen providers in the same order.
  public static ChatMessagesRepository_Factory create(
      Provider<ChatApiDataSource> remoteDataSourceProvider,
      Provider<ChatMessagesLocalDataSource> messageLocalDataSourceProvider,
      Provider<ChatLocalDataSource> chatListLocalDataSourceProvider,
      Provider<ChatMessageResponseToEntityMapper> responseToEntityMapperProvider,
      Provider<ChatMessageWebSocketToEntityMapper> websocketToEntityMapperProvider,
      Provider<CoreApiDataSource> coreApiDataSourceProvider,
      Provider<ReviewApiDataSource> reviewApiDataSourceProvider,
      Provider<StoryApiDatasource> storyApiDataSourceProvider,
      Provider<OrderDataSource> orderApiDataSourceProvider,
      Provider<OrderProcessingApiDataSource> orderProcessingApiDataSourceProvider,
      Provider<UserActivityDataSource> userActivityDataSourceProvider,
      Provider<EntitySerializer> entitySerializerProvider,
      Provider<ChatPreference> chatPreferenceProvider,
      Provider<ChatInfoMapper> chatInfoMapperProvider,
      Provider<ChatDatabaseTransactions> chatDatabaseTransactionsProvider) {
    return new ChatMessagesRepository_Factory(remoteDataSourceProvider, messageLocalDataSourceProvider, chatListLocalDataSourceProvider, responseToEntityMapperProvider, websocketToEntityMapperProvider, coreApiDataSourceProvider, reviewApiDataSourceProvider, storyApiDataSourceProvider, orderApiDataSourceProvider, orderProcessingApiDataSourceProvider, userActivityDataSourceProvider, entitySerializerProvider, chatPreferenceProvider, chatInfoMapperProvider, chatDatabaseTransactionsProvider);
  }

  // Constructs the repository from collaborators that are already built, skipping providers
  // entirely. Every parameter is passed straight through in position, so its order must match
  // ChatMessagesRepository's constructor.
  public static ChatMessagesRepository newInstance(ChatApiDataSource remoteDataSource,
      ChatMessagesLocalDataSource messageLocalDataSource,
      ChatLocalDataSource chatListLocalDataSource,
      ChatMessageResponseToEntityMapper responseToEntityMapper,
      ChatMessageWebSocketToEntityMapper websocketToEntityMapper,
      CoreApiDataSource coreApiDataSource, ReviewApiDataSource reviewApiDataSource,
      StoryApiDatasource storyApiDataSource, OrderDataSource orderApiDataSource,
      OrderProcessingApiDataSource orderProcessingApiDataSource,
      UserActivityDataSource userActivityDataSource, EntitySerializer entitySerializer,
      ChatPreference chatPreference, ChatInfoMapper chatInfoMapper,
      ChatDatabaseTransactions chatDatabaseTransactions) {
    return new ChatMessagesRepository(remoteDataSource, messageLocalDataSource, chatListLocalDataSource, responseToEntityMapper, websocketToEntityMapper, coreApiDataSource, reviewApiDataSource, storyApiDataSource, orderApiDataSource, orderProcessingApiDataSource, userActivityDataSource, entitySerializer, chatPreference, chatInfoMapper, chatDatabaseTransactions);
  }
}
