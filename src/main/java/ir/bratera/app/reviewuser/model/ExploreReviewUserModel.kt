/*
 * Carries a reviewer's hash id, id, name and avatar, read by Gson; the JSON key avatar fills
 * photo.
 */
package ir.bratera.app.reviewuser.model

import com.google.gson.annotations.SerializedName

data class ExploreReviewUserModel(
    @SerializedName("hashId") val hashId: String? = "",
    @SerializedName("id") val id: String? = "",
    @SerializedName("name") val name: String? = "",
    @SerializedName("avatar") val photo: Photo? = Photo()
)
