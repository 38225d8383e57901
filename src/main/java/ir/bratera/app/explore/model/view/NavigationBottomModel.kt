/*
 * Gson model with an id and a nested MetaData of category, tab, icon and visibility settings.
 */
package ir.bratera.app.explore.model.view

import com.google.gson.annotations.SerializedName

class NavigationBottomModel {
    @SerializedName("id")
    var id = 0
        /**
         * Only Gson's reflection assigns it; absent key leaves 0.
         */
        private set

    @SerializedName("metadata")
    var metaData = MetaData()

    /**
     * All parameters have defaults, so Kotlin emits a no-arg constructor and Gson keeps these
     * defaults for absent keys.
     */
    data class MetaData(
        @SerializedName("explore_category") val exploreCategory: String = "",
        @SerializedName("explore_tab_name") val exploreTabName: String = "",
        @SerializedName("icon_lottie") val iconLottie: String = "",
        @SerializedName("icon_png_1") val iconPng1: String = "",
        @SerializedName("icon_png_2") val iconPng2: String = "",
        @SerializedName("is_icon_png") val checkIsIconPng: Boolean = false,
        @SerializedName("title") val title: String = "",
        @SerializedName("show_feed") val showFeed: Boolean = true,
        @SerializedName("show_tp_page") val showTpPage: Boolean = true
    )
}
