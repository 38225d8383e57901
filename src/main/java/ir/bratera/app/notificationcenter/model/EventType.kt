/*
 * Lists the notification verbs. Each constant is read and written as its annotated string rather
 * than its Kotlin name.
 */
package ir.bratera.app.notificationcenter.model

import com.google.gson.annotations.SerializedName

enum class EventType {

    @SerializedName("follow")
    FOLLOW,

    @SerializedName("comment")
    COMMENT,

    @SerializedName("like")
    LIKE,

    @SerializedName("mention")
    MENTION,

    /**
     * Several annotated strings contain spaces, such as product attach, so JSON must carry them
     * exactly as written.
     */
    @SerializedName("product attach")
    PRODUCT_ATTACH,

    @SerializedName("comment mention")
    COMMENT_MENTION,

    @SerializedName("comment like")
    COMMENT_LIKE,

    @SerializedName("repost")
    RE_POST,

    @SerializedName("sell reach")
    SELL_REACH,

    @SerializedName("timeLine")
    TIME_LINE

}
