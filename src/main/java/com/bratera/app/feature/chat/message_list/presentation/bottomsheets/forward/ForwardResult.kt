/*
 * Pairs a nullable chat id with a contact's numeric and hash ids.
 */
package com.bratera.app.feature.chat.message_list.presentation.bottomsheets.forward

data class ForwardResult(
    val chatId: Long?,
    val contactId:Long,
    val contactHashId: String,
)
