/*
 * Gson-mapped badge flag; with every argument defaulted, omitted fields take 5000 for delay and 2
 * repeats.
 */
package ir.bratera.app.product.data

import com.google.gson.annotations.SerializedName

data class FeatureFlagProductBadgeModel(
    @SerializedName("variant")
    val variant: String? = "",

    @SerializedName("delay")
    val delay: Int = 5000,

    @SerializedName("repeat_count")
    val repeatCount: Int = 2
)
