package com.bratera.app.api.chat.di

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
}
