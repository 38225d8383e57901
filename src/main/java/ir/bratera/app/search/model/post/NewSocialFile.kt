/*
 * Holds one string per size plus a thumbnail and a type, read by Gson; type comes from the
 * mixed-case key FileType, and Gson matches keys case-sensitively.
 */
package ir.bratera.app.search.model.post

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NewSocialFile(
    @SerializedName("EXTRA_SMALL")
    var exteraSmall:String = "",
    @SerializedName("SMALL")
    var small:String = "",
    @SerializedName("MEDIUM")
    var medium:String = "",
    @SerializedName("LARGE")
    var large:String = "",
    @SerializedName("thumbnail")
    var thumbnail:String = "",
    @SerializedName("FileType")
    var type:String = ""
): Serializable
