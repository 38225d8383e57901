/*
 * Wraps one required Boolean, with no default, so every caller must supply it, as a
 * SharedDataModel; equality and hashCode depend only on that flag.
 */
package com.bratera.app.util.shareddata.model

data class WebViewSettingsModel(
    val isWebViewOpenAfterLogin: Boolean
) : SharedDataModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The identity check above is only a shortcut; this type check also rejects null.
        if (other !is WebViewSettingsModel) return false

        if (isWebViewOpenAfterLogin != other.isWebViewOpenAfterLogin) return false

        return true
    }

    override fun hashCode(): Int {
        return isWebViewOpenAfterLogin.hashCode()
    }
}
