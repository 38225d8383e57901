/*
 * Carries remote settings for a trust section, and is parcelable so it can be passed between
 * Android components.
 */
package ir.bratera.app.remotconfig.model.items

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so keys missing from the JSON keep their defaults.
 */
@Parcelize
data class TrustConfig(
    @SerializedName("show")
    val show: Boolean? = false,

    @SerializedName("page_name")
    val pageName: String? = "trust_pdp",

    @SerializedName("title")
    val title: String? = "",

    @SerializedName("description")
    val description: String? = "",
) : Parcelable
