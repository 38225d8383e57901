/*
 * Holds the vendor_score flag read by Gson; it is false when absent, while defaultConfig turns it
 * on.
 */
package com.bratera.app.feature.search.common.featureflag

import com.google.gson.annotations.SerializedName

data class VendorScoreOption(
    @SerializedName("vendor_score")
    var vendorScore: Boolean = false
) {

    companion object {
        fun defaultConfig(): VendorScoreOption {
            return VendorScoreOption(true)
        }
    }

}
