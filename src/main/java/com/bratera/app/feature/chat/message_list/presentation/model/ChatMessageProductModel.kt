/*
 * Immutable, Compose-stable data for one product shown in a chat message, combining price, rating,
 * stock and vendor details with per-button loading and reminder flags.
 */
package com.bratera.app.feature.chat.message_list.presentation.model

import androidx.compose.runtime.Stable

/**
 * Equality covers every field, so a changed loading or reminder flag needs a copy().
 */
@Stable
data class ChatMessageProductModel(
    val productId: Long,
    val name: String,
    val price: Long,
    val primaryPrice: Long?,
    val photoUrl: String?,
    val rating: Float?,
    val ratingCount: Int?,
    val canAddToCart: Boolean?,
    val inventory: Int?,
    val hasVariation: Boolean = false,
    val vendorId: Long,
    val vendorIdentifier: String,
    val vendorName: String,
    val status: ProductStatus?,
    val cityName: String,
    val reminderButtonLoading: Boolean,
    val addToCartLoading: Boolean,
    val isReminderActive: Boolean
) {
    enum class ProductStatus {
        /**
         * The status field is nullable, so null is a fifth case besides these.
         */
        ACITVE, UNAVAILABLE, VENDOR_INACTIVE, SOLD_OUT
    }
}
