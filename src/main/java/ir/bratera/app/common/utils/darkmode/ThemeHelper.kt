/*
 * Maps theme choices onto AppCompat's process-wide night mode and reports the current night state.
 * The Boolean entry points (setDarkMode, changeDarkMode, defaultDarkMode) record the choice in
 * isDarkModeEnabled and pass it to applyThemeFinally as DARK_MODE or LIGHT_MODE. The String entry
 * points pass "dark", "light" or "default" straight through without touching that field. The
 * persistence hooks do nothing, so the Boolean state lasts only as long as this instance, while
 * getMode reads a stored string and isDarkMode inspects the real Configuration.
 */
package ir.bratera.app.common.utils.darkmode

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.Log
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import ir.bratera.app.R
import ir.bratera.app.user.sharepreference.SharedPreferencesConnector
import javax.inject.Inject

/** Helper for changing the app theme */
class ThemeHelper @Inject constructor(
    private val sharedPreferencesConnector: SharedPreferencesConnector,
) {

    private val TAG: String = "ThemeHelperTag"

    companion object {
        /**
         * True below API 29 (Q), which is the same threshold applyThemeFinally uses to choose
         * between following the system and auto-battery.
         */
        val darkModeIsDoubleMode: Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q

        // Is dark mode enabled by default in double-mode themes?
        // True means: enable dark mode by default; false means: disable dark mode by default
        const val defaultDarkModeInDoubleMode: Boolean = false

        const val LIGHT_MODE: String = "light"

        const val DefaultDarkModeInTripleMode: String = LIGHT_MODE

        const val DARK_MODE: String = "dark"

        const val SYSTEM_MODE: String = "default"

    }


    /**
     * Has dark mode already been enabled in this user session?
     * This variable is only relevant for double-mode themes
     */
    private var isDarkModeEnabled: Boolean = defaultDarkModeInDoubleMode

    /**
     * A string matching none of the three constants hits no branch and leaves the night mode
     * unchanged. setDefaultNightMode is global, so it affects every AppCompat activity and not
     * only the caller.
     */
    private fun applyThemeFinally(themePref: String) {
        when (themePref) {
            DARK_MODE -> {
                Log.d(TAG, "night_mode is active")
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }

            LIGHT_MODE -> {
                Log.d(TAG, "night_mode is inactive")
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }

            SYSTEM_MODE -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Log.d(TAG, "night_mode is following system")
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                } else {
                    /**
                     * MODE_NIGHT_AUTO_BATTERY uses battery saver for determining
                     * the night mode even if battery saver is explicitly turned off. (from docs)
                     **/
                    Log.d(TAG, "night_mode is auto battery")
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY)
                }
            }
        }
    }

    // Intentionally a no-op: the theme setting is not persisted
    private fun applyThemeSharedSetting(mode: String) {
    }

    @Synchronized
    fun setDarkMode(enabledDarkMode: Boolean) {
        // Kotlin resolves this to the Boolean overload of applyThemeSharedSetting, so only
        // applyTheme has an effect.
        applyThemeSharedSetting(enabledDarkMode)
        applyTheme(enabledDarkMode)
    }

    @Synchronized
    fun applyTheme(isDarkModeEnabled: Boolean) {
        // The value is stored before applying so that isDarkModeEnabled() and changeDarkMode see
        // it; for example true stores true and applies DARK_MODE (MODE_NIGHT_YES).
        this.isDarkModeEnabled = isDarkModeEnabled
        applyThemeFinally(if (isDarkModeEnabled) DARK_MODE else LIGHT_MODE)
    }

    @Synchronized
    fun setDarkMode(mode: String) {
        when (mode) {
            // Any other string is ignored, so neither the setting nor the theme changes.
            DARK_MODE, LIGHT_MODE, SYSTEM_MODE -> {
                applyThemeSharedSetting(mode)
                applyTheme(mode)
            }
        }
    }

    @Synchronized
    fun applyTheme(mode: String) {
        // Unlike the Boolean overload, this leaves isDarkModeEnabled untouched, so after applying
        // "dark" here changeDarkMode still toggles from the earlier Boolean value.
        applyThemeFinally(mode)
    }

    @Synchronized
    fun changeDarkMode() {
        // Toggles from the in-memory value: starting at false, the first call applies DARK_MODE
        // and the second applies LIGHT_MODE.
        isDarkModeEnabled = !isDarkModeEnabled
        applyThemeSharedSetting(isDarkModeEnabled)
        applyTheme(isDarkModeEnabled)
    }

    @Synchronized
    fun defaultDarkMode() {
        isDarkModeEnabled = false
        applyThemeSharedSetting(false)
        applyTheme(isDarkModeEnabled)
    }

    // Intentionally a no-op: the theme setting is not persisted
    private fun applyThemeSharedSetting(isDarkModeEnabled: Boolean) {
    }

    fun getMode(): String {
        val result =
            sharedPreferencesConnector.readString("Night_Mode", LIGHT_MODE) ?: LIGHT_MODE
        Log.d(TAG, "night_mode setting for triple-mode is $result")
        return result
    }


    /**
     * Reads the effective night bit of this context's configuration, which can differ from
     * isDarkModeEnabled when a String mode or the system chose the theme; only UI_MODE_NIGHT_YES
     * gives true.
     */
    fun isDarkMode(context: Context): Boolean = when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_YES -> {
            Log.d(TAG, "night_mode status is true")
            true
        }

        Configuration.UI_MODE_NIGHT_NO -> {
            Log.d(TAG, "night_mode status is false")
            false
        }

        Configuration.UI_MODE_NIGHT_UNDEFINED -> {
            Log.d(TAG, "night_mode status is false")
            false
        }

        else -> {
            Log.d(TAG, "night_mode status is false")
            false
        }
    }

    /**
     * Not synchronized, unlike the writers, and it reflects only the Boolean path.
     */
    fun isDarkModeEnabled(): Boolean {
        Log.d(TAG, "night_mode status for double-mode is $isDarkModeEnabled")
        return isDarkModeEnabled
    }

    @Synchronized
    fun setThemBasedOnUiMode(activity: Activity) {
        val window = activity.window
        // Below API 23 the window is left alone. On later versions the status bar always gets the
        // light-mode colour whatever the night mode, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what
        // lets statusBarColor take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // finally change the color
            window.statusBarColor
            window.statusBarColor = ContextCompat.getColor(activity, R.color.status_bar_light_mode)
        }
    }

}
