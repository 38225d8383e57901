/*
 * Gson model of a sort field and its direction, both nullable strings.
 */
package com.bratera.app.feature.search.common.featureflag

import com.google.gson.annotations.SerializedName

data class Sort(
    @SerializedName("field")
    var field: String? = null,
    @SerializedName("dir")
    var dir: String? = null
)
