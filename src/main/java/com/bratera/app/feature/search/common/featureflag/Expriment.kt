/*
 * Gson model pairing a tag with a Rule, both defaulting to empty values.
 */
package com.bratera.app.feature.search.common.featureflag

import com.google.gson.annotations.SerializedName

data class Expriment(
    @SerializedName("tag")
    var tag: String = "",
    @SerializedName("rule")
    var rule: Rule = Rule()
)
