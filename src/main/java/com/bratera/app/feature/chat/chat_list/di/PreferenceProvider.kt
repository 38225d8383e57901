/*
 * Hilt module in the singleton component that supplies ChatPreferencesImpl wherever ChatPreference
 * is injected, building it through its @Inject constructor with the application context and Gson.
 */
package com.bratera.app.feature.chat.chat_list.di

import com.bratera.app.feature.chat.chat_list.data.preference.ChatPreference
import com.bratera.app.feature.chat.chat_list.data.preference.ChatPreferencesImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class PreferenceProvider {
    @Binds
    abstract fun bindChatPreferenceImpl(chatPreferencesImpl: ChatPreferencesImpl): ChatPreference
}
