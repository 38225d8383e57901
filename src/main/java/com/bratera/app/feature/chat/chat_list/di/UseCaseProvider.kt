/*
 * Wires the chat-list domain use cases into Hilt's application-wide graph. Each provider takes the
 * ChatRepository that Hilt injects and passes one bound method reference of it to a use case
 * constructor, so a call on the use case reaches that repository method. Every binding is
 * @Reusable, which lets Dagger cache and share an instance without promising that only one ever
 * exists.
 */
package com.bratera.app.feature.chat.chat_list.di

import com.bratera.app.feature.chat.chat_list.data.ChatRepository
import com.bratera.app.feature.chat.chat_list.domain.usecase.BlockChatUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.GetBatchUsersActivityUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.GetChatListUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.GetOrCreateChatUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.InsertChatUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.LeaveChannelUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.LeaveGroupUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.MarkChatAsReadUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.MarkChatAsUnReadUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.RemoveChatUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.RemoveLocalChatUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.SearchInChatListUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.UnBlockChatUseCase
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so these bindings can be injected anywhere in the app. The
 * providers are instance methods, so Dagger creates this module itself.
 */
@Module
@InstallIn(SingletonComponent::class)
class UseCaseProvider {

    // getChatListPager is not suspending; the reference is adapted to the suspend use case
    @Provides
    @Reusable
    fun provideGetChatListUseCase(chatRepository: ChatRepository) = GetChatListUseCase(chatRepository::getChatListPager)

    /**
     * A reference such as chatRepository::getOrCreateChat is bound to the injected repository
     * instance, so the use case holds that instance for as long as the use case lives.
     */
    @Provides
    @Reusable
    fun provideGetOrCreateChatUseCase(chatRepository: ChatRepository) = GetOrCreateChatUseCase(chatRepository::getOrCreateChat)

    @Provides
    @Reusable
    fun provideSearchInChatListUseCase(chatRepository: ChatRepository) = SearchInChatListUseCase(chatRepository::searchInChats)

    @Provides
    @Reusable
    fun provideInsertChatUseCase(chatRepository: ChatRepository) = InsertChatUseCase(chatRepository::insertChat)

    @Provides
    @Reusable
    fun provideBlockChatUseCase(chatRepository: ChatRepository) = BlockChatUseCase(chatRepository::blockChat)

    @Provides
    @Reusable
    fun provideUnBlockChatUseCase(chatRepository: ChatRepository) = UnBlockChatUseCase(chatRepository::unBlockChat)

    @Provides
    @Reusable
    fun provideLeaveGroupUseCase(chatRepository: ChatRepository) = LeaveGroupUseCase(chatRepository::leaveGroup)

    @Provides
    @Reusable
    fun provideLeaveChannelUseCase(chatRepository: ChatRepository) = LeaveChannelUseCase(chatRepository::leaveChannel)

    /**
     * removeChat and removeLocalChat are separate repository methods, so their two use cases are
     * distinct bindings that callers choose between.
     */
    @Provides
    @Reusable
    fun provideRemoveChatUseCase(chatRepository: ChatRepository) = RemoveChatUseCase(chatRepository::removeChat)

    @Provides
    @Reusable
    fun provideRemoveLocalChatUseCase(chatRepository: ChatRepository) =
        RemoveLocalChatUseCase(chatRepository::removeLocalChat)

    @Provides
    @Reusable
    fun provideMarkChatAsReadUseCase(chatRepository: ChatRepository) = MarkChatAsReadUseCase(chatRepository::markChatAsRead)

    /**
     * Read and unread go to two distinct repository methods rather than one method taking a flag.
     */
    @Provides
    @Reusable
    fun provideMarkChatAsUnReadUseCase(chatRepository: ChatRepository) = MarkChatAsUnReadUseCase(chatRepository::markChatAsUnRead)

    /**
     * The use case and repository names differ here, and this provider is what links
     * GetBatchUsersActivityUseCase to getUsersActivityById.
     */
    @Provides
    @Reusable
    fun provideGetBatchUsersActivityUseCase(chatRepository: ChatRepository) = GetBatchUsersActivityUseCase(chatRepository::getUsersActivityById)
}
