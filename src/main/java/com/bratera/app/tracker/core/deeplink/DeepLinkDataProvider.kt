package com.bratera.app.tracker.core.deeplink

import android.net.Uri

/**
 * Holds the attribution of the link that opened the app, for the events sent afterwards.
 */
interface DeepLinkDataProvider {
    /** Reads the link's URL and UTM parameters; they replace any earlier link's. */
    fun processDeepLink(uri: Uri)

    /** The last processed link's data, or null when there is none. */
    fun getCurrentDeepLinkData(): DeepLinkData?

    fun clearDeepLinkData()
}
