/*
 * Gson-mapped theme setting with a nullable logo string; an explicit JSON null replaces the
 * default.
 */
package com.bratera.app.feature.discovery.presentation.featureflag

import com.google.gson.annotations.SerializedName

data class ThemeFeatureFlag(
    @SerializedName("logo")
    val logo: String? = ""
)
