/*
 * Gson model mapping an icon's image and title JSON keys.
 */
package ir.bratera.app.explore.model.view

import com.google.gson.annotations.SerializedName

data class IconMeta(
    @SerializedName("image") val image: String,
    @SerializedName("title") val title: String
)
