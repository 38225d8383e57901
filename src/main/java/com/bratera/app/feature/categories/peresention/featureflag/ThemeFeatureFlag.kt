/*
 * Gson model for a theme flag holding one nullable logo.
 */
package com.bratera.app.feature.categories.peresention.featureflag

import com.google.gson.annotations.SerializedName

data class ThemeFeatureFlag(
    @SerializedName("logo") val logo: String?
)
