/*
 * Gson model of a quick-access entry's title, link and image; its id is a string, unlike the
 * numeric id of QuickAccess.
 */
package ir.bratera.app.explore.model.view

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class QuickAccessMeta(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("link") val link: String,
    @SerializedName("image") val image: String
) : Serializable
