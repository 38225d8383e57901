/*
 * Gson model for a sort option: a numeric key, a name and a nullable Sort.
 */
package com.bratera.app.feature.search.common.featureflag

import com.google.gson.annotations.SerializedName

data class Sorting(
    @SerializedName("key")
    var key: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("sort")
    var sort: Sort? = null,
)
