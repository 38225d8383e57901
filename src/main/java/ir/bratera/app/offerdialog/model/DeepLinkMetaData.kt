/*
 * Gson payload naming a deep link and its call-to-action label.
 */
package ir.bratera.app.offerdialog.model

import com.google.gson.annotations.SerializedName

data class DeepLinkMetaData(
    @SerializedName("deep_link") val deepLink: String,
    @SerializedName("call_to_action") val callToAction: String,
)
