/*
 * Registers Koin factory definitions for the chat use cases, so every injection builds a new
 * instance rather than sharing one. Each constructor argument is filled by get(), which Koin
 * resolves by the parameter's type from definitions in other modules.
 */
package com.bratera.chat.di

import com.bratera.chat.domain.usecase.chat.ClearUnseenMessageCountUseCase
import com.bratera.chat.domain.usecase.message.DeleteFailedMessageUseCase
import com.bratera.chat.domain.usecase.chat.GetChatUseCase
import com.bratera.chat.domain.usecase.message.GetMessagesDataSourceUseCase
import com.bratera.chat.domain.usecase.message.LastActivityUseCase
import com.bratera.chat.domain.usecase.chat.NewDeleteChatsUseCase
import com.bratera.chat.domain.usecase.message.NewDeleteMessagesUseCase
import com.bratera.chat.domain.usecase.message.NewGetMessageUseCase
import com.bratera.chat.domain.usecase.message.NewSendMessageUseCase as SendMessageUseCase
import com.bratera.chat.domain.usecase.chat.GetChatListUseCase
import com.bratera.chat.domain.usecase.chat.GetChatsDataSourceUseCase
import com.bratera.chat.live_data_service.pusher.PusherSubscriptionUseCase
import com.bratera.chat.live_data_service.webSocket.WebSocketSubscriptionUseCase
import com.bratera.chat.domain.usecase.user.BlockOrUnblockUserUseCase
import com.bratera.chat.domain.usecase.user.GetCurrentUserIdUseCase
import com.bratera.chat.domain.usecase.user.GetCustomerStatusUseCase
import org.koin.dsl.module

/**
 * Takes effect only after this module is loaded into Koin; an unresolvable get() fails when that
 * use case is first requested, not at startup.
 */
val useCaseModule =
    module {

        factory { GetCurrentUserIdUseCase(get()) }
        factory { GetChatsDataSourceUseCase(get()) }
        factory { GetChatListUseCase(get()) }
        factory { ClearUnseenMessageCountUseCase(get()) }
        factory { GetMessagesDataSourceUseCase(get()) }
        factory { GetChatUseCase(get()) }
        factory { BlockOrUnblockUserUseCase(get()) }
        factory { GetCustomerStatusUseCase(get()) }
        // The import alias only renames locally, so this definition is keyed by
        // NewSendMessageUseCase.
        factory { SendMessageUseCase(get()) }
        factory { NewGetMessageUseCase(get()) }
        factory { LastActivityUseCase(get()) }
        factory { DeleteFailedMessageUseCase(get()) }
        factory { NewDeleteChatsUseCase(get()) }
        factory { NewDeleteMessagesUseCase(get()) }
        // Each of the three get() calls resolves by the matching constructor parameter's type.
        factory { WebSocketSubscriptionUseCase(get(), get(), get()) }
        factory { PusherSubscriptionUseCase(get(), get()) }
    }
