package com.bratera.app.feature.chat.chat_list.domain.usecase;

import android.content.Context;

import com.bratera.app.feature.chat.chat_list.data.ChatRepository;
import com.bratera.app.feature.chat.chat_list.mapper.AnnouncementResponseModelToChatListItemModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope, so each get() builds a new CreateNotificationItemUseCase. The ApplicationContext
 * qualifier means the Context supplied is the application-wide one, not a screen's, so keeping it
 * does not tie the use case to a single screen's lifecycle.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CreateNotificationItemUseCase_Factory implements Factory<CreateNotificationItemUseCase> {
  /**
   * Qualified as the application context, matching the qualifier metadata on the class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<GetResourceUriUseCase> getResourceUriUseCaseProvider;

  private final Provider<AnnouncementResponseModelToChatListItemModel> announcementResponseModelToChatListItemModelProvider;

  public CreateNotificationItemUseCase_Factory(Provider<Context> contextProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<GetResourceUriUseCase> getResourceUriUseCaseProvider,
      Provider<AnnouncementResponseModelToChatListItemModel> announcementResponseModelToChatListItemModelProvider) {
    this.contextProvider = contextProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.getResourceUriUseCaseProvider = getResourceUriUseCaseProvider;
    this.announcementResponseModelToChatListItemModelProvider = announcementResponseModelToChatListItemModelProvider;
  }

  @Override
  public CreateNotificationItemUseCase get() {
    // Each call resolves GetResourceUriUseCase through its own unscoped factory, so every
    // CreateNotificationItemUseCase receives its own copy.
    return newInstance(contextProvider.get(), chatRepositoryProvider.get(), getResourceUriUseCaseProvider.get(), announcementResponseModelToChatListItemModelProvider.get());
  }

  public static CreateNotificationItemUseCase_Factory create(Provider<Context> contextProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<GetResourceUriUseCase> getResourceUriUseCaseProvider,
      Provider<AnnouncementResponseModelToChatListItemModel> announcementResponseModelToChatListItemModelProvider) {
    return new CreateNotificationItemUseCase_Factory(contextProvider, chatRepositoryProvider, getResourceUriUseCaseProvider, announcementResponseModelToChatListItemModelProvider);
  }

  public static CreateNotificationItemUseCase newInstance(Context context,
      ChatRepository chatRepository, GetResourceUriUseCase getResourceUriUseCase,
      AnnouncementResponseModelToChatListItemModel announcementResponseModelToChatListItemModel) {
    return new CreateNotificationItemUseCase(context, chatRepository, getResourceUriUseCase, announcementResponseModelToChatListItemModel);
  }
}
