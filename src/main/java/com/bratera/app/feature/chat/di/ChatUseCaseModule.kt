/*
 * Tells Hilt to supply ChatUnreadUseCaseImpl wherever ChatUnreadUseCase is injected, sharing one
 * instance across the singleton component.
 */
package com.bratera.app.feature.chat.di

import com.bratera.app.feature.chat.chat_list.domain.usecase.ChatUnreadUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.ChatUnreadUseCaseImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ChatUseCaseModule {

    @Binds
    @Singleton
    abstract fun bindChatUnreadUseCase(
        impl: ChatUnreadUseCaseImpl
    ): ChatUnreadUseCase
}
