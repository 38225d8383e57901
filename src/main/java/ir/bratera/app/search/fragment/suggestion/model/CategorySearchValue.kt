/*
 * Gson target for a category suggestion's JSON; missing keys keep the empty defaults.
 */
package ir.bratera.app.search.fragment.suggestion.model

import com.google.gson.annotations.SerializedName

data class CategorySearchValue(
    @SerializedName("category")
    val category: String ?= "",

    @SerializedName("category_id")
    val categoryId: Int ?= 0,
)
