/*
 * Gson-mapped product photo list and video string, both null unless supplied.
 */
package ir.bratera.app.tracker.model

import com.google.gson.annotations.SerializedName

data class ProductMetaData(

        @SerializedName("product_photos")
        var productPhotos: List<String>? = null,

        @SerializedName("product_video")
        var productVideo: String? = null)
