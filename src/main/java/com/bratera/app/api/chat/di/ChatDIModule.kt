package com.bratera.app.api.chat.di

import com.bratera.app.api.chat.DynamicApiService
import com.bratera.app.api.chat.v1.service.ChatApiV1Service
import com.bratera.app.api.chat.v2.service.ChatApiV2Service
import com.bratera.app.api.chat.v3.service.ChatApiV3Service
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

/**
 * The chat services, each built from the one injected Retrofit.
 */
@Module
@InstallIn(SingletonComponent::class)
class ChatDIModule {

    @Provides
    @Reusable
    @JvmName("provideChatApiService_1\$api_chat_release")
    internal fun provideChatApiService_1(retrofit: Retrofit): ChatApiV1Service {
        return retrofit.create(ChatApiV1Service::class.java)
    }

    @Provides
    @Reusable
    @JvmName("provideChatApiService_2\$api_chat_release")
    internal fun provideChatApiService_2(retrofit: Retrofit): ChatApiV2Service {
        return retrofit.create(ChatApiV2Service::class.java)
    }

    @Provides
    @Reusable
    @JvmName("provideChatApiService_3\$api_chat_release")
    internal fun provideChatApiService_3(retrofit: Retrofit): ChatApiV3Service {
        return retrofit.create(ChatApiV3Service::class.java)
    }

    @Provides
    @Reusable
    @JvmName("provideDynamicApiService\$api_chat_release")
    internal fun provideDynamicApiService(retrofit: Retrofit): DynamicApiService {
        return retrofit.create(DynamicApiService::class.java)
    }
}
