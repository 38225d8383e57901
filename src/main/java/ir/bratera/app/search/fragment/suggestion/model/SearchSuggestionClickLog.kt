/*
 * Serializable record of a suggestion click, with product id, query (JSON key "q") and tab, all
 * defaulting to empty strings.
 */
package ir.bratera.app.search.fragment.suggestion.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SearchSuggestionClickLog : Serializable {
    @SerializedName("product_id")
    var productId: String = ""

    @SerializedName("q")
    var query: String = ""

    @SerializedName("tab")
    var tab: String = ""
}
