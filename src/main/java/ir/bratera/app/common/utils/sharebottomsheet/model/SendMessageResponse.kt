/*
 * Wraps a send-message reply; its data field may be null.
 */
package ir.bratera.app.common.utils.sharebottomsheet.model

import com.google.gson.annotations.SerializedName

data class SendMessageResponse(
    @SerializedName("data")
    val data: SendMessageData?
)
