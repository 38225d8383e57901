/*
 * Immutable holder of a chat vendor's profile and rating figures, with avatar and identifier
 * optional.
 */
package com.bratera.app.feature.chat.message_list.presentation.model

data class ChatMessageVendorModel(
    val vendorId: Long,
    val title: String,
    val avatar: String?,
    val orderCount: Int,
    val rate: Float,
    val reviewCount: Int,
    val identifier: String?
)
