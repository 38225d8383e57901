package ir.bratera.app.search.model.post

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * isBrateraLink defaults to false when the key is missing. Index bounds are not checked.
 */
data class NewSocialLink(
        @SerializedName("url")
        var url: String = "",
        @SerializedName("startIndex")
        var startIndex: Int = 0,
        @SerializedName("endIndex")
        var endIndex: Int = 0,
        @SerializedName("isBrateraLink")
        var isBrateraLink: Boolean = false
): Serializable
