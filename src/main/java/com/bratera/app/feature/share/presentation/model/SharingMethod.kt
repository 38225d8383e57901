/*
 * Lists the channels a share can go through. Each entry pairs the tracking value that
 * ShareEntity.createLink writes into utm_medium with a label string resource and an icon drawable.
 */
package com.bratera.app.feature.share.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.bratera.app.feature.share.R

/**
 * title is the query value, not display text. persianTitle holds the label shown to the user.
 */
enum class SharingMethod(
    val title: String,
    @StringRes val persianTitle: Int,
    @DrawableRes val icon: Int,
) {

    CHAT(
        "conversation",
        R.string.method_chat,
        com.bratera.app.uikit.R.drawable.icon_chat_line_24dp
    ),

    TELEGRAM(
        "telegram",
        R.string.method_telegram,
        com.bratera.app.uikit.R.drawable.icon_telegram_line_24dp
    ),

    WHATSAPP(
        "whatsapp",
        R.string.method_whatsapp,
        com.bratera.app.uikit.R.drawable.icon_whatsapp_line_24dp
    ),

    SMS(
        "message",
        R.string.method_sms,
        com.bratera.app.uikit.R.drawable.icon_message_points_line_24dp
    ),

    /**
     * ShareEntity.Product and Vendor check for this entry so they return the bare link instead of
     * a message.
     */
    LINK_COPY(
        "copy",
        R.string.method_link_copy,
        com.bratera.app.uikit.R.drawable.icon_copy_1_line_20dp
    ),

    /**
     * Gets the full message text, like every entry except LINK_COPY.
     */
    OTHER(
        "other",
        R.string.method_other,
        com.bratera.app.uikit.R.drawable.icon_share_line_24dp
    )
}
