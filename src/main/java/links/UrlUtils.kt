package links

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens a web address in the browser.
 */
object UrlUtils {
    @JvmStatic
    fun openUrl(activity: Activity?, url: String) {
        activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
