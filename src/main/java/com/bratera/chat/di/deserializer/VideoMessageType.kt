/*
 * Gson TypeToken that captures the Video message data type.
 */
package com.bratera.chat.di.deserializer

import com.bratera.chat.data.api.model.message.MessageDataApiModel
import com.google.gson.reflect.TypeToken

class VideoMessageType : TypeToken<MessageDataApiModel.Video>()
