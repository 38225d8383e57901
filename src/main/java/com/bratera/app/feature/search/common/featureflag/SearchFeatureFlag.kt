/*
 * Holds search feature settings that Gson maps from the JSON keys named in each SerializedName
 * annotation. A companion factory builds a fixed fallback configuration.
 */
package com.bratera.app.feature.search.common.featureflag

import com.google.gson.annotations.SerializedName

data class SearchFeatureFlag(
    @SerializedName("auto_complete")
    val autoComplete: Boolean = true,

    @SerializedName("size_per_page")
    val sizePerPage: Int = 12,

    @SerializedName("mlt_image")
    val mltIsActive: Boolean = false,

    @SerializedName("did_you_mean")
    val didYouMeanIsActive: Boolean = false,

    @SerializedName("web_view_enable")
    val webViewEnable: Boolean = false,
) {
    companion object {
        /**
         * This differs from the constructor defaults: it sets didYouMeanIsActive to true, while
         * SearchFeatureFlag() with no arguments leaves it false.
         */
        fun defaultConfig(): SearchFeatureFlag {
            return SearchFeatureFlag(
                autoComplete = true,
                sizePerPage = 12,
                mltIsActive = false,
                didYouMeanIsActive = true,
                webViewEnable = false
            )
        }

    }
}
