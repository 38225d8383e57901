package ir.bratera.app.reviewuser.model

import com.google.gson.annotations.SerializedName

/**
 * totalCount is read separately; nothing here ties it to unreviewedItems size.
 */
data class UserUnReviewMainModel(
    @SerializedName("unreviewedItems")
    val unreviewedItems: ArrayList<UserUnReviewModel>,
    @SerializedName("totalCount")
    val totalCount: Int = 0
)
