package com.bratera.chat.di.deserializer

import com.bratera.chat.di.deserializer.model.MessageApiModel
import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps MessageApiModel available to Gson at runtime despite erasure.
 */
class MessageApiModelType : TypeToken<MessageApiModel>()
