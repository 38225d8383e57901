/*
 * Holds one coupon attached to a promotion activity, read by Gson from snake_case JSON keys; every
 * field is nullable, so any key may be absent.
 */
package ir.bratera.app.chat_notification_screen.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class PromotionCoupon(
    @SerializedName("id")
    var id: String?,
    @SerializedName("code")
    var code: String?,
    @SerializedName("start_at")
    var startAt: String?,
    @SerializedName("expire_at")
    var expireAt: String?,
    @SerializedName("vendor_identifier")
    var vendorIdentifier: String?,
)
