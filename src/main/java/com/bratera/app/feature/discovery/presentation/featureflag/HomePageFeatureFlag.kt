/*
 * Gson-mapped switches for three home page sections; all default to true, so keys missing from the
 * JSON stay enabled.
 */
package com.bratera.app.feature.discovery.presentation.featureflag

import com.google.gson.annotations.SerializedName

data class HomePageFeatureFlag(
    @SerializedName("explore")
    val explore: Boolean = true,
    @SerializedName("discovery")
    val discovery: Boolean = true,
    @SerializedName("story")
    val story: Boolean = true
)
