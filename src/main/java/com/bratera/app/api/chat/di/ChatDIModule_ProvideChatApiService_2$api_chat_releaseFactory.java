/*
 * Dagger factory for the ChatApiV2Service binding. get() takes a Retrofit from the injected
 * provider and passes it, with the module, to the static provide method, which calls the module's
 * provider method and rejects a null result. The static create and provide methods let generated
 * components build the factory or obtain the service without one.
 */
package com.bratera.app.api.chat.di;

import com.bratera.app.api.chat.v2.service.ChatApiV2Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class ChatDIModule_ProvideChatApiService_2$api_chat_releaseFactory implements Factory<ChatApiV2Service> {
    private final ChatDIModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ChatDIModule_ProvideChatApiService_2$api_chat_releaseFactory(ChatDIModule chatDIModule, Provider<Retrofit> provider) {
        this.module = chatDIModule;
        this.retrofitProvider = provider;
    }

    public static ChatDIModule_ProvideChatApiService_2$api_chat_releaseFactory create(ChatDIModule chatDIModule, Provider<Retrofit> provider) {
        return new ChatDIModule_ProvideChatApiService_2$api_chat_releaseFactory(chatDIModule, provider);
    }

    public static ChatApiV2Service provideChatApiService_2$api_chat_release(ChatDIModule chatDIModule, Retrofit retrofit) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(chatDIModule.provideChatApiService_2$api_chat_release(retrofit));
    }

    @Override // javax.inject.Provider
    public ChatApiV2Service get() {
        // Each call asks the Retrofit provider again; the factory itself caches nothing.
        return provideChatApiService_2$api_chat_release(this.module, this.retrofitProvider.get());
    }
}
