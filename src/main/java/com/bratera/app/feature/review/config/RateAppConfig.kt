/*
 * Holds rate-app prompt settings; defaultConfig applies the constructor defaults, a display status
 * of 1 and 30 expire days.
 */
package com.bratera.app.feature.review.config

import com.google.gson.annotations.SerializedName

data class RateAppConfig(
    @SerializedName("display_status")
    var displayStatus: Int = 1,
    @SerializedName("expire_days")
    var expireDays: Int = 30,
) {

    companion object {
        fun defaultConfig() = RateAppConfig()
    }
}
