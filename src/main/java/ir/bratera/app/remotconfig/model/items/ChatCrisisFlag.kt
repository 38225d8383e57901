/*
 * Ten on/off switches for chat features and chat entry points, each read by Gson from its
 * snake_case key. Because every parameter has a default, Kotlin also makes a no-argument
 * constructor, so switches missing from the payload stay on.
 */
package ir.bratera.app.remotconfig.model.items

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class ChatCrisisFlag(
    @SerializedName("chat_tab")
    val chatTab: Boolean = true,
    @SerializedName("chat")
    val chat: Boolean = true,
    @SerializedName("unseen_message_count_chat")
    val unseenMessageCountChat: Boolean = true,
    @SerializedName("touchpoint_product_page")
    val touchPointProductPage: Boolean = true,
    @SerializedName("touchpoint_vendor_page")
    val touchPointVendorPage: Boolean = true,
    @SerializedName("touchpoint_product_category")
    val touchPointProductCategory: Boolean = true,
    @SerializedName("direct_modal")
    val directModal: Boolean = true,
    @SerializedName("delete_chat")
    val deleteChat: Boolean = true,
    @SerializedName("touchpoint_user")
    val touchPointUser: Boolean = true,
    @SerializedName("icon_in_navigation")
    val iconInNavigation: Boolean = true
) {
    companion object {
        fun defaultConfig(): ChatCrisisFlag {
            // Passes true by position for all ten switches, matching the constructor defaults; any
            // switch added later needs its own value here too.
            return ChatCrisisFlag(true, true, true, true, true, true, true, true, true, true)
        }
    }
}
