package com.bratera.app.common.features

/**
 * What the update check at start-up found, for the update sheet shown later: whether a newer
 * version exists, whether it must be installed, its version code and its description.
 */
object NewAppVersionInfo {
    var hasUpdate: Boolean = false
    var forceUpdate: Boolean = false
    var versionNumber: String? = null
    var versionDescription: String? = null
}
