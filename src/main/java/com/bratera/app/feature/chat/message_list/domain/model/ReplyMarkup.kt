/*
 * Holds keyboard buttons as a nullable list of rows, plus four boolean flags.
 */
package com.bratera.app.feature.chat.message_list.domain.model

data class ReplyMarkup(
    val keyboard: List<List<KeyboardButtonModel>>?,
    val resizeKeyboard: Boolean,
    val selective: Boolean,
    val oneTimeKeyboard: Boolean,
    val isPersistent: Boolean,
)
