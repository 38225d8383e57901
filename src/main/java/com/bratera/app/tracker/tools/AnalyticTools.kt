/*
 * Starts and configures the analytics and messaging SDKs, each gated by a JSON config read from
 * GrowthBook. initialize records the app version and device id. It then calls initializeTools,
 * which starts AppMetrica, Metrix (only for a signed-in user), Heap and Firebase Analytics in that
 * order. WebEngage is started separately through initWebEngage with a push token. AppMetrica,
 * Metrix, Firebase and WebEngage run when their config is missing and are skipped only when it
 * says disabled, while Heap starts only when its config is present, active and has an app id.
 */
package com.bratera.app.tracker.tools

import android.app.Application
import android.content.Context
import androidx.core.content.ContextCompat
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.tracker.R
import com.bratera.app.tracker.RemoteConfigData
import com.bratera.app.tracker.abTesting.FeatureFlagHelper
import com.bratera.app.tracker.domain.tools.GrowthBookSdk
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.heapanalytics.android.Heap
import com.sdk.growthbook.model.GBFeature
import com.sdk.growthbook.model.GBFeatureResult
import com.webengage.sdk.android.WebEngage
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks
import com.webengage.sdk.android.WebEngageConfig
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import ir.dorravo.Metrix
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticTools @Inject constructor(@param:ApplicationContext val context: Context, val currentUserManager: CurrentUserManager, private val growthBook: GrowthBookSdk,
                                        private val featureFlagHelper: FeatureFlagHelper) {

    /**
     * Assigned by initialize before initializeTools runs, so initHeap always sees the value passed
     * in there.
     */
    private var appVersionName: String? = null
    /**
     * Stays null until initFirebaseAnalytic runs with its flag enabled or absent.
     */
    internal var firebaseAnalytics: FirebaseAnalytics? = null
    var deviceId: String? = null

    // Reads a GrowthBook feature as a JSON config, falling back to the default feature when it is unknown
    private inline fun <reified T> getFeatureConfig(featureName: String): T? {
        val feature: GBFeatureResult? = featureFlagHelper.growthBookSDK.getFeature(featureName)
        if (feature != null) {
            val value = feature.value ?: return null
            return Gson().fromJson(value.toString(), T::class.java)
        }
        val defaultFeature: GBFeature? = featureFlagHelper.growthBookSDK.defaultGbFeatures[featureName]
        // When the feature is unknown and has no default, the string "null" is parsed and Gson
        // yields null, which callers treat as a missing config.
        return Gson().fromJson(defaultFeature?.defaultValue.toString(), T::class.java)
    }

    fun initAppMetrica() {
        val appMetricaConfig: RemoteConfigData.AppmetricaConfig? = getFeatureConfig(GrowthBookFeatureName.APPMETRICA_FLAG)
        // A missing config turns AppMetrica on; only an explicit isEnable of false skips it.
        if (appMetricaConfig == null || appMetricaConfig.isEnable) {
            val applicationKey = appMetricaConfig?.key ?: "YOUR_APP_METRICA_KEY"
            val config = YandexMetricaConfig.newConfigBuilder(applicationKey).build()
            YandexMetrica.activate(context, config)
            // Auto tracking needs the Application, reached through the context's
            // applicationContext.
            YandexMetrica.enableActivityAutoTracking(context.applicationContext as Application)
        }
    }

    private fun initFirebaseAnalytic(userId: Long) {
        val featureFlagConfig: RemoteConfigData.FeatureFlagConfig? = getFeatureConfig(GrowthBookFeatureName.ANALYTIC_FLAG)
        if (featureFlagConfig == null || featureFlagConfig.isEnable) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            // With no signed-in user the id passed in is 0, so the user id is set to "0".
            firebaseAnalytics!!.setUserId(userId.toString())
        }
    }

    private fun initHeap(userId: Long) {
        val heapConfig: RemoteConfigData.HeapConfig? = getFeatureConfig(GrowthBookFeatureName.HEAP_CONFIG)
        // Unlike the other tools, a missing config leaves Heap off.
        if (heapConfig?.isActive == true && heapConfig.appId.isNotEmpty()) {
            Heap.init(context, heapConfig.appId)
            Heap.identify(userId.toString())
            Heap.addEventProperties(mapOf("appVersionName" to appVersionName))
        }
    }

    private fun initMetrix(user: CurrentUser) {
        val featureFlagConfig: RemoteConfigData.FeatureFlagConfig? = getFeatureConfig(GrowthBookFeatureName.METRIX_FLAG)
        if (featureFlagConfig == null || featureFlagConfig.isEnable) {
            val userData: MutableMap<String, String> = HashMap()
            userData["UserId"] = user.currentUserId.toString()
            userData["UserNikeName"] = user.name
            userData["UserMobileNumber"] = user.mobile
            // Throws if the user has no hashId; name and mobile are put as they are.
            userData["UserHashId"] = user.hashId!!
            Metrix.addUserAttributes(userData)
        }
    }

    /**
     * Metrix needs the user's fields, so it is skipped when no one is signed in, while Heap and
     * Firebase fall back to id 0.
     */
    private fun initializeTools(user: CurrentUser?) {
        initAppMetrica()
        if (user != null) {
            initMetrix(user)
        }
        initHeap(user?.currentUserId ?: 0)
        initFirebaseAnalytic(user?.currentUserId ?: 0)
    }

    /**
     * Not called from initializeTools; callers start it separately with the push registration
     * token, which may be null.
     */
    fun initWebEngage(token: String?) {
        val webEngageConfig: RemoteConfigData.WebEngageConfig? = getFeatureConfig(GrowthBookFeatureName.WEB_ENGAGE_FLAG)
        if (webEngageConfig == null || webEngageConfig.isEnable) {
            val key = webEngageConfig?.key ?: "YOUR_WEBENGAGE_KEY"
            val config = WebEngageConfig.Builder()
                .setWebEngageKey(key)
                .setPushSmallIcon(R.drawable.ic_stat_onesignal_default)
                .setPushLargeIcon(R.drawable.ic_stat_onesignal_default)
                .setPushAccentColor(ContextCompat.getColor(context, R.color.color_accent))
                .build()
            val activityLifeCycleCallbacks = WebEngageActivityLifeCycleCallbacks(context, config)
            (context.applicationContext as Application).registerActivityLifecycleCallbacks(activityLifeCycleCallbacks)
            // Runs only after the lifecycle callbacks built from the same config are registered.
            WebEngage.get().setRegistrationID(token)
        }
    }

    /**
     * The fields are assigned first because initializeTools, through initHeap, reads
     * appVersionName.
     */
    fun initialize(appVersionName: String, deviceId: String) {
        this.deviceId = deviceId
        this.appVersionName = appVersionName
        initializeTools(this.currentUserManager.currentUser)
    }

    fun updateUserAttribute(userId: String, deviceId: String) {
        // Passes both ids straight to GrowthBookSdk.
        growthBook.updateUserAttribute(userId, deviceId)
    }

}
