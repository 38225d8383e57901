/*
 * Gson model for a theme flag that holds a logo string read from the JSON key logo.
 */
package com.bratera.app.feature_story.common.featureflag

import com.google.gson.annotations.SerializedName

data class ThemeFeatureFlag(
    @SerializedName("logo")
    val logo: String? = ""
) {
    override fun toString(): String {
        return "ThemeFeatureFlag(logo=$logo)"
    }
}
