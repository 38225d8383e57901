/*
 * Gson maps the JSON of an explore-components response onto these nested classes: a top-level map
 * of tabs, a list of items and a paging meta block. Each item carries display text, images in up
 * to four sizes, a nested MetaData of styling and timing strings, and its content as raw JSON
 * objects. Every property is nullable with a null default, so any key missing from the JSON leaves
 * that property null, and readers must null-check each one.
 */
package com.bratera.app.api.explore.v1.model.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class GetExploreComponentsResponseModel(
    @SerializedName("tabs")
    val tabsJson: Map<String, String>? = null,
    @SerializedName("items")
    val items: List<ExploreItem>? = null,
    @SerializedName("meta")
    val meta: ExploreMeta? = null,
) {
    /**
     * One explore component; the fields are read straight from JSON with no validation, so a null
     * rank or type has to be handled by whoever sorts or renders items.
     */
    data class ExploreItem(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("more_link")
        val moreLink: String? = null,
        @SerializedName("description")
        val desc: String? = null,
        @SerializedName("tab_name")
        val tab: String? = null,
        @SerializedName("rank")
        val rank: Float? = null,
        @SerializedName("type")
        val type: Int? = null,
        @SerializedName("ui")
        val ui: String? = null,
        @SerializedName("background")
        val background: Photo? = null,
        @SerializedName("image")
        val image: Photo? = null,
        @SerializedName("coupon_code")
        val coupon: String? = null,
        @SerializedName("result")
        val contentJson: List<JsonObject>? = null,
        @SerializedName("meta_data")
        val metaData: MetaData? = null
    )

    /**
     * The server sends last_rank as a string, unlike the Float rank on each item, so comparing
     * them needs a conversion.
     */
    data class ExploreMeta(
        @SerializedName("active_tab")
        val activeTab: String? = null,
        @SerializedName("cursor")
        val cursor: String? = null,
        @SerializedName("last_rank")
        val lastRank: String? = null,
    )

    data class MetaData(
        @SerializedName("end_time")
        val endTime: String? = null,
        @SerializedName("start_time")
        val startTime: String? = null,
        @SerializedName("eligible_categories")
        val eligibleCategories: String? = null,
        @SerializedName("guide_subtitle")
        val guideSubtitle: String? = null,
        @SerializedName("guide_text")
        val guideText: String? = null,
        @SerializedName("guide_title")
        val guideTitle: String? = null,
        @SerializedName("more_link")
        val moreLink: String? = null,
        @SerializedName("tab_name")
        val tabName: String? = null,
        @SerializedName("isOrientationPortrait")
        val isOrientationPortrait: Boolean? = null,
        @SerializedName("isCustomTab")
        val isCustomTab: Boolean? = null,
        @SerializedName("vendor_title")
        val vendorTitle: String? = null,
        @SerializedName("vendor_comment")
        val vendorComment:String? = null,
        @SerializedName("vendor_image")
        val vendorImage:String? = null,
        @SerializedName("soon_comment_image")
        val soonCommentImage:String? = null,
        @SerializedName("archive_comment_image")
        val archiveCommentImage:String? = null,
        @SerializedName("label")
        val label: String? = null,
        @SerializedName("app_pages")
        val appPages: List<String>? = null,
        @SerializedName("random")
        val random: Int? = null,
        @SerializedName("title_image")
        val coverImage : String? = null,
        @SerializedName("title_image_svg")
        val coverImageSvg : String? = null,
        @SerializedName("title_color")
        val titleColor: String? = null,
        @SerializedName("button")
        val button : Button? = null,
        @SerializedName("message_color")
        val messageColor: String? = null,
        @SerializedName("timer")
        val timer : Timer? = null,
    ) {
        data class Button(
            @SerializedName("background_color")
            val backgroundColor : String? = null,
            @SerializedName("stroke-color")
            val strokeColor : String? = null,
            @SerializedName("text_color")
            val textColor : String? = null
        )

        data class Timer(
            @SerializedName("background_color")
            val backgroundColor : String? = null,
            @SerializedName("text_color")
            val textColor : String? = null
        )
    }

    data class Photo(
        @SerializedName("EXTRA_SMALL")
        val extraSmall: String? = null,
        @SerializedName("LARGE")
        val large: String? = null,
        @SerializedName("MEDIUM")
        val medium: String? = null,
        @SerializedName("SMALL")
        val small: String? = null,
    )
}
