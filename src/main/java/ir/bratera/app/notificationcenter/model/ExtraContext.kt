/*
 * Extra details for an activity, with verb matched against EventType's annotated strings. The zero
 * and empty defaults apply when built in Kotlin.
 */
package ir.bratera.app.notificationcenter.model

import com.google.gson.annotations.SerializedName

data class ExtraContext(
    @SerializedName("originalPostId")
    val originalPostId: Int? = 0,
    @SerializedName("postOwnerUserId")
    val postOwnerUserId: Int? = 0,
    @SerializedName("serialization_id")
    val serializationId: String? = "",
    @SerializedName("verb")
    var verb: EventType?
)
