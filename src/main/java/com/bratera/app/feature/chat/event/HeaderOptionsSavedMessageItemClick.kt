/*
 * Chat analytics event chat_header_options_saved_message_item_click, carrying an optional vendor
 * identifier that Gson serializes as vendor_identifier.
 */
package com.bratera.app.feature.chat.event

import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class HeaderOptionsSavedMessageItemClick(
    @SerializedName("vendor_identifier")
    val vendorIdentifier: String? = null,
): StructuredEvent("chat_header_options_saved_message_item_click")
