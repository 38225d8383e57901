/*
 * Converts a JSON string value into a VendorStatus by passing it to VendorStatus.fromString.
 */
package com.bratera.chat.data.api.adapter

import com.bratera.chat.data.model.VendorStatus
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

internal class VendorStatusDeserializer : JsonDeserializer<VendorStatus> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): VendorStatus {
        // The element must be a primitive; asString throws on a JSON object, and a null argument
        // fails at the !!.
        return VendorStatus.fromString(json!!.asString)
    }
}
