/*
 * Holds process-wide mutable client details in Config, all null until assigned, plus constant
 * header strings and a preferences file name.
 */
package com.bratera.app.network

object NetworkModule {
    object Config {
        var userAgent: String? = null
        var deviceId: String? = null
        var androidVersion: Int? = null
        var appVersionName: String? = null
    }

    const val NO_AUTH_HEADER = "NoAuth: true"

    const val CREATION_TAGS_HEADER_KEY = "X-Creation-Tags"

    const val HTTP_EXCEPTION_PREFERENCES_NAME = "expPref"
}
