package com.bratera.app.api.chat.di

import com.bratera.app.api.chat.source.local.ChatLocalDataSource
import com.bratera.app.api.chat.source.local.ChatLocalDataSourceImpl
import com.bratera.app.api.chat.source.local.UnreadCountLocalDataSource
import com.bratera.app.api.chat.source.local.UnreadCountLocalDataSourceImpl
import com.bratera.app.api.chat.source.remote.ChatApiDataSource
import com.bratera.app.api.chat.source.remote.ChatApiDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds the chat data sources to their implementations.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DataSourceProvider {

    @Binds
    internal abstract fun bindChatApiDataSource(dataSource: ChatApiDataSourceImpl): ChatApiDataSource

    @Binds
    internal abstract fun bindChatLocalDataSource(dataSource: ChatLocalDataSourceImpl): ChatLocalDataSource

    @Binds
    internal abstract fun bindUnreadCountLocalDataSource(dataSource: UnreadCountLocalDataSourceImpl): UnreadCountLocalDataSource
}
