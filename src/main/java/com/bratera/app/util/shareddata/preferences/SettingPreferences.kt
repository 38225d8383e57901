/*
 * Stores and reads typed settings through SharedDataManager, keyed by model class. Each getter
 * that returns a model gives a default-constructed model when nothing is stored, and each setter
 * saves the whole model object. The user-logging and shake-to-report flags share one
 * AppSettingsModel record. Each save of either flag therefore copies the stored record with one
 * field changed, so the other flag is kept. When the record is absent, logging reads as false and
 * shake-to-report reads as true.
 */
package com.bratera.app.util.shareddata.preferences

import com.bratera.app.util.shareddata.SharedDataManager
import com.bratera.app.util.shareddata.model.AppSettingsModel
import com.bratera.app.util.shareddata.model.EventSessionModel
import com.bratera.app.util.shareddata.model.FireBaseToken
import com.bratera.app.util.shareddata.model.FireBaseTokenShouldSendAgain
import com.bratera.app.util.shareddata.model.OneSignalRequestSent
import com.bratera.app.util.shareddata.model.UserAgent
import com.bratera.app.util.shareddata.model.UserFirstOpenModel
import com.bratera.app.util.shareddata.model.WebViewCacheModel
import javax.inject.Inject

class SettingPreferences @Inject constructor(
    private val sharedDataManager: SharedDataManager
) {

    fun setIsFirstOpen(isFirstOpenModel: UserFirstOpenModel) {
        sharedDataManager.save(isFirstOpenModel)
    }

    fun isFirstOpenModel(): UserFirstOpenModel =
        sharedDataManager.get(UserFirstOpenModel::class.java) ?: UserFirstOpenModel()

    var fireBaseToken: FireBaseToken
        get() = sharedDataManager.get(FireBaseToken::class.java) ?: FireBaseToken()
        set(token) {
            sharedDataManager.save(token)
        }

    /**
     * The getter goes through shouldSendFireBaseToken, so the property and that function always
     * read the same stored value.
     */
    var fireBaseTokenShouldSendAgain: FireBaseTokenShouldSendAgain
        get() = shouldSendFireBaseToken()
        set(shouldSendAgain) {
            sharedDataManager.save(shouldSendAgain)
        }

    fun setIsOneSignalRequestSent(requestSent: OneSignalRequestSent) {
        sharedDataManager.save(requestSent)
    }


    fun shouldSendFireBaseToken(): FireBaseTokenShouldSendAgain =
        sharedDataManager.get(FireBaseTokenShouldSendAgain::class.java) ?: FireBaseTokenShouldSendAgain()

    var userAgent: UserAgent
        get() = sharedDataManager.get(UserAgent::class.java) ?: UserAgent()
        set(userAgent) {
            sharedDataManager.save(userAgent)
        }

    /**
     * Stays nullable so the save methods can tell an absent record from a stored one and create it
     * when needed.
     */
    private fun getAppSetting(): AppSettingsModel? =
        sharedDataManager.get(AppSettingsModel::class.java)

    /**
     * With no stored record, shake-to-report is written as true to match
     * getProblemShakingPermission's default. For example, saveUserLogPermission(false) on a fresh
     * install stores shake=true and logging=false.
     */
    fun saveUserLogPermission(isCheckedConfig: Boolean) {
        getAppSetting()?.let { settings ->
            sharedDataManager.save(settings.copy(doesUserDataLoggingPermission = isCheckedConfig))
        } ?: sharedDataManager.save(
            AppSettingsModel(
                isShakeToReportEnabled = true,
                doesUserDataLoggingPermission = isCheckedConfig
            )
        )
    }

    fun getUserLogPermission(): Boolean =
        getAppSetting()?.doesUserDataLoggingPermission ?: false

    /**
     * With no stored record, logging is written as false to match getUserLogPermission's default.
     * For example, saveProblemShakingPermission(false) then stores shake=false and logging=false.
     */
    fun saveProblemShakingPermission(isCheckedConfig: Boolean) {
        getAppSetting()?.let { settings ->
            sharedDataManager.save(settings.copy(isShakeToReportEnabled = isCheckedConfig))
        } ?: sharedDataManager.save(
            AppSettingsModel(
                isShakeToReportEnabled = isCheckedConfig,
                doesUserDataLoggingPermission = false
            )
        )
    }

    fun getProblemShakingPermission(): Boolean =
        getAppSetting()?.isShakeToReportEnabled ?: true

    fun getEventSessionId(): EventSessionModel =
        sharedDataManager.get(EventSessionModel::class.java) ?: EventSessionModel()

    /**
     * EventSessionModel takes the timestamp first and the id second, the reverse of this method's
     * parameter order.
     */
    fun setEventSessionId(id: String, currentTimeStamp: Long) {
        sharedDataManager.save(EventSessionModel(currentTimeStamp, id))
    }

    /**
     * Replaces the whole stored WebViewCacheModel with one built from the version alone.
     */
    fun setWebViewCacheVersion(version: Long) {
        sharedDataManager.save(WebViewCacheModel(version))
    }

    fun getWebViewCacheVersion(): WebViewCacheModel =
        sharedDataManager.get(WebViewCacheModel::class.java) ?: WebViewCacheModel()
}
