/*
 * Holds one reply to a review as Gson reads it from JSON. Its timestamps and text stay raw
 * strings, and its author is a nested User.
 */
package ir.bratera.app.reviewuser.model

import com.google.gson.annotations.SerializedName
import ir.bratera.app.product.feature.review.model.User

/**
 * user has no default value, so Kotlin generates no no-argument constructor for this class.
 */
data class Answer(

    @field:SerializedName("created_at")
    var created_at: String = "",

    @field:SerializedName("description")
    var description: String = "",

    @field:SerializedName("id")
    var id: String = "",

    @field:SerializedName("parent_id")
    var parent_id: String = "",

    @field:SerializedName("updated_at")
    var updated_at: String = "",

    @field:SerializedName("user")
    var user: User?
)
