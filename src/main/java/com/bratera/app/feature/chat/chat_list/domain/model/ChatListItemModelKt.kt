@file:JvmName("ChatListItemModelKt")

package com.bratera.app.feature.chat.chat_list.domain.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.bratera.app.api.chat.v2.model.MessageType
import com.bratera.app.common.features.extensions.toAnnotated
import com.bratera.app.uikit.R
import com.bratera.app.feature.chat.R as ChatR

/**
 * Returns the icon resource ID associated with the message type.
 *
 * @return The icon resource ID as an Int if there is a corresponding icon for this message type,
 * or null if no icon is applicable (e.g., for LABEL and UNKNOWN message types).
 */
fun ChatListItemModel.MessageModel.getTypeIcon(isNotificationItem: Boolean = false): Int? =
    when (type) {
        // Plain text gets an icon only in notification items; in regular chat rows it shows none.
        MessageType.TEXT -> if (isNotificationItem) R.drawable.icon_notification_line_16dp else null
        MessageType.PICTURE -> R.drawable.icon_photo_line
        MessageType.VOICE -> R.drawable.icon_voiceon_line_16dp
        MessageType.VIDEO -> R.drawable.icon_videosquare_line_16dp
        MessageType.PRODUCT -> R.drawable.icon_box_line_16dp
        MessageType.VENDOR -> R.drawable.icon_vendor_line_12dp
        // Product, agreement and order messages share the same box icon.
        MessageType.AGREEMENT -> R.drawable.icon_box_line_16dp
        MessageType.ORDER -> R.drawable.icon_box_line_16dp
        MessageType.STORY -> R.drawable.icon_label_line_16dp
        MessageType.REVIEW -> R.drawable.icon_star_line_20dp
        MessageType.STICKER -> R.drawable.icon_sticker_line_16dp
        MessageType.USER -> R.drawable.icon_person_line_24dp
        MessageType.FACTOR -> R.drawable.icon_factor_line_24dp
        MessageType.LABEL -> null
        // No else branch, so adding a MessageType fails compilation here until it is mapped.
        MessageType.UNKNOWN -> null
    }

/**
 * Returns a human-friendly localized name associated with the message type,
 * or the message content itself for text and label messages.
 */
@Composable
fun ChatListItemModel.MessageModel.getTypeName(): AnnotatedString = when (type) {
    // Text and label show the message content itself, keeping any styling carried by the
    // AnnotatedString.
    MessageType.TEXT -> content
    MessageType.LABEL -> content
    MessageType.PICTURE -> stringResource(ChatR.string.message_type_picture).toAnnotated()
    MessageType.VOICE -> stringResource(ChatR.string.message_type_voice).toAnnotated()
    MessageType.VIDEO -> stringResource(ChatR.string.message_type_video).toAnnotated()
    MessageType.PRODUCT -> stringResource(ChatR.string.message_type_product).toAnnotated()
    MessageType.VENDOR -> stringResource(ChatR.string.message_type_vendor).toAnnotated()
    MessageType.AGREEMENT -> stringResource(ChatR.string.message_type_agreement).toAnnotated()
    MessageType.ORDER -> stringResource(ChatR.string.message_type_order).toAnnotated()
    MessageType.STORY -> stringResource(ChatR.string.message_type_story).toAnnotated()
    MessageType.REVIEW -> stringResource(ChatR.string.message_type_review).toAnnotated()
    MessageType.STICKER -> stringResource(ChatR.string.message_type_sticker).toAnnotated()
    MessageType.USER -> stringResource(ChatR.string.message_type_user).toAnnotated()
    // Factor uses the shared factor string rather than a message_type_ entry.
    MessageType.FACTOR -> stringResource(ChatR.string.factor).toAnnotated()
    // Unknown types get a generic label; being exhaustive, this when also needs a branch for every
    // new MessageType.
    MessageType.UNKNOWN -> stringResource(ChatR.string.message_type_unknown).toAnnotated()
}
