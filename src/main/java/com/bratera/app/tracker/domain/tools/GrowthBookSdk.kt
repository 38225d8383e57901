/*
 * Builds and holds a GrowthBook SDK instance whose feature definitions come from a disk cache
 * first and from the feature-flag API second. initialize records the app version, device id and
 * user id, then getGrowthBookSdk reads the cache file. If the cache decodes, the SDK is built from
 * it at once and a server refresh runs in the background. Otherwise the caller waits for the
 * server fetch. A successful fetch keeps only the keys in USED_KEYS, rebuilds the SDK and rewrites
 * the cache, and getFeature returns null until some build has set sdk.
 */
package com.bratera.app.tracker.domain.tools

import android.content.Context
import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource
import com.bratera.app.common.DataWrapper
import com.bratera.app.currentuser.CurrentUserManager
import com.sdk.growthbook.GBSDKBuilderJAVA
import com.sdk.growthbook.GrowthBookSDK
import com.sdk.growthbook.model.GBFeature
import com.sdk.growthbook.model.GBFeatureResult
import java.io.File
import java.io.FileInputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream

class GrowthBookSdk @Inject constructor(
    private val context: Context,
    private val featureFlagService: FeatureFlagApiDataSource,
    private val currentUserManager: CurrentUserManager
) {

    companion object {
        /**
         * Joined with context.filesDir to form path, the single location shared by cache reads,
         * writes and clearing.
         */
        const val FEATURESFILENAME = "gbFeatures.txt"
        const val KEY = "YOUR_GROWTHBOOK_CLIENT_KEY"

        const val URL = "https://feature-flag.example/api_v2.0/api/features/"

        // Only these feature keys are kept and cached
        private val USED_KEYS = setOf(
            "dev_host_config", "main_host_config", "app_sentry_config", "splash_config",
            "api_last_update", "active_engagement_seconds", "client_exception_logger",
            "automation_configs", "theme", "firebase_notification_android_customer",
            "onesignal_config", "notifications_notification_tabs", "feed_configs",
            "story_customer", "story_fixed_widget", "video_config",
            "reels_link_enabled", "reels_create_can_select_type",
            "reels_create_other_type_visible", "reels_create_max_product_number",
            "reels_create_max_hashtag_number", "reels_create_max_link_number",
            "reels_create_max_duration_in_sec", "reels_create_min_duration_in_sec",
            "reels_create_max_size_in_mb", "reels_create_video_quality",
            "chat_client_configs", "conversation_client_configs", "ping_host_name",
            "websocket_android_customer", "websocket_remote_config",
            "home_page", "search.config", "image_search_config", "image_search_slider",
            "explore_configs",
            "pdp_android_customer", "product_card_android_customer", "show_real_discount",
            "cart_config", "custom_delivery", "vendor_page_vendor_suggestion_tab",
            "rate_app_config", "create_review_configs",
            "user_ban_config", "feedback_config", "user_feedback_configs",
            "web_view_config", "trackers_tools", "flag_app_metrica",
            "khabarchin_configs", "khabarchin_action_event_list", "data-center-log", "event-validation-error-logger",
            "viewed_experiment", "update_config",
            "automation_configs_vendor", "firebase_notification_android_vendor",
        )
    }

    /**
     * Default settings reject unknown keys while decoding, so a mismatched cache file lands in the
     * catch of getFeaturesFromCache and a mismatched server payload in the catch of
     * refreshFeaturesFromServer.
     */
    val json = Json { }

    /**
     * Volatile so that an instance built on an IO coroutine is visible to threads calling
     * getFeature; each build replaces the whole instance.
     */
    @Volatile
    var sdk: GrowthBookSDK? = null
        private set

    /**
     * Zero stands for no signed-in user, both before initialize and when CurrentUserManager
     * reports none.
     */
    @Volatile
    private var userID: Long = 0L

    /**
     * SupervisorJob keeps one failed refresh from cancelling the scope; nothing here cancels it,
     * so background refreshes outlive the caller of initialize.
     */
    private val refreshScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    var text = "gb"

    @Volatile
    private var deviceId: String = ""
    private val path = "${context.filesDir}/$FEATURESFILENAME"

    /**
     * Sent as the app_version attribute only until initialize overwrites it.
     */
    @Volatile
    private var appVersionCode: String = "473"

    /**
     * Creates the file if it is missing, then replaces its whole content; a failed write is
     * printed and dropped, so the in-memory SDK keeps working without a saved copy.
     */
    private suspend fun cacheFeatures(jsonStringOfModel: String) =
        withContext(Dispatchers.IO) {
            val file = File(path)
            if (!file.exists())
                file.createNewFile()

            try {
                file.writeText(jsonStringOfModel)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Each call replaces sdk with a fresh instance built from exactly the given features and
     * attributes; the empty lambda ignores the builder's callback.
     */
    private fun createGrowthBookSdk(
        features: HashMap<String, GBFeature>,
        attr: HashMap<String, String>
    ) {
        sdk =
            GBSDKBuilderJAVA(URL, KEY, attr, features, { _, _ -> }, "")
                .initialize()
    }

    /**
     * Keeps an entry only if its key is in USED_KEYS; for example a map holding "theme" and "foo"
     * yields just "theme", and an empty map yields an empty map.
     */
    private fun filterToUsedKeys(features: HashMap<String, GBFeature>): HashMap<String, GBFeature> {
        val filtered = HashMap<String, GBFeature>()
        for ((key, value) in features) {
            if (USED_KEYS.contains(key)) {
                filtered[key] = value
            }
        }
        return filtered
    }

    @OptIn(ExperimentalSerializationApi::class)
    private fun getFeaturesFromCache(): HashMap<String, GBFeature>? {
        return try {
            val file = File(path)
            if (file.exists()) {
                FileInputStream(file).use { stream ->
                    json.decodeFromStream<HashMap<String, GBFeature>>(stream)
                }
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Clear corrupt cache
            val file = File(path)
            if (file.exists()) {
                file.writeText("")
            }
            null
        }
    }

    /**
     * On a cache hit sdk is usable before this returns. On a miss this suspends through the fetch,
     * and if that fails sdk keeps its old value, which is null on a first start.
     */
    private suspend fun getGrowthBookSdk() {
        val cachedFeatures = withContext(Dispatchers.IO) {
            getFeaturesFromCache()
        }

        if (cachedFeatures != null) {
            createGrowthBookSdk(features = cachedFeatures, getUserAttribute())
            refreshScope.launch { refreshFeaturesFromServer() }
        } else {
            refreshFeaturesFromServer()
        }
    }

    /**
     * Rebuilt from the current fields on every call, so each build reflects the latest initialize
     * or updateUserAttribute.
     */
    private fun getUserAttribute() = hashMapOf(
        "id" to userID.toString(),
        "deviceId" to deviceId,
        "app_version" to appVersionCode
    )

    /**
     * A Failure result or any exception leaves sdk and the cache untouched. The SDK is rebuilt
     * before the cache write, so memory is updated even if the write fails.
     */
    private suspend fun refreshFeaturesFromServer() {
        try {
            when (val result = featureFlagService.getGrowthBookFeaturesV2()) {
                is DataWrapper.Success -> {
                    // Takes the "features" object out of the response and turns it back into text
                    // so kotlinx can decode it into GBFeature values.
                    val featuresJson =
                        result.data.get("features").asJsonObject.toString()
                    val filteredFeatures =
                        filterToUsedKeys(json.decodeFromString<HashMap<String, GBFeature>>(featuresJson))
                    createGrowthBookSdk(features = filteredFeatures, getUserAttribute())
                    val jsonStringOfModel =
                        json.encodeToString<HashMap<String, GBFeature>>(filteredFeatures)
                    cacheFeatures(jsonStringOfModel)
                }
                is DataWrapper.Failure -> {}
            }
        } catch (_: Exception) {}
    }

    fun getFeature(featureName: String): GBFeatureResult? = sdk?.feature(featureName)

    /** The features last cached on disk, for callers that fall back to them. */
    val defaultGbFeatures: HashMap<String, GBFeature>
        get() = getFeaturesFromCache() ?: HashMap()

    suspend fun initialize(deviceId: String, appVersion: Int) {
        appVersionCode = appVersion.toString()
        this.deviceId = deviceId
        // Falls back to 0 when no user exists or getCurrentUser returns null.
        userID =
            if (currentUserManager.doesUserExist()) currentUserManager.getCurrentUser()?.currentUserId
                ?: 0L else 0L
        getGrowthBookSdk()
    }

    fun updateUserAttribute(
        userID: String,
        deviceId: String
    ) {
        // toLong throws on text that is not a number, before either field changes. Without a built
        // sdk the new values only take effect at the next build.
        this.userID = userID.toLong()
        this.deviceId = deviceId
        this.sdk?.setAttributes(getUserAttribute())
    }
}
