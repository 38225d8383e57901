/*
 * Describes one story's images, title and call-to-action link as read from JSON, where button_text
 * maps to linkText.
 */
package ir.bratera.app.explore.model.view

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unlike the other fields, showProgress and resetProgress are var with a false default, so they
 * can be changed after the object is built.
 */
data class StoryMeta(
    @SerializedName("id")
    val id: String,
    @SerializedName("thumbnail")
    val thumbnail: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("button_text")
    val linkText: String,
    var showProgress: Boolean = false,
    var resetProgress: Boolean = false
) : Serializable
