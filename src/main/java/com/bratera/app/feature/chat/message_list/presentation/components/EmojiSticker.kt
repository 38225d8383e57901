/*
 * Two-valued choice between emoji and sticker content, visible within this module.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

internal enum class EmojiSticker {
    Emoji,
    Sticker
}
