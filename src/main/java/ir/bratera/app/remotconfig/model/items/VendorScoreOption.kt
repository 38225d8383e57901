package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

/**
 * Configuration for vendor score display
 *
 * Config key: "vendor_score"
 *
 * @property vendor_score Whether to show the vendor score
 */
data class VendorScoreOption(
    @SerializedName("vendor_score")
    var vendor_score: Boolean
) {
    /**
     * vendor_score has no constructor default, so Gson leaves a missing key false, unlike this
     * fallback's true.
     */
    companion object {
        /**
         * Default fallback config - score is shown by default
         */
        fun defaultConfig(): VendorScoreOption = VendorScoreOption(vendor_score = true)
    }
}
