package com.bratera.app.feature.chat.message_list.domain.model

/**
 * One button of a reply keyboard; its text is both its label and what a tap sends.
 */
data class KeyboardButtonModel(
    val text: String,
)
