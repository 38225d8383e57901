/*
 * Opens a URL outside the app, either as a custom tab or as a view intent in a browser from a
 * fixed package list. A failed custom-tab launch falls back to the browser path. That path tries
 * the first listed browser the resolver returns, then the first installed one in list order.
 */
package com.bratera.app.navigation.urlNavigator.browserOpener

import logging.buildMessage
import logging.logMessage
import com.bratera.app.navigation.urlNavigation.urlopener.urlStrategy.UrlOpeningStrategy
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.bratera.app.navigation.util.PackageUtils
import com.bratera.app.network.auth.AuthTokenStore
import com.bratera.app.uikit.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class BrowserOpener @Inject constructor(
    @ApplicationContext private val context: Context,
    private val tokenStore: AuthTokenStore,
) {
    /** Opens [url] using the specified [strategy] with optional [config]. */
    fun open(
        url: String,
        strategy: UrlOpeningStrategy,
        config: StrategyConfig? = null,
    ) {
        // Strategies other than these two do nothing. Because of the as? cast, a missing config or
        // one of another subtype reaches the custom tab as null, so no token header is added.
        when (strategy) {
            UrlOpeningStrategy.CUSTOM_CHROME_TAB -> {
                showCustomChromeTab(url, config as? StrategyConfig.CustomChromeTabConfig)
            }

            UrlOpeningStrategy.BROWSER -> {
                openBrowser(url)
            }

            else -> Unit
        }
    }

    private fun openBrowser(url: String) {
        val openBrowserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            // The intent is started from the application context, which has no activity task of
            // its own, so it needs the new-task flag.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Below API 23 the resolver query is skipped, and the intent goes straight to the
        // list-order fallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val resolveInfo = context.packageManager.queryIntentActivities(
                openBrowserIntent,
                PackageManager.MATCH_ALL,
            )
            val packageNames = resolveInfo.map { it.activityInfo.packageName }
            // The pick follows the resolver's order, not the list's. If the resolver returns the
            // second listed browser before the first, the second is chosen. The app's own package
            // is dropped so it never handles its own link.
            val customBrowser = packageNames.filterNot {
                it == context.packageName
            }.filter { it in BROWSERS_PACKAGE_NAMES }.getOrNull(0)
            customBrowser?.let {
                if (PackageUtils.isPackageInstalled(
                        it,
                        context.packageManager,
                    )
                ) {
                    launchBrowserIntent(it, openBrowserIntent)
                    return
                }
            }
        }
        openWithPopularBrowsers(openBrowserIntent,url)
    }

    private fun launchBrowserIntent(it: String, openBrowserIntent: Intent) {
        openBrowserIntent.setPackage(it)
        context.startActivity(openBrowserIntent)
    }

    /**
     * Opens the intent in the first installed browser of the known list and logs when none is installed.
     */
    private fun openWithPopularBrowsers(intentOpenBrowser: Intent, appURL: String) {
        for (packageName in BROWSERS_PACKAGE_NAMES) {
            if (PackageUtils.isPackageInstalled(packageName, context.packageManager)) {
                launchBrowserIntent(packageName, intentOpenBrowser)
                return
            }
        }
        // When no listed browser is installed, nothing is launched, and only this log entry
        // records it.
        logMessage(
            "openWithPopularBrowsers : error message = ",
            buildMessage("exception in opening ", appURL, " in popular browser"),
            "URLOPN",
        )
    }

    private fun showCustomChromeTab(
        url: String,
        config: StrategyConfig.CustomChromeTabConfig?,
    ) {
        val builder = CustomTabsIntent.Builder()
        val color = ContextCompat.getColor(context, R.color.bratera)

        builder.setDefaultColorSchemeParams(
            CustomTabColorSchemeParams.Builder()
                .setToolbarColor(color)
                .build(),
        )
        builder.setShowTitle(true)
        val bundle = Bundle()
        // The token is read only when the config asks for it. A null token stores a null value
        // under the header key.
        if (config?.needToken == true) {
            val token = tokenStore.getToken()
            bundle.putString("X-App-Auth", token?.accessToken)
        }
        try {
            val finalString = Uri.parse(url).buildUpon()
                .appendQueryParameter("client", "app")
                .build()
                .toString()
            val customTabsIntent = builder.build()
            // The intent is pinned to the first listed package. If that package can't take it, the
            // launch throws and the catch below handles it.
            customTabsIntent.intent.setPackage("com.android.chrome")
            customTabsIntent.intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK,
            )
            // Browsers read this extra as additional HTTP request headers. The bundle is attached
            // even when it is empty.
            customTabsIntent.intent.putExtra(
                "com.android.browser.headers",
                bundle,
            )
            customTabsIntent.launchUrl(context, Uri.parse(finalString))
        } catch (e: Exception) {
            val errorMessage = """
                exception in opening $url in customChrome tab , message :
                ${e.message}
            """.trimIndent()
            logMessage(
                "showCustomChromeTab : error message = ",
                errorMessage,
                "URLOPN",
            )
            e.printStackTrace()
            // The fallback gets the original url, without the client parameter and without the
            // header bundle.
            openBrowser(url)
        }
    }

    companion object {
        /**
         * openWithPopularBrowsers launches the first installed entry in this order. The resolver
         * path uses the list only as a filter.
         */
        private val BROWSERS_PACKAGE_NAMES = listOf(
            "com.android.chrome",
            "org.mozilla.firefox",
            "com.mi.globalbrowser",
            "com.sec.android.app.sbrowser",
            "com.huawei.browser",
        )
    }
}
