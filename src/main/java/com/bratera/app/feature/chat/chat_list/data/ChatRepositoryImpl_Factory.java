/*
 * Supplies ChatRepositoryImpl instances to Dagger from seven dependency providers. The constructor
 * or create only stores the providers; nothing is resolved until get() is called. Each get() then
 * pulls one value from every provider and hands them, in a fixed order, to newInstance, which
 * calls the repository constructor. The fields are final and set once, so an instance keeps no
 * state beyond its providers.
 */
package com.bratera.app.feature.chat.chat_list.data;

import com.bratera.app.api.chat.source.local.ChatLocalDataSource;
import com.bratera.app.api.chat.source.remote.ChatApiDataSource;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.feature.chat.chat_list.data.preference.ChatPreference;
import com.bratera.com.api.notification.source.NotificationDataSource;
import com.example.api.user.activity.source.UserActivityDataSource;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatRepositoryImpl_Factory implements Factory<ChatRepositoryImpl> {
    /**
     * The providers are kept unresolved, so each dependency is looked up on every get() call
     * rather than once at construction.
     */
    private final Provider<ChatApiDataSource> remoteDataSourceProvider;
    private final Provider<ChatLocalDataSource> localDataSourceProvider;
    private final Provider<UserActivityDataSource> userActivityDataSourceProvider;
    private final Provider<NotificationDataSource> notificationDataSourceProvider;
    private final Provider<ChatPreference> chatPreferenceProvider;
    private final Provider<ViewErrorMapper> viewErrorMapperProvider;
    private final Provider<Gson> gsonProvider;

    public ChatRepositoryImpl_Factory(final Provider<ChatApiDataSource> remoteDataSourceProvider, final Provider<ChatLocalDataSource> localDataSourceProvider, final Provider<UserActivityDataSource> userActivityDataSourceProvider, final Provider<NotificationDataSource> notificationDataSourceProvider, final Provider<ChatPreference> chatPreferenceProvider, final Provider<ViewErrorMapper> viewErrorMapperProvider, final Provider<Gson> gsonProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.userActivityDataSourceProvider = userActivityDataSourceProvider;
        this.notificationDataSourceProvider = notificationDataSourceProvider;
        this.chatPreferenceProvider = chatPreferenceProvider;
        this.viewErrorMapperProvider = viewErrorMapperProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Each call builds a new ChatRepositoryImpl. Whether the dependencies inside it are fresh or
     * shared depends on how each provider is scoped. Java evaluates the arguments left to right,
     * so the remote source is fetched first and Gson last. If any provider throws, the providers
     * after it are not called and no repository is built.
     */
    @Override
    public ChatRepositoryImpl get() {
        return ChatRepositoryImpl_Factory.newInstance(this.remoteDataSourceProvider.get(), this.localDataSourceProvider.get(), this.userActivityDataSourceProvider.get(), this.notificationDataSourceProvider.get(), this.chatPreferenceProvider.get(), this.viewErrorMapperProvider.get(), this.gsonProvider.get());
    }

    /**
     * Static equivalent of the constructor that invokes none of the providers. All seven types
     * differ, so passing them in the wrong order fails to compile.
     */
    public static ChatRepositoryImpl_Factory create(final Provider<ChatApiDataSource> remoteDataSourceProvider, final Provider<ChatLocalDataSource> localDataSourceProvider, final Provider<UserActivityDataSource> userActivityDataSourceProvider, final Provider<NotificationDataSource> notificationDataSourceProvider, final Provider<ChatPreference> chatPreferenceProvider, final Provider<ViewErrorMapper> viewErrorMapperProvider, final Provider<Gson> gsonProvider) {
        return new ChatRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider, userActivityDataSourceProvider, notificationDataSourceProvider, chatPreferenceProvider, viewErrorMapperProvider, gsonProvider);
    }

    /**
     * Builds a repository from values that are already resolved, with no provider lookups. get()
     * routes through here, so the argument order only needs to match the ChatRepositoryImpl
     * constructor in this one place.
     */
    public static ChatRepositoryImpl newInstance(final ChatApiDataSource remoteDataSource, final ChatLocalDataSource localDataSource, final UserActivityDataSource userActivityDataSource, final NotificationDataSource notificationDataSource, final ChatPreference chatPreference, final ViewErrorMapper viewErrorMapper, final Gson gson) {
        return new ChatRepositoryImpl(remoteDataSource, localDataSource, userActivityDataSource, notificationDataSource, chatPreference, viewErrorMapper, gson);
    }
}
