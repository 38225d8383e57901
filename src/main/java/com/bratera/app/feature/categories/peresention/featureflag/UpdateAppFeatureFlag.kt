/*
 * Gson model for app-update settings; every field is nullable and defaults to null, so absent JSON
 * keys stay null.
 */
package com.bratera.app.feature.categories.peresention.featureflag

import com.google.gson.annotations.SerializedName

data class UpdateAppFeatureFlag(
    @SerializedName("latest_force_version_code") var forceVersionCode: Int? = null,
    @SerializedName("larest_force_description") var forceDescription: String? = null,
    @SerializedName("latest_description") var description: String? = null,
    @SerializedName("latest_version_code") var versionCode: Int? = null,
    @SerializedName("latest_version_name") var versionName: String? = null,
    @SerializedName("force_version_codes") var forceVersionCodes: List<Int>? = null,
)
