/*
 * Holds app-update settings from remote config: the latest and forced version codes, their
 * descriptions and the latest version name.
 */
package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

data class UpdateAppConfig(

    @SerializedName("latest_force_version_code")
    var forceVersionCode: Int? = null,

    @SerializedName(value = "latest_force_description", alternate = ["larest_force_description"])
    var forceDescription: String? = null,

    @SerializedName("latest_description")
    var description: String? = null,

    @SerializedName("latest_version_code")
    var versionCode: Int? = null,

    @SerializedName("latest_version_name")
    var versionName: String? = null,

    @SerializedName("force_version_codes")
    var forceVersionCodes: List<Int>? = null,

    var isForce: Boolean = false,
)
