/*
 * Captures the Vendor message data type as a Gson TypeToken.
 */
package com.bratera.chat.di.deserializer

import com.bratera.chat.data.api.model.message.MessageDataApiModel
import com.google.gson.reflect.TypeToken

class VendorMessageType : TypeToken<MessageDataApiModel.Vendor>()
