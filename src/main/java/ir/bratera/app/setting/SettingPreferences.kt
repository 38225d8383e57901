/*
 * Reads and writes two app-setting flags, both kept in one AppSettingsModel stored through
 * SharedDataManager. Each save copies the stored model, so the other flag keeps its current value.
 */
package ir.bratera.app.setting

import com.bratera.app.util.shareddata.SharedDataManager
import com.bratera.app.util.shareddata.model.AppSettingsModel

import javax.inject.Inject

class SettingPreferences @Inject constructor(private val sharedDataManager: SharedDataManager) {

    /**
     * The model is fetched again on every access, so each getter sees the latest saved model.
     */
    private val appSetting: AppSettingsModel? get() = sharedDataManager.get(AppSettingsModel::class.java)

    /**
     * Shake-to-report defaults to on: when no model is stored, the result is true.
     */
    fun getProblemShakingPermission(): Boolean = appSetting?.isShakeToReportEnabled != false

    /**
     * User data logging is on only when the stored flag is exactly true, so it defaults to off.
     */
    fun getUserLogPermission(): Boolean = appSetting?.doesUserDataLoggingPermission == true

    fun saveProblemShakingPermission(isCheckedConfig: Boolean) {
        // When no model is stored, a new one is built with logging off, which matches the default
        // that getUserLogPermission reports.
        val model = appSetting?.copy(isShakeToReportEnabled = isCheckedConfig)
            ?: AppSettingsModel(isShakeToReportEnabled = isCheckedConfig, doesUserDataLoggingPermission = false)
        sharedDataManager.save(model)
    }

    fun saveUserLogPermission(isCheckedConfig: Boolean) {
        // The fallback model keeps shake-to-report on, the same default that
        // getProblemShakingPermission reports.
        val model = appSetting?.copy(doesUserDataLoggingPermission = isCheckedConfig)
            ?: AppSettingsModel(isShakeToReportEnabled = true, doesUserDataLoggingPermission = isCheckedConfig)
        sharedDataManager.save(model)
    }

}
