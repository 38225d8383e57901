/*
 * Chat analytics event chat_form_attach_item_click, serialized by Gson as contact_id and
 * message_type, with a contact id that cannot be null.
 */
package com.bratera.app.feature.chat.event

import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class FormAttachItemClick(
    @SerializedName("contact_id")
    val contactId: Long,
    @SerializedName("message_type")
    val messageType: String,
): StructuredEvent("chat_form_attach_item_click")
