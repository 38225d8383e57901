/*
 * Carries a nullable theme logo string, read by Gson from the "logo" key.
 */
package com.bratera.app.feature.search.common.featureflag

import com.google.gson.annotations.SerializedName

data class ThemeFeatureFlag(
    @SerializedName("logo")
    val logo: String?,
)
