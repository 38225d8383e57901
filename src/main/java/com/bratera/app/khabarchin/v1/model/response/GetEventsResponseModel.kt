package com.bratera.app.khabarchin.v1.model.response

import com.google.gson.annotations.SerializedName

/**
 * With no default, an absent "data" key can leave this non-null map null under Gson.
 */
data class GetEventsResponseModel(
    @SerializedName("data")
    val data: Map<String, Data>,
)
