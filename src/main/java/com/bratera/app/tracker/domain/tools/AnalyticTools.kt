/*
 * Sets up the Metrix, Firebase Analytics and WebEngage SDKs and passes user identity to them and
 * to GrowthBook, with each tool switched by the "trackers_tools" feature-flag JSON. initialize
 * stores the device id and app version first. It sets up Metrix and Firebase and updates
 * GrowthBook only when a user is already signed in, and it always goes on to set up WebEngage.
 * WebEngage login can race with initialization, so onUserLoggedIn and initWebEngage share the
 * state guarded by webEngageLoginLock. The login SDK calls themselves run outside the lock.
 */
package com.bratera.app.tracker.domain.tools

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.core.content.ContextCompat
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.tracker.R
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.util.shareddata.preferences.SettingPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.sdk.growthbook.model.GBFeatureResult
import com.webengage.sdk.android.User
import com.webengage.sdk.android.WebEngage
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks
import com.webengage.sdk.android.WebEngageConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import ir.dorravo.analytics.MetrixAnalytics
import ir.dorravo.attribution.MetrixAttribution
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticTools @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val currentUserManager: CurrentUserManager,
    private val growthBook: GrowthBookSdk,
    private val featureFlagHelper: FeatureFlagHelper,
    private val settingsPref: SettingPreferences
) {

    /**
     * Null until initialize runs, and while it is null onUserLoggedIn skips the GrowthBook update.
     */
    var deviceId: String? = null
    /**
     * Sent to Metrix as a custom attribute, so initialize must set it before it calls initMetrix.
     */
    private var appVersionName: String? = null
    internal var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * This flag and the two fields after it are read and written only while holding
     * webEngageLoginLock.
     */
    private var isWebEngageInitialized: Boolean = false
    private var webEngageDisabled: Boolean = false
    private var pendingLoginUser: CurrentUser? = null
    private val webEngageLoginLock = Any()

    // Parses the "trackers_tools" feature flag JSON; null if missing or malformed
    private fun getToolsConfig(): TrackerToolsConfig? {
        val feature: GBFeatureResult? = featureFlagHelper.growthBookSDK.getFeature("trackers_tools")
        var config: TrackerToolsConfig? = null
        // The flag is parsed again on every call, so each init method sees the current flag value.
        // Exceptions other than JsonSyntaxException are not caught here.
        if (feature != null && feature.value != null) {
            val json = feature.value.toString()
            try {
                val type = object : TypeToken<TrackerToolsConfig>() {}.type
                config = featureFlagHelper.gson.fromJson(json, type)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        return config
    }

    private fun initFirebaseAnalytic(userId: Long) {
        val toolsConfig = getToolsConfig()
        val isEnable = toolsConfig?.webEngage?.isActive == true
        if (isEnable) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            firebaseAnalytics?.setUserId(userId.toString())
        }
    }

    private fun initMetrix(user: CurrentUser, firebaseToken: String?) {
        val toolsConfig = getToolsConfig()
        // Metrix runs only when isActive is explicitly true; a missing flag, malformed JSON or a
        // null isActive keeps it off.
        val isEnabled = toolsConfig?.metrix?.isActive == true
        if (isEnabled) {
            Log.d("AnalyticTools", "Init Metrix")

            val toolsConfig = getToolsConfig()
            val metrixKey = toolsConfig?.metrix?.key

            MetrixAttribution.setSignature(metrixKey)
            MetrixAttribution.setPushToken(firebaseToken)
            MetrixAnalytics.User.setUserCustomId(user.currentUserId.toString())
            MetrixAnalytics.User.setCustomAttribute("UserId", user.currentUserId.toString())
            MetrixAnalytics.User.setCustomAttribute("UserNikeName", user.name)

            MetrixAnalytics.User.setCustomAttribute("UserMobileNumber", user.mobile)
            // A null hashId is sent as an empty string.
            MetrixAnalytics.User.setCustomAttribute("UserHashId", user.hashId.orEmpty())
            MetrixAnalytics.User.setCustomAttribute("appVersionName", appVersionName)
        }
    }

    private fun initWebEngage(token: String?) {
        var userToLogin: CurrentUser? = null
        val toolsConfig = getToolsConfig()
        // Unlike Metrix, WebEngage stays enabled unless isActive is explicitly false, so a missing
        // or unparsable flag still initializes it.
        val isEnabled = toolsConfig?.webEngage?.isActive != false
        if (!isEnabled) {
            // Marking it disabled and dropping any queued user makes later onUserLoggedIn calls do
            // nothing.
            synchronized(webEngageLoginLock) {
                webEngageDisabled = true
                pendingLoginUser = null
            }
            return
        }

        Log.d("AnalyticTools", "Init WebEngage")

        val currentConfig = getToolsConfig()
        val key = currentConfig?.webEngage?.key ?: "YOUR_WEBENGAGE_LICENSE_CODE"
        val config = WebEngageConfig.Builder()
            .setWebEngageKey(key)
            .setPushSmallIcon(R.drawable.ic_stat_onesignal_default)
            .setPushAccentColor(ContextCompat.getColor(context, R.color.color_accent))
            .build()

        (context.applicationContext as Application).registerActivityLifecycleCallbacks(
            WebEngageActivityLifeCycleCallbacks(context, config)
        )
        WebEngage.get().setRegistrationID(token)

        // The current user is read before taking the lock, so the manager is never called while
        // the lock is held.
        userToLogin = currentUserManager.currentUser
        synchronized(webEngageLoginLock) {
            isWebEngageInitialized = true
            // A user queued by onUserLoggedIn before this point takes precedence over the user
            // read above.
            userToLogin = pendingLoginUser ?: userToLogin
            pendingLoginUser = null
        }
        // Login runs outside the lock, so the SDK calls never hold webEngageLoginLock.
        userToLogin?.let(::loginWebEngage)
    }

    private fun loginWebEngage(currentUser: CurrentUser) {
        val user: User = WebEngage.get().user()
        user.login(currentUser.currentUserId.toString())
        user.setAttribute("user_id", currentUser.currentUserId.toString())
        user.setAttribute("name", currentUser.name)
        user.setAttribute("mobile", currentUser.mobile)
        // With no city, the city id is sent as 0 and the title as an empty string.
        user.setAttribute("city_id", currentUser.city?.id ?: 0L)
        user.setAttribute("city_title", currentUser.city?.title ?: "")
        user.setAttribute("hash_id", currentUser.hashId)
        // vendor_id is set only when the user has a vendor.
        currentUser.vendor?.let { user.setAttribute("vendor_id", it.id) }
        // A leading 0 is replaced with +98, so "0123" becomes "+98123". Any other number is sent
        // unchanged.
        user.setPhoneNumber(
            if (currentUser.mobile.startsWith("0")) "+98" + currentUser.mobile.substring(1)
            else currentUser.mobile
        )
        user.setFirstName(currentUser.name)
    }

    fun updateUserAttribute(userId: String, deviceId: String) {
        growthBook.updateUserAttribute(userId, deviceId)
    }

    fun initialize(appVersionName: String, deviceId: String) {
        // The stored token is read once and shared by Metrix and WebEngage.
        val fcmToken = settingsPref.fireBaseToken.token
        this.deviceId = deviceId
        this.appVersionName = appVersionName

        val currentUser = currentUserManager.currentUser
        // With no signed-in user, only WebEngage is set up. Metrix, Firebase and GrowthBook get no
        // user here.
        if (currentUser != null) {
            initMetrix(currentUser, fcmToken)
            initFirebaseAnalytic(currentUser.currentUserId)

            updateUserAttribute(currentUser.currentUserId.toString(), deviceId)
        }

        initWebEngage(fcmToken)
    }

    /**
     * Disabled: ignored. Initialized: log in now. Otherwise queue the user, and the last call
     * before init wins. GrowthBook gets the signed-in user's id at once, as initialize gives it a
     * user that already exists.
     */
    fun onUserLoggedIn(currentUser: CurrentUser) {
        deviceId?.let { updateUserAttribute(currentUser.currentUserId.toString(), it) }
        // The decision is made under the lock, so a concurrent initWebEngage either sees the
        // queued user or has already set the initialized flag.
        val shouldLoginNow = synchronized(webEngageLoginLock) {
            when {
                webEngageDisabled -> false
                isWebEngageInitialized -> true
                else -> {
                    pendingLoginUser = currentUser
                    false
                }
            }
        }
        if (shouldLoginNow) loginWebEngage(currentUser)
    }
}
