package errors

import android.content.Context
import ir.bratera.app.R

object ToastUtils {
    /**
     * The server's message when there is one, else the generic connection error.
     */
    @JvmStatic
    fun getErrorMessage(context: Context?, message: String?): String =
        if (!message.isNullOrBlank()) message else context?.getString(R.string.error_connection_and_try_again).orEmpty()
}
