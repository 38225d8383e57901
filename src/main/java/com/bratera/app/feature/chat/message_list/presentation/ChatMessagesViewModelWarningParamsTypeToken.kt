/*
 * A Gson type token that captures Map<String, String> for generic deserialization.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.google.gson.reflect.TypeToken

class ChatMessagesViewModelWarningParamsTypeToken : TypeToken<Map<String, String>>()
