/*
 * Function object that opens the private "tooltip" SharedPreferences file through context, which
 * must be assigned before invoke is called.
 */
package ir.bratera.app.discovery.common.preferences

import android.content.Context
import android.content.SharedPreferences

internal class TooltipViewPreferencesPref : () -> SharedPreferences {

    lateinit var context: Context
    override fun invoke(): SharedPreferences = context.getSharedPreferences(
        "tooltip",
        Context.MODE_PRIVATE
    )
}
