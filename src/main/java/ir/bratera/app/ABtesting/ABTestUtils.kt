/*
 * Reads string-valued feature flags from the GrowthBook SDK kept on the App instance, and builds
 * that SDK when it is missing. When no SDK exists, getFeatureValue returns null and starts
 * initGrowthBook, so a caller gets a value only on a later call. initGrowthBook either updates the
 * existing SDK's id attribute or builds a new SDK whose tracking callback logs each experiment
 * assignment through the repository. Both methods cast the context to App, so they need the
 * application context.
 */
package ir.bratera.app.ABtesting

import android.content.Context
import android.provider.Settings
import ir.bratera.app.ABtesting.data.repository.AbTestingRepository
import com.sdk.growthbook.GBSDKBuilderApp
import com.sdk.growthbook.model.GBExperiment
import com.sdk.growthbook.model.GBExperimentResult
import ir.bratera.app.App
import kotlinx.coroutines.launch

object ABTestUtils {
    fun getFeatureValue(
        context: Context,
        experimentName: String,
        testingRepository: AbTestingRepository,
        userId: String,
        isDoneInit: (Boolean) -> Unit
    ): String? {
        return ((context as App).getGrowthBookSdk()?.let { sdk ->
            val result = sdk.feature(
                experimentName
            )
            var ff: String? = null
            // A value comes back only when the feature is on and was decided by an experiment.
            // Otherwise the result is null.
            if (result.on && result.experiment != null) {
                ff = result.experimentResult!!.value.toString()
                // Define a regular expression to match leading and trailing double quotes
                val regex = "^\"|\"$".toRegex()

                // Use replace with the regular expression to remove the quotes
                ff = ff.replace(regex, "")
            }
            // This return exits getFeatureValue itself, so the elvis branch runs only when the SDK
            // is null.
            return ff
        }
            ?: run {
                initGrowthBook(
                    testingRepository,
                    userId,
                    context,
                    isDoneInit
                )
                // The caller gets null while the SDK starts up. isDoneInit reports when the SDK is
                // ready.
                null
            })
    }

    fun initGrowthBook(
        testingRepository: AbTestingRepository,
        userId: String,
        applicationContext: Context,
        isDoneInit: (Boolean) -> Unit
    ) {
        val attributes: HashMap<String, Any> = HashMap()
        attributes["id"] = userId
        (applicationContext as App).apply {
            // An existing SDK only takes the new id, and completion is reported at once.
            if (getGrowthBookSdk() != null) {
                val sdkInstance = getGrowthBookSdk()!!
                sdkInstance.setAttributes(attributes)
                isDoneInit.invoke(true)
            } else {
                setGrowthBookSdk(
                    GBSDKBuilderApp(
                        "YOUR_GROWTHBOOK_CLIENT_KEY",
                        "https://feature-flag.example/api_v2.0/",
                        attributes
                    ) { experiment: GBExperiment, result: GBExperimentResult ->
                        App.applicationScope.launch {
                            // Each assignment is logged with the device's ANDROID_ID and the
                            // experiment key. userId must be a decimal integer string, or parseInt
                            // throws inside the coroutine.
                            testingRepository.logTesting(
                                Settings.Secure.getString(
                                    applicationContext.contentResolver,
                                    Settings.Secure.ANDROID_ID
                                ),
                                experiment.key,
                                Integer.parseInt(userId),
                                result.variationId
                            )
                        }
                    }
                        .setRefreshHandler { success -> if (success) isDoneInit.invoke(true) }
                        .initialize()
                )
            }
        }
    }
}
