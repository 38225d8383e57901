package com.bratera.chat.data.api.model

import com.bratera.chat.data.model.VendorStatus

/**
 * A user's shop as the chat server sends it; Gson reads the fields by name.
 */
data class VendorApiModel(
    val id: Int,
    val identifier: String,
    val title: String,
    val logo: FileApiModel?,
    val status: VendorStatus,
    val cover: FileApiModel?,
    val createdAt: String?
) {
    /** 0 when the shop ships free across the country; absent from some responses. */
    val freeShippingToIran: Int? = null
}
