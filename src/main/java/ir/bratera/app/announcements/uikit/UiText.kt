/*
 * Holds text that is either a literal string or a string resource with format arguments, and turns
 * it into a String inside a composition or from a Context.
 */
package ir.bratera.app.announcements.uikit

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

sealed class UiText {
    data class DynamicString(val value: String) : UiText()
    /**
     * A plain class, not a data class, so two instances with the same resId and args are not
     * equal; args are spread into the lookup as format arguments.
     */
    class StringResource(@StringRes val resId: Int, vararg val args: Any) : UiText()

    @Composable
    fun asString(): String {
        return when (this) {
            is DynamicString -> value
            is StringResource -> stringResource(resId, *args)
        }
    }

    fun asString(context: Context): String {
        return when (this) {
            is DynamicString -> value
            is StringResource -> context.getString(resId, *args)
        }
    }
}
