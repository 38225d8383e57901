/*
 * Describes the promotion activity feed as read from JSON by Gson. The feed holds a list of
 * activity entries and metadata with unseen, unread and total counts. Each activity may carry
 * coupons and takes its entity and verb types from the shared ItemType enum. Gson fills each field
 * by its serialized name, so a Kotlin name can differ from its JSON key, as with isSeen and
 * is_seen.
 */
package ir.bratera.app.chat_notification_screen.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class Promotion {

    @SerializedName("activities")
    val activities: List<Activities>? = null

    @SerializedName("meta")
    val meta: Meta? = null

    @StabilityInferred(parameters = 0)
    data class Activities(
        @SerializedName("_id")
        var id: Int?,
        @SerializedName("actor")
        var actor: Int?,
        @SerializedName("targetUserId")
        var targetUserId: Int?,
        @SerializedName("callToAction")
        var callToAction: String?,
        @SerializedName("title")
        var title: String?,
        @SerializedName("createdAt")
        var createdAt: String?,
        @SerializedName("entityId")
        var entityId: String?,
        @SerializedName("expireDate")
        var expireDate: String,
        @SerializedName("description")
        var description: String?,
        @SerializedName("entityType")
        var entityType: ItemType?,
        @SerializedName("coupons")
        var coupons: List<PromotionCoupon>?,
        @SerializedName("verb_type")
        var verbType: ItemType?,
        @SerializedName("isPin")
        var isPin: Boolean?,
        @SerializedName("is_seen")
        var isSeen: Boolean?,
    )

    /**
     * Gson matches JSON strings to these constants by their serialized names. LOADING has no such
     * name, so only the literal string "LOADING" maps to it, and Gson reads any unrecognized
     * string as null.
     */
    enum class ItemType {
        LOADING,
        @SerializedName("coupon")
        COUPON,
        @SerializedName("retention")
        RETENTION,
        @SerializedName("birthday")
        BIRTHDAY
    }

    @StabilityInferred(parameters = 0)
    data class Meta(
        @SerializedName("first_id")
        var firstId: String?,
        @SerializedName("last_id")
        var lastId: String?,
        @SerializedName("count")
        var count: Count?
    )

    @StabilityInferred(parameters = 0)
    data class Count(
        @SerializedName("unseen")
        var unSeen: Int?,
        @SerializedName("unread")
        var unRead: Int?,
        @SerializedName("total")
        var total: Int?
    )
}
