/*
 * Holds an order-process message's title, text, code, link and link caption, each optional.
 */
package com.bratera.chat.data.api.res.message

import com.google.gson.annotations.SerializedName

data class OrderProcessData(
    @SerializedName("title") val title: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("linkTitle") val linkTitle: String?
)
