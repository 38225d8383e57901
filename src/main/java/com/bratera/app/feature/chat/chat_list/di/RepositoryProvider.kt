/*
 * Hilt module in the singleton component that binds ChatRepository to ChatRepositoryImpl, so every
 * injection of the interface receives that implementation.
 */
package com.bratera.app.feature.chat.chat_list.di

import com.bratera.app.feature.chat.chat_list.data.ChatRepository
import com.bratera.app.feature.chat.chat_list.data.ChatRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryProvider {
    @Binds
    abstract fun bindChatRepositoryImpl(
        chatRepositoryImpl: ChatRepositoryImpl
    ): ChatRepository
}
