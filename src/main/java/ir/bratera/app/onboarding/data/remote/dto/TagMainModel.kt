/*
 * Groups parsed tags under one title, with a mutable sort value kept beside the tag list.
 */
package ir.bratera.app.onboarding.data.remote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TagMainModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("items")
    val items: ArrayList<TagModel>,
    var sort: Int = 0
) : Serializable
