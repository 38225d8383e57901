package utils

import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastUtils {
    /**
     * Shows message as a short toast while the fragment is attached; a null message shows nothing.
     */
    fun showToast(fragment: Fragment, message: String?) {
        val context = fragment.context ?: return
        if (message.isNullOrEmpty()) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
