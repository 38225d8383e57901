/*
 * Gson TypeToken that keeps MessageApiModel's full type at runtime.
 */
package com.bratera.chat.di.deserializer

import com.bratera.chat.data.api.model.message.MessageApiModel
import com.google.gson.reflect.TypeToken

class MessageApiModelType : TypeToken<MessageApiModel>()
