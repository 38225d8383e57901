/*
 * Holds one tag's id and title, plus mutable isSelected and categoryTitle fields that carry no
 * SerializedName annotation.
 */
package ir.bratera.app.onboarding.data.remote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TagModel(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("title")
    val title: String = "",
    var isSelected: Boolean = false,
    var categoryTitle: String = ""
) : Serializable
