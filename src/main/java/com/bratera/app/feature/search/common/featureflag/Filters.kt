/*
 * Gson model holding the VendorScoreOption settings read from the "top_position" and "filter_page"
 * keys.
 */
package com.bratera.app.feature.search.common.featureflag

import com.google.gson.annotations.SerializedName

data class Filters(
    @SerializedName("top_position")
    var topPosition: VendorScoreOption = VendorScoreOption(),

    @SerializedName("filter_page")
    var filterPage: VendorScoreOption = VendorScoreOption()
) {
    companion object {
        /**
         * Builds both options from VendorScoreOption.defaultConfig() rather than from the
         * no-argument VendorScoreOption() used by the constructor defaults.
         */
        fun defaultConfig(): Filters {
            return Filters(
                topPosition = VendorScoreOption.defaultConfig(),
                filterPage = VendorScoreOption.defaultConfig()
            )
        }
    }
}
