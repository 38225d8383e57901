package errors

import android.content.Context
import ir.bratera.app.R

/**
 * The message to show for a failed call: the first of the server's messages, else the general
 * one.
 */
object ErrorUtils {
    @JvmStatic
    fun getErrorMessage(context: Context?, errors: List<String>?): String =
        errors?.firstOrNull { it.isNotBlank() }
            ?: context?.getString(R.string.err_fetching_data_failed).orEmpty()
}
