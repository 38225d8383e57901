/*
 * Chat analytics event chat_join_modal_button_click, carrying a nullable item title and vendor id
 * under the Gson names item_title and vendor_id.
 */
package com.bratera.app.feature.chat.event

import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class JoinModalButtonClick(
    @SerializedName("item_title")
    val itemTitle: String?,
    @SerializedName("vendor_id")
    val vendorId: Long?,
): StructuredEvent("chat_join_modal_button_click")
