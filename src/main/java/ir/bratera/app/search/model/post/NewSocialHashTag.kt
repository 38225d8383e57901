/*
 * Records a hashtag with start and end indices; nothing here checks that startIndex is below
 * endIndex or lies within any text.
 */
package ir.bratera.app.search.model.post

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NewSocialHashTag(
        @SerializedName("hashtag")
        var hashtag: String = "",
        @SerializedName("startIndex")
        var startIndex: Int = 0,
        @SerializedName("endIndex")
        var endIndex: Int = 0
): Serializable
