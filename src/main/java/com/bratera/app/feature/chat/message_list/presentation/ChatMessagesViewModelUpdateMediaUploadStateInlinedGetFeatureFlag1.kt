/*
 * Gson TypeToken subclass that captures the String type at runtime.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.google.gson.reflect.TypeToken

class ChatMessagesViewModelUpdateMediaUploadStateInlinedGetFeatureFlag1 : TypeToken<String>()
