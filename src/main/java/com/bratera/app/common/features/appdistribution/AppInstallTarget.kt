/*
 * Builds ACTION_VIEW intents for an install link, pinned to the store app when one is named.
 */
package com.bratera.app.common.features.appdistribution

import android.content.Intent
import android.net.Uri

data class AppInstallTarget(
    val uri: String,
    val storePackageName: String?,
    val browserUri: String
) {
    fun toStoreIntent(): Intent? {
        // Without a store package there is no store intent.
        storePackageName ?: return null
        return toViewIntent()
    }

    fun toViewIntent(): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        storePackageName?.let(intent::setPackage)
        return intent
    }
}
