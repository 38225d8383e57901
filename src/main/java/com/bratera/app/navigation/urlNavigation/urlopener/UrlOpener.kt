package com.bratera.app.navigation.urlNavigation.urlopener

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.bratera.app.navigation.urlNavigation.urlopener.urlStrategy.StrategyConfig
import com.bratera.app.navigation.urlNavigation.urlopener.urlStrategy.UrlOpeningStrategy
import com.bratera.app.navigation.util.PackageUtils
import com.bratera.app.network.auth.AuthTokenStore
import com.bratera.app.uikit.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * A utility class for opening URLs using different strategies.
 *
 * @param context The application's context.
 * @param tokenStore The token store for authentication.
 */
class UrlOpener @Inject constructor(
    @ApplicationContext
    val context: Context,
    private val tokenStore: AuthTokenStore
) {

    companion object {
        /** List of package names for known web browsers. */
        val browsersPackageNames = listOf(
            "com.android.chrome",
            "org.mozilla.firefox",
            "com.mi.globalbrowser",
            "com.sec.android.app.sbrowser",
            "com.huawei.browser"
        )
    }

    /**
     * Opens a URL in a browser package with the specified intent.
     *
     * @param packageName The package name of the browser.
     * @param intentOpenBrowser The intent to open the URL with.
     */
    private fun launchBrowserIntent(packageName: String, intentOpenBrowser: Intent) {
        intentOpenBrowser.setPackage(packageName)
        context.startActivity(intentOpenBrowser)
    }

    /**
     * Opens a URL in the first known browser that can handle it, if available. Otherwise, falls back to popular browsers.
     *
     * @param url The URL to open.
     */
    private fun openBrowser(url: String) {

        val uri = Uri.parse(url).buildUpon().appendQueryParameter("client", "app").build()
        val intentOpenBrowser= Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()))
        intentOpenBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val possibleActivitiesList = context.packageManager.queryIntentActivities(
                intentOpenBrowser,
                PackageManager.MATCH_ALL
            )

            val listOfPackages = possibleActivitiesList.map { it.activityInfo.packageName }
            val installedBrowserApps =
                listOfPackages.filter { it != context.packageName && it in browsersPackageNames }

            //try to open url in the first known browser app that can handle it ,
            // if not exist open in top installed browser apps

            val firstBrowser = installedBrowserApps.firstOrNull()
            if (firstBrowser != null) {
                if (PackageUtils.isPackageInstalled(firstBrowser, context.packageManager)) {
                    launchBrowserIntent(
                        packageName = firstBrowser,
                        intentOpenBrowser = intentOpenBrowser
                    )
                    return
                }
            }
        }
        openWithPopularBrowsers(intentOpenBrowser, url)
    }

    /**
     * Opens a URL using the first installed browser from a list of popular browsers.
     *
     * @param intentOpenBrowser The intent to open the URL with.
     * @param url The URL to open.
     */
    private fun openWithPopularBrowsers(intentOpenBrowser: Intent, url: String) {
        for (packageInfo in browsersPackageNames) {
            if (PackageUtils.isPackageInstalled(packageInfo, context.packageManager)) {
                launchBrowserIntent(
                    packageName = packageInfo,
                    intentOpenBrowser = intentOpenBrowser
                )
                return
            }
        }
        val errorMessage = "exception in opening $url in popular browser"
        Log.d("URLOPN", "openWithPopularBrowsers : error message = $errorMessage")
    }

    /**
     * Displays a Custom Chrome Tab for the specified URL and configuration.
     *
     * @param url The URL to open.
     * @param config The configuration for the Custom Chrome Tab strategy.
     */
    private fun showCustomChromeTab(url: String, config: StrategyConfig.CustomChromeTabConfig?) {
        val customTabsIntent = CustomTabsIntent.Builder().apply {

            val toolbarColor: Int = ContextCompat.getColor(context, R.color.bratera)

            val defaultColors = CustomTabColorSchemeParams.Builder()
                .setToolbarColor(toolbarColor).build()

            setDefaultColorSchemeParams(defaultColors)
            setShowTitle(true)

        }

        val headers = Bundle()

        if (config != null) {
            if (config.needToken)
                headers.putString("X-App-Auth", tokenStore.getAccessToken())
        }
        try {

            val uri = Uri.parse(url).buildUpon().appendQueryParameter("client", "app").build()

            val customTab=customTabsIntent.build()
            customTab.intent.setPackage("com.android.chrome")
            customTab.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            customTab.intent.putExtra("com.android.browser.headers", headers)
            customTab.launchUrl(context, Uri.parse(uri.toString()))

        } catch (e: Exception) {
            val errorMessage = """
                exception in opening $url in customChrome tab , message :
                ${e.message}
            """.trimIndent()
            Log.d("URLOPN", "showCustomChromeTab : error message = $errorMessage")
            openBrowser(url)
        }

    }

    /**
     * Opens the specified URL using the specified strategy and optional configuration.
     *
     * @param url The URL to open.
     * @param strategy The URL opening strategy to use.
     * @param config Optional configuration for the strategy.
     */
    fun open(url: String, strategy: UrlOpeningStrategy, config: StrategyConfig? = null) {
        when (strategy) {
            UrlOpeningStrategy.BROWSER -> {

                openBrowser(url)
            }

            UrlOpeningStrategy.CUSTOM_CHROME_TAB -> showCustomChromeTab(
                url,
                config as? StrategyConfig.CustomChromeTabConfig
            )

            else -> Unit
        }

    }

}
