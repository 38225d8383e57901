/*
 * Gives Gson the full ChatRemoteConfig type through a TypeToken subclass.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.featureflag.ChatRemoteConfig
import com.google.gson.reflect.TypeToken

class ChatRemoteConfigTypeToken : TypeToken<ChatRemoteConfig>()
