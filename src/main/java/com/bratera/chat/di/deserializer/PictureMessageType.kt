package com.bratera.chat.di.deserializer

import com.bratera.chat.di.deserializer.model.MessageDataApiModel
import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps the Picture type available to Gson at runtime.
 */
class PictureMessageType : TypeToken<MessageDataApiModel.Picture>()
