/*
 * Captures the ChatRemoteConfig generic type so Gson can deserialize into it.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.featureflag.ChatRemoteConfig
import com.google.gson.reflect.TypeToken

class ChatRemoteConfigTypeToken : TypeToken<ChatRemoteConfig>()
