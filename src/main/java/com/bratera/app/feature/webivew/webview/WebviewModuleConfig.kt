/*
 * Holds mutable module-wide settings, with the version unset and distribution defaulting to
 * CAFE_BAZAAR.
 */
package com.bratera.app.feature.webivew.webview

import com.bratera.app.common.features.appdistribution.AppDistribution

object WebviewModuleConfig {
    object Config {
        var appVersionName: String? = null
        var appDistribution: AppDistribution = AppDistribution.CAFE_BAZAAR
    }
}
