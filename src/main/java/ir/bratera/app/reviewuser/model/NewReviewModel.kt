/*
 * Describes one product review as exchanged in JSON, with Gson annotations binding each property
 * to its key. It also holds nested attachment photos and three mutable flags that only drive the
 * like/dislike loading indicators and animation. Counts and like/dislike flags are vars, so a
 * screen can update them in place after a vote without copying the object.
 */
package ir.bratera.app.reviewuser.model

import com.google.gson.annotations.SerializedName
import com.bratera.app.feature.review.variation.data.model.Variant

/**
 * Every property has a default except variant and attachments, which must be passed when
 * constructing in code. The class therefore has no no-arg constructor, so Gson may leave absent
 * keys null instead of applying these defaults.
 */
data class NewReviewModel(
    @SerializedName("productId")
    var productId: String? = "",
    @SerializedName("invoice_item_id")
    val invoice_item_id: String? = "",
    @SerializedName("star")
    val star: Int? = 0,
    @SerializedName("user_id")
    val userId: String? = "",
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("reasonIds")
    val reasonIds: List<ReviewReasonModel>? = emptyList(),
    @SerializedName("parentId")
    val parentId: String? = "",
    @SerializedName("id")
    val id: String? = "0",
    @SerializedName("createdAt")
    var createdAt: String? = "",
    @SerializedName("updatedAt")
    var updatedAt: String? = "",
    @SerializedName("hashId")
    val hashId: String? = "",
    @SerializedName("answers")
    var answers: List<ReviewAnswerModel>? = emptyList(),
    @SerializedName("isPosted")
    val isPosted: Boolean? = false,
    @SerializedName("isPublic")
    val isPublic: Boolean? = false,
    @SerializedName("isDislikedByCurrentUser")
    var isDislikedByCurrentUser: Boolean? = false,
    @SerializedName("isLikedByCurrentUser")
    var isLikedByCurrentUser: Boolean? = false,
    @SerializedName("dislikeCount")
    var dislikeCount: Int? = 0,
    @SerializedName("likeCount")
    var likeCount: Int? = 0,
    @SerializedName("user")
    val user: ReviewUserModel? = ReviewUserModel(),
    @SerializedName("product")
    val product: ReviewProductModel? = ReviewProductModel(),

    @SerializedName("history_count")
    val historyCount: Int? = 0,
    @SerializedName("variation_metadata")
    var variant: List<Variant>?,
    @SerializedName("attachments")
    val attachments: Attachments?,

    // Local UI state for the like/dislike loading indicators and animation
    var isDislikeLoadingVisible:Boolean = false,
    var isLikeLoadingVisible:Boolean = false,
    var showAnimation:Boolean = false
)
{

    // The photos list is non-null in Kotlin's type, but Gson can still leave it null when the key
    // is missing.
    data class Attachments(
        @SerializedName("photos")
        val photos: List<Photo>
    ){
        /**
         * Each size string is optional. index has no SerializedName, so Gson maps it only from a
         * key named index, and it is a var that code can set.
         */
        data class Photo(
            @SerializedName("EXTRA_SMALL")
            val EXTRASMALL: String?,
            @SerializedName("LARGE")
            val LARGE: String?,
            @SerializedName("MEDIUM")
            val MEDIUM: String?,
            @SerializedName("SMALL")
            val SMALL: String?,
            var index:Int = 0
        )
    }

}
