/*
 * Maps a build flavor name to an app store, or to a direct download, and turns an application id
 * into the links for that store. Use fromFlavor to pick the entry, then createInstallTarget to
 * build the AppInstallTarget that launches it.
 */
package com.bratera.app.common.features.appdistribution

enum class AppDistribution(
    private val flavorName: String,
    private val appDetailsUriPrefix: String?,
    private val webDetailsUriPrefix: String?,
    private val storePackageName: String?
) {
    CAFE_BAZAAR(
        "cafeBazaar",
        "bazaar://details?id=",
        "https://cafebazaar.ir/app/",
        "com.farsitel.bazaar"
    ),
    MYKET(
        "myket",
        "myket://details?id=",
        "https://myket.ir/app/",
        "ir.mservices.market"
    ),
    GOOGLE_PLAY(
        "googlePlay",
        "market://details?id=",
        "https://play.google.com/store/apps/details?id=",
        "com.android.vending"
    ),
    DIRECT_LINK(
        "directLink",
        null,
        null,
        null
    );

    fun createInstallTarget(
        applicationId: String,
        directDownloadUrl: String
    ): AppInstallTarget {
        return AppInstallTarget(
            uri = appDetailsUriPrefix?.let { it + applicationId } ?: directDownloadUrl,
            storePackageName = storePackageName,
            browserUri = webDetailsUriPrefix?.let { it + applicationId } ?: directDownloadUrl
        )
    }

    companion object {
        fun fromFlavor(flavor: String): AppDistribution {
            // Uses a substring test, so "googlePlayRelease" matches GOOGLE_PLAY, and the first
            // entry in declaration order wins. A flavor that matches no entry falls back to
            // CAFE_BAZAAR.
            return entries.firstOrNull { flavor.contains(it.flavorName) }
                ?: CAFE_BAZAAR
        }
    }
}
