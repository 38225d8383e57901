/*
 * Search log record for Gson. The constructor arguments fill type, input, top_ids and metadata.
 * num_found, page and query_time stay zero until a caller sets them, and temp keeps its default.
 */
package ir.bratera.app.search.model.log

import com.google.gson.annotations.SerializedName
import ir.bratera.app.search.model.Filter
import java.io.Serializable

class SearchLog(
    type: String,
    input: Filter?,
    top_ids: ArrayList<String>?,
    searchId: String?,
    configId: String?,
    vendorScore: Boolean,
    exptags: List<String>?
) : Serializable,
    Filter {
    @SerializedName("num_found")
    var num_found: Int = 0

    @SerializedName("page")
    var page: Int = 0

    @SerializedName("query_time")
    var query_time: Int = 0

    @SerializedName("type")
    var type: String = ""

    @SerializedName("temp")
    var temp: String = "android.customer"

    @SerializedName("top_ids")
    var top_ids: ArrayList<String>? = ArrayList()

    @SerializedName("metadata")
    var metadata: Meta = Meta(
        "",
        "",
        false, ArrayList()
    )

    @SerializedName("input")
    var input: Any? = null

    /**
     * Runs after the property initializers above, so the placeholder Meta is always replaced by
     * one built from the constructor arguments.
     */
    init {
        this.type = type
        this.input = input
        this.top_ids = top_ids
        this.metadata = Meta(searchId, configId, vendorScore, exptags)
    }
}
