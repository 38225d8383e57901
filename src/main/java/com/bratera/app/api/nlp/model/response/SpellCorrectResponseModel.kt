/*
 * Gson-mapped reply from spell correction: the query that was checked, plus candidate corrections
 * that each carry their own query, count and distance.
 */
package com.bratera.app.api.nlp.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so consumers must check each one before use.
 */
data class SpellCorrectResponseModel(
    @SerializedName("query")
    val query: String? = null,
    @SerializedName("suggestions")
    val suggestions: List<Suggestion>? = null,
) {
    data class Suggestion(
        @SerializedName("query")
        val query: String? = null,
        @SerializedName("count")
        val count: Int? = null,
        @SerializedName("distance")
        val distance: Int? = null,
    )
}
