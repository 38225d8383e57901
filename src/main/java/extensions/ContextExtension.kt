package extensions

import android.content.Context
import androidx.annotation.StringRes

/** The string, or "" while there is no context. */
fun Context?.getStringCompat(@StringRes id: Int): String = this?.getString(id).orEmpty()
