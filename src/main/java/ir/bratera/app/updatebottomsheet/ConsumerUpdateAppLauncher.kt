/*
 * Opens the page where the app can be updated. It asks AppDistribution for an install target for
 * this package. If the target names a store package that is installed on the device, it starts
 * that target's view intent. Otherwise it opens a fixed direct-download URL through BrowserOpener.
 */
package ir.bratera.app.updatebottomsheet

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.bratera.app.common.features.appdistribution.AppDistribution
import com.bratera.app.navigation.urlNavigator.browserOpener.BrowserOpener
import com.bratera.app.navigation.urlNavigator.browserOpener.StrategyConfig
import com.bratera.app.navigation.urlNavigation.urlopener.urlStrategy.UrlOpeningStrategy
import ir.bratera.app.common.utils.PackageUtils

@StabilityInferred(parameters = 0)
class ConsumerUpdateAppLauncher(
    private val context: Context,
    private val browserOpener: BrowserOpener,
    private val appDistribution: AppDistribution,
) {
    fun openUpdatePage() {
        // The same constant URL is passed here and used by the fallback, so both paths refer to
        // one download address.
        val installTarget = appDistribution.createInstallTarget(
            applicationId = context.packageName,
            directDownloadUrl = DIRECT_DOWNLOAD_URL
        )

        val storePackageName = installTarget.storePackageName
        // A null store package name short-circuits before the installed check; a target naming a
        // store that is not installed also falls back to direct download.
        val shouldOpenStore = storePackageName != null &&
            PackageUtils.isPackageInstalled(storePackageName, context.packageManager)

        if (shouldOpenStore) {
            context.startActivity(installTarget.toViewIntent())
        } else {
            openDirectDownload()
        }
    }

    private fun openDirectDownload() {
        // Opens the fixed download URL in a Custom Chrome Tab, without the auth token.
        browserOpener.open(
            url = DIRECT_DOWNLOAD_URL,
            strategy = UrlOpeningStrategy.CUSTOM_CHROME_TAB,
            config = StrategyConfig.CustomChromeTabConfig(needToken = false)
        )
    }

    private companion object {
        const val DIRECT_DOWNLOAD_URL = "https://app-download.example/dl/direct"
    }
}
