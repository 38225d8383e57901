/*
 * Gson reads the response's boolean "data" field into data, keeping the JSON key's name.
 */
package com.bratera.app.api.chat.v3.model.response

import com.google.gson.annotations.SerializedName

data class DeleteMessageResponseModel(@SerializedName("data") val data: Boolean)
