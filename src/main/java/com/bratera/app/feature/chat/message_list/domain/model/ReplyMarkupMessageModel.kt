/*
 * Holds one reply-markup button: an id, a label, a type and the data for its action.
 */
package com.bratera.app.feature.chat.message_list.domain.model

data class ReplyMarkupMessageModel(
    val id: Long,
    val label: String,
    val type: ButtonType,
    val data: ButtonData
) {
    enum class ButtonType {
        URL,
        MESSAGE,
        CALLBACK
    }

    /**
     * Every field defaults to null, and nothing here checks which field is set against the button
     * type.
     */
    data class ButtonData(
        val url: String? = null,
        val text: String? = null,
        val callbackData: String? = null
    )

}
