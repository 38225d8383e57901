package toast

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Toasts for the error of an older API call.
 */
object ToastUtils {
    @JvmStatic
    fun getErrorMessage(context: Context?, error: Throwable?): String =
        errors.ToastUtils.getErrorMessage(context, error?.message)

    @JvmStatic
    fun show(fragment: Fragment, error: Throwable?) {
        utils.ToastUtils.showToast(fragment, getErrorMessage(fragment.context, error))
    }

    /** Shows an error message that the call already put in words. */
    @JvmStatic
    fun showError(fragment: Fragment, message: String?) {
        utils.ToastUtils.showToast(fragment, errors.ToastUtils.getErrorMessage(fragment.context, message))
    }
}
