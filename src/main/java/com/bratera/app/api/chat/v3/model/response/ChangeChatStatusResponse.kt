/*
 * Gson reads the response's boolean "data" field and exposes it as isSuccessful.
 */
package com.bratera.app.api.chat.v3.model.response

import com.google.gson.annotations.SerializedName

data class ChangeChatStatusResponse(@SerializedName("data") val isSuccessful: Boolean)
