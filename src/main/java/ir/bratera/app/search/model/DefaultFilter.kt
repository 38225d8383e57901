/*
 * Search filter holding a query text and two optional counts, serialized by Gson as q, from and
 * size.
 */
package ir.bratera.app.search.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DefaultFilter(
    @SerializedName("q") var query: String = "",
    @SerializedName("from") var from: Int? = null,
    @SerializedName("size") var size: Int? = null
) : Serializable, Filter
