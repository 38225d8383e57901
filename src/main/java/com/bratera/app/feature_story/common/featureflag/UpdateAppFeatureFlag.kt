/*
 * Gson model for app update settings: the latest version code, name and description, plus
 * force-update data. All fields are nullable, mutable and default to null, so an absent key leaves
 * its field null.
 */
package com.bratera.app.feature_story.common.featureflag

import com.google.gson.annotations.SerializedName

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
) {
    override fun toString(): String {
        return "UpdateAppFeatureFlag(forceVersionCode=$forceVersionCode, forceDescription=$forceDescription, description=$description, versionCode=$versionCode, versionName=$versionName, forceVersionCodes=$forceVersionCodes)"
    }
}
