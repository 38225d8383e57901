package com.bratera.app.feature.updateapp.domain

object UpdateAppLaunchTargetParser {
    // Two-letter codes pick a store; any other value containing a slash is treated as a URL.
    fun parse(value: String?): UpdateAppLaunchTarget? {
        // Trimming first means " GP " still matches, and null or blank input both become empty and
        // return null.
        val normalizedValue = value?.trim().orEmpty()
        if (normalizedValue.isEmpty()) return null

        return when (normalizedValue) {
            "GP" -> UpdateAppLaunchTarget.GooglePlay
            "CB" -> UpdateAppLaunchTarget.CafeBazaar
            "MK" -> UpdateAppLaunchTarget.Myket
            "DL" -> UpdateAppLaunchTarget.DirectDownload
            else -> {
                // Matching is case-sensitive, so "gp" or any other unknown value without a slash
                // returns null.
                if (normalizedValue.contains("/")) {
                    UpdateAppLaunchTarget.Url(normalizedValue)
                } else {
                    null
                }
            }
        }
    }
}
