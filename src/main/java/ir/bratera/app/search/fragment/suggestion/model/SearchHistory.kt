/*
 * Gson model for search history: a list of query strings plus a private JSONObject meta field.
 */
package ir.bratera.app.search.fragment.suggestion.model

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

class SearchHistory {
    @SerializedName("items")
    var items: MutableList<String?>? = null

    @SerializedName("meta")
    private var meta: JSONObject? = null
}
