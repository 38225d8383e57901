/*
 * Carries the search response's took and count values, mapped by Gson and zero when absent.
 */
package ir.bratera.app.search.model.post

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchProductMeta(
        @SerializedName("took")
        private var took: Int = 0,

        @SerializedName("count")
        private var count: Int = 0
):Serializable
