/*
 * Gson model of a single banner, holding its image string and link string.
 */
package ir.bratera.app.explore.model.view

import com.google.gson.annotations.SerializedName

data class BannerTripleImage(
    @SerializedName("image") val image: String,
    @SerializedName("link") val link: String
)
