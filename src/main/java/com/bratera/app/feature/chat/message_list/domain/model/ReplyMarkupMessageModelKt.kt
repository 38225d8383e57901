@file:JvmName("ReplyMarkupMessageModelKt")

package com.bratera.app.feature.chat.message_list.domain.model

/**
 * Check this button is a URL button. [isMessageButton] and [isCallbackButton] return false.
 */
fun ReplyMarkupMessageModel.isUrlButton() = type == ReplyMarkupMessageModel.ButtonType.URL

/**
 * Check this button is a message button. [isUrlButton] and [isCallbackButton] return false.
 */
fun ReplyMarkupMessageModel.isMessageButton() = type == ReplyMarkupMessageModel.ButtonType.MESSAGE

/**
 * Check this button is a callback button. [isUrlButton] and [isMessageButton] return false.
 */
fun ReplyMarkupMessageModel.isCallbackButton() = type == ReplyMarkupMessageModel.ButtonType.CALLBACK

/**
 * Get the data of this button (e.g. url, text or callbackData depending on type)
 */
fun ReplyMarkupMessageModel.getActionData() = when (type) {
    // Returns null when the field for this type was never set.
    ReplyMarkupMessageModel.ButtonType.URL -> data.url
    ReplyMarkupMessageModel.ButtonType.MESSAGE -> data.text
    ReplyMarkupMessageModel.ButtonType.CALLBACK -> data.callbackData
}
