/*
 * Wraps the optional order-process payload under the JSON key data.
 */
package com.bratera.chat.data.api.res.message

import com.google.gson.annotations.SerializedName

data class OrderProcess(
    @SerializedName("data") val data: OrderProcessData?
)
