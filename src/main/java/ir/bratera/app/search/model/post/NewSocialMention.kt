/*
 * Records a mention as a numeric id plus a hashId and start and end indices, which are stored
 * unchecked like those of NewSocialHashTag.
 */
package ir.bratera.app.search.model.post

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NewSocialMention(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("hashId")
        var hashId: String = "",
        @SerializedName("startIndex")
        var startIndex: Int = 0,
        @SerializedName("endIndex")
        var endIndex: Int = 0
): Serializable
