/*
 * Holds the chat top bar's state and is marked stable, so Compose can skip recomposition when an
 * equal instance is passed.
 */
package com.bratera.app.feature.chat.message_list.presentation.model

import androidx.compose.runtime.Stable
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatarStatus
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatarType

@Stable
data class ChatTopBarModel(
    val chatId: Long?,
    val avatarType: BSAvatarType,
    val contactAvatarStatus: BSAvatarStatus,
    val title: String,
    val subtitle: String?,
    val contactVendorId: Long?,
    val contactVendorIdentifier: String?,
    val iconResId: Int?,
    val isVerifiedChannel: Boolean,
    val selectionData: Selection?,
    val showMoreIcon: Boolean
) {
    /**
     * A non-null selectionData carries a count and flags for whether delete and copy are allowed.
     */
    @Stable
    data class Selection(
        val count: Int,
        val canDelete: Boolean,
        val canCopy: Boolean
    )
}
