package com.bratera.app.tracker.core.deeplink

import android.net.Uri
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the data of the last link in memory, so it lasts until the process ends or it is cleared.
 */
@Singleton
class DefaultDeepLinkDataProvider @Inject constructor() : DeepLinkDataProvider {

    @Volatile
    private var current: DeepLinkData? = null

    override fun processDeepLink(uri: Uri) {
        current = DeepLinkData(
            url = uri.toString(),
            source = uri.queryParameter("utm_source"),
            medium = uri.queryParameter("utm_medium"),
            campaign = uri.queryParameter("utm_campaign"),
            term = uri.queryParameter("utm_term"),
            content = uri.queryParameter("utm_content"),
        )
    }

    override fun getCurrentDeepLinkData(): DeepLinkData? = current

    override fun clearDeepLinkData() {
        current = null
    }

    // A link without a query (e.g. "app://home") has no parameters instead of throwing.
    private fun Uri.queryParameter(name: String): String? =
        if (isHierarchical) getQueryParameter(name) else null
}
