/*
 * Hands out a SharedPreferences.Editor as a function object; each call asks
 * TooltipViewPreferences.pref for an editor through edit().
 */
package ir.bratera.app.discovery.common.preferences

import android.content.SharedPreferences

internal class TooltipViewPreferencesEditor : () -> SharedPreferences.Editor {
    override fun invoke(): SharedPreferences.Editor {
        return TooltipViewPreferences.pref.edit()
    }
}
