/*
 * Holds app update settings parsed by Gson: the latest and forced version codes, their
 * descriptions, the version name and a list of forced version codes, all nullable and defaulting
 * to null.
 */
package com.bratera.app.feature.search.common.featureflag

import com.google.gson.annotations.SerializedName

/**
 * forceDescription is read only from the key spelled "larest_force_description", so the JSON must
 * use that exact spelling.
 */
data class UpdateAppFeatureFlag(
    @SerializedName("latest_force_version_code")
    var forceVersionCode: Int? = null,
    @SerializedName("larest_force_description")
    var forceDescription: String? = null,
    @SerializedName("latest_description")
    var description: String? = null,
    @SerializedName("latest_version_code")
    var versionCode: Int? = null,
    @SerializedName("latest_version_name")
    var versionName: String? = null,
    @SerializedName("force_version_codes")
    var forceVersionCodes: List<Int>? = null
)
