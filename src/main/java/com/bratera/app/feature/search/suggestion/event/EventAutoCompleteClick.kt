/*
 * Mutable data class for an autocomplete click event, whose properties Gson reads and writes under
 * the snake_case keys given by @SerializedName.
 */
package com.bratera.app.feature.search.suggestion.event

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and fields
 * that Gson finds missing keep these defaults.
 */
data class EventAutoCompleteClick(
    @SerializedName("keyword")
    var keyword: String = "",

    @SerializedName("keyword_length")
    var keywordLength: Int = 0,

    @SerializedName("query_type")
    var queryType: String = "",

    @SerializedName("type")
    var type: String = "",

    @SerializedName("position_clicked")
    var positionClicked: Int = 0,

    @SerializedName("recommended_keyword")
    var recommendedKeyword: String = "",

    @SerializedName("category_3_title")
    var category3Title: String = "",

    @SerializedName("category_3_id")
    var category3Id: String = "",

    @SerializedName("is_vendor")
    var isVendor: Boolean = false,

    @SerializedName("order_count")
    var orderCount: Int = 0,

    @SerializedName("type_of_user")
    var typeOfUser: String = "",

    @SerializedName("result_count")
    var resultCount: Int = 0
)
