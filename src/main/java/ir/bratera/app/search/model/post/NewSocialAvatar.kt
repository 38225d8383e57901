/*
 * Holds one string per avatar size, filled by Gson from upper-case JSON keys; any absent key
 * leaves that size as an empty string.
 */
package ir.bratera.app.search.model.post

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NewSocialAvatar(
        @SerializedName("LARGE")
        var large: String = "",
        @SerializedName("MEDIUM")
        var medium: String = "",
        @SerializedName("SMALL")
        var small: String = "",
        @SerializedName("EXTRA_SMALL")
        var exteraSmall: String = ""
): Serializable
