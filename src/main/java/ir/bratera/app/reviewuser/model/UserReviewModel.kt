package ir.bratera.app.reviewuser.model

import com.google.gson.annotations.SerializedName
import ir.bratera.app.product.feature.review.model.ReasonId
import ir.bratera.app.product.feature.review.model.User

/**
 * Because photo, user, product and historyCount have no defaults, there is no no-arg constructor,
 * so Gson skips the defaults: absent keys leave null, 0 or false, even in non-null fields.
 * isLikeLoadingVisible has no annotation, so Gson maps it by its field name.
 */
data class UserReviewModel(

    @SerializedName("productId")
    var productId: String = "",

    @SerializedName("invoice_item_id")
    val invoice_item_id: String? = "",

    @SerializedName("star")
    val star: Int = 0,

    @SerializedName("user_id")
    val userId: String = "",

    @SerializedName("description")
    var description: String? = "",

    @SerializedName("reasonIds")
    val reasonIds: List<ReasonId> = emptyList(),

    @SerializedName("parentId")
    val parentId: String? = "",

    @SerializedName("id")
    val id: String = "",

    @SerializedName("createdAt")
    var createdAt: String = "",

    @SerializedName("updatedAt")
    var updatedAt: String = "",

    @SerializedName("hashId")
    val hashId: String = "",

    @SerializedName("answers")
    var answers: ArrayList<Answer> = ArrayList(),

    @SerializedName("isPosted")
    val isPosted: Boolean = false,

    @SerializedName("isDislikedByCurrentUser")
    var isDislikedByCurrentUser: Boolean = false,

    @SerializedName("isLikedByCurrentUser")
    var isLikedByCurrentUser: Boolean = false,

    @SerializedName("dislikeCount")
    var dislikeCount: Int = 0,

    @SerializedName("likeCount")
    var likeCount: Int = 0,

    @SerializedName("photo")
    val photo: Photo?,

    @SerializedName("user")
    val user: User?,

    @SerializedName("product")
    val product: ProductModel?,

    @SerializedName("history_count")
    val historyCount: Int?,

    var isLikeLoadingVisible: Boolean = false,

    )
