/*
 * Gson model for a status entry with a parent id. Description is typed Any, so Gson fills it with
 * generic maps, lists, strings, numbers or booleans.
 */
package com.bratera.chat.data.api.model.message.core

import com.google.gson.annotations.SerializedName

data class Statuses (
    @SerializedName("description") val description: Any?,
    @SerializedName("id") val id: Int?,
    @SerializedName("parent_id") val parentId: Int?,
    @SerializedName("title") val title: String?
)
