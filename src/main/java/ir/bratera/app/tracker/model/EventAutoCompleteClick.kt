/*
 * Gson payload describing a click on an autocomplete suggestion, with counts, the clicked
 * position, keyword details and category data. Every field has a non-null default, so an unset
 * field serializes as false, 0 or an empty string.
 */
package ir.bratera.app.tracker.model

import com.google.gson.annotations.SerializedName

class EventAutoCompleteClick {
    @SerializedName("is_vendor")
    var is_vendor = false

    @SerializedName("keyword_length")
    var keyword_length = 0

    @SerializedName("order_count")
    var order_count = 0

    @SerializedName("position_clicked")
    var position_clicked = 0

    @SerializedName("result_count")
    var result_count = 0

    @SerializedName("keyword")
    var keyword: String = ""

    @SerializedName("query_type")
    var query_type: String = ""

    @SerializedName("type")
    var type: String = ""

    @SerializedName("recommended_keyword")
    var recommended_keyword: String = ""

    @SerializedName("category_3_title")
    var category_3_title: String = ""

    /**
     * The category id is kept as a string, not a number.
     */
    @SerializedName("category_3_id")
    var category_3_id: String = ""

    @SerializedName("type_of_user")
    var type_of_user: String = ""
}
