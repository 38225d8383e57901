/*
 * Models a vendor status as a numeric id plus a title string, both defaulted.
 */
package ir.bratera.app.search.model.post

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NewSocialStatus(
    @SerializedName("id")
    var id:Int = 0,
    @SerializedName("title")
    var title:String = ""
): Serializable
