/*
 * Converts a JSON string value into a UserType by passing it to UserType.fromString.
 */
package com.bratera.chat.data.api.adapter

import com.bratera.chat.data.model.UserType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

internal class UserTypeDeserializer : JsonDeserializer<UserType> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): UserType {
        // The element must be a primitive, and a null argument fails at the !! before fromString
        // is reached.
        return UserType.fromString(json!!.asString)
    }
}
