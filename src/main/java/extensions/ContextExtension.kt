package extensions

import android.content.Context
import androidx.annotation.StringRes

fun Context.getStringCompat(@StringRes id: Int): String = getString(id)
