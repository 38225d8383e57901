/*
 * Stores two on/off settings in the private "settingPref" shared preferences, reached through the
 * injected application context. Problem shaking defaults to on and user logging defaults to off
 * until a value is saved. Saves use commit, which blocks until the value is written.
 */
package com.bratera.app.feature.registration

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SettingPreferences
@Inject
constructor(@ApplicationContext context: Context) {
    private val userLogKey = "UserLogKey"
    private val problemShakinggKey = "ProblemShakinggKey"
    private val preferences by lazy { context.getSharedPreferences("settingPref", Context.MODE_PRIVATE) }
    // One lazily created editor is reused for every save.
    private val editor by lazy { preferences.edit() }


    fun getProblemShakingPermission(): Boolean {
        return preferences.getBoolean(problemShakinggKey, true)
    }

    fun getUserLogPermission(): Boolean {
        return preferences.getBoolean(userLogKey, false)
    }

    fun saveProblemShakingPermission(isCheckedConfig: Boolean) {
        editor.putBoolean(problemShakinggKey, isCheckedConfig).commit()
    }

    fun saveUserLogPermission(isCheckedConfig: Boolean) {
        editor.putBoolean(userLogKey, isCheckedConfig).commit()
    }
}
