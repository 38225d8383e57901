/*
 * Chat analytics event chat_header_search_click; like the options click, its single keepthis field
 * defaults to true.
 */
package com.bratera.app.feature.chat.event

import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class HeaderSearchClick(
    @SerializedName("keepthis")
    val keepThis: Boolean = true,
): StructuredEvent("chat_header_search_click")
