package com.bratera.app.khabarchin.v1.model.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * With no default, an absent "data" key can leave this non-null map null under Gson.
 */
data class GetEventsResponseModel(
    @SerializedName("data")
    val data: Map<String, Data>,
) {
    /**
     * One event's rules: the JSON schema its data must meet, and the fields that each target
     * (khabarchin, webengage, ga4, yandex, metrix) receives.
     */
    data class Data(
        @SerializedName("json_schema")
        val jsonSchema: JsonObject? = null,
        @SerializedName("include_fields")
        val includeFields: Map<String, List<String>>? = null,
    )
}
