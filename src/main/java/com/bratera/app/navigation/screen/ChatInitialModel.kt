/*
 * Holds what a chat screen starts from, as one of four Parcelable variants: a chat ID, a user hash
 * ID, a user ID, or product details.
 */
package com.bratera.app.navigation.screen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over these variants can cover all four cases.
 */
@Parcelize
sealed class ChatInitialModel : Parcelable {
    @Parcelize
    data class WithChatID(val chatID: Long) : ChatInitialModel()

    @Parcelize
    data class WithUserHashID(val userHashId: String) : ChatInitialModel()

    @Parcelize
    data class WithUserID(val userId: Long, val messageSourceScreen: MessageSourceScreen) :
        ChatInitialModel()

    @Parcelize
    data class WithProduct(
        val primaryPrice: Int,
        val discountedPrice: Int,
        val productName: String,
        val productPhotoUrl: String,
        val productId: Int,
        val hashID: String,
        val userId: Long,
        val vendorID: Long,
        val fromPdpComponent: PDPComponent
    ) : ChatInitialModel()
}
