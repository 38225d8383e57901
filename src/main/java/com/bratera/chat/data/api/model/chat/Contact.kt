/*
 * Contact reference from JSON that carries only a nullable numeric id.
 */
package com.bratera.chat.data.api.model.chat

import com.google.gson.annotations.SerializedName

data class Contact(
    @SerializedName("id") val id: Int?
)
