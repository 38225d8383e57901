/*
 * Assembles SendMessagesRepository from a remote chat data source, the local message data source,
 * a ChatMessageResponseToEntityMapper, an EntitySerializer and an
 * UpdateChatListInMessageListUseCase. Construction only stores the five providers. get() resolves
 * them left to right, and newInstance passes them positionally to the constructor. Each lookup
 * gives a new repository, and the first four dependency types are also dependencies of
 * ChatMessagesRepository.
 */
package com.bratera.app.feature.chat.message_list.data;

import com.bratera.app.api.chat.source.remote.ChatApiDataSource;
import com.bratera.app.feature.chat.chat_list.domain.usecase.UpdateChatListInMessageListUseCase;
import com.bratera.app.feature.chat.message_list.mapper.ChatMessageResponseToEntityMapper;
import com.bratera.app.feature.chat.message_list.mapper.EntitySerializer;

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
public final class SendMessagesRepository_Factory implements Factory<SendMessagesRepository> {
  private final Provider<ChatApiDataSource> remoteDataSourceProvider;

  // If this provider is ChatMessagesLocalDataSource_Factory, every get() here constructs a new
  // local data source over the DAOs.
  private final Provider<ChatMessagesLocalDataSource> localDataSourceProvider;

  // Named simply mapper, but it is the ChatMessageResponseToEntityMapper type, the same one
  // ChatMessagesRepository receives as responseToEntityMapper.
  private final Provider<ChatMessageResponseToEntityMapper> mapperProvider;

  private final Provider<EntitySerializer> entitySerializerProvider;

  private final Provider<UpdateChatListInMessageListUseCase> updateChatListInMessageListUseCaseProvider;

  public SendMessagesRepository_Factory(Provider<ChatApiDataSource> remoteDataSourceProvider,
      Provider<ChatMessagesLocalDataSource> localDataSourceProvider,
      Provider<ChatMessageResponseToEntityMapper> mapperProvider,
      Provider<EntitySerializer> entitySerializerProvider,
      Provider<UpdateChatListInMessageListUseCase> updateChatListInMessageListUseCaseProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.mapperProvider = mapperProvider;
    this.entitySerializerProvider = entitySerializerProvider;
    this.updateChatListInMessageListUseCaseProvider = updateChatListInMessageListUseCaseProvider;
  }

  @Override
  public SendMessagesRepository get() {
    // Java's left-to-right evaluation means the remote data source is resolved first and the use
    // case last; a failure in any provider stops the rest from being asked.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), mapperProvider.get(), entitySerializerProvider.get(), updateChatListInMessageListUseCaseProvider.get());
  }

  public static SendMessagesRepository_Factory create(
      Provider<ChatApiDataSource> remoteDataSourceProvider,
      Provider<ChatMessagesLocalDataSource> localDataSourceProvider,
      Provider<ChatMessageResponseToEntityMapper> mapperProvider,
      Provider<EntitySerializer> entitySerializerProvider,
      Provider<UpdateChatListInMessageListUseCase> updateChatListInMessageListUseCaseProvider) {
    return new SendMessagesRepository_Factory(remoteDataSourceProvider, localDataSourceProvider, mapperProvider, entitySerializerProvider, updateChatListInMessageListUseCaseProvider);
  }

  // The parameter order must match SendMessagesRepository's constructor. create, get and this
  // method all list dependencies positionally, so a new dependency has to be added to each of
  // them.
  public static SendMessagesRepository newInstance(ChatApiDataSource remoteDataSource,
      ChatMessagesLocalDataSource localDataSource, ChatMessageResponseToEntityMapper mapper,
      EntitySerializer entitySerializer,
      UpdateChatListInMessageListUseCase updateChatListInMessageListUseCase) {
    return new SendMessagesRepository(remoteDataSource, localDataSource, mapper, entitySerializer, updateChatListInMessageListUseCase);
  }
}
