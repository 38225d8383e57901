/*
 * Chat analytics event chat_header_options_click whose only serialized field is keepthis, which is
 * true unless set otherwise.
 */
package com.bratera.app.feature.chat.event

import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class HeaderOptionsClick(
    @SerializedName("keepthis")
    val keepThis: Boolean = true,
): StructuredEvent("chat_header_options_click")
