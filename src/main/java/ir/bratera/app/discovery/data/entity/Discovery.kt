/*
 * Gson-mapped discovery page that holds a page id and a list of product items. Each item extends
 * Product with a server label, a size flag and like/dislike flags, plus mutable per-item UI state.
 */
package ir.bratera.app.discovery.data.entity

import com.google.gson.annotations.SerializedName

import ir.bratera.app.common.utils.other.model.Product

import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps these
 * defaults for keys missing from the JSON.
 */
data class Discovery(
    @SerializedName("page_id") val page_id: String = "",
    @SerializedName("products") val productItems: ArrayList<DiscoveryItems> = arrayListOf(),
)  {
    /** The onboarding view model's name of [productItems]. */
    val products: ArrayList<DiscoveryItems>
        get() = productItems


    data class DiscoveryItems(
        @SerializedName("label") val label: String = "",
        @SerializedName("is_large") var is_large: Boolean? = null,
        var page_id: String = "",
        @SerializedName("liked")
        var liked: Boolean = false,
        @SerializedName("disliked")
        var disliked: Boolean = false,
        var showTimer: Boolean = false,
        var isStartVideo: Boolean = false,
        var lastVideoPosition: Long = 0L,
        var addToCart: Boolean = false,
        var openProduct: Boolean = false,
        var openVendor: Boolean = false,
        var openChat: Boolean = false,
        var showVideoView: Boolean = false
        ) : Product()
}
