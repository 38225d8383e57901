/*
 * Gson-mapped payload that pairs a deep link with its call-to-action text.
 */
package ir.bratera.app.explore.ui.offerdialog.model

import com.google.gson.annotations.SerializedName

data class DeepLinkMetaData(
    @SerializedName("deep_link")
    val deepLink: String,
    @SerializedName("call_to_action")
    val callToAction: String
)
