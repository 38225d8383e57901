package logging

import android.util.Log

/**
 * Debug log lines written as prefix followed by the value, under the given tag.
 */
object LogHelper {

    fun logWithTag(prefix: String, value: Any?, tag: String) {
        Log.d(tag, prefix + value)
    }

    fun logValue(prefix: String, value: Any?, tag: String) {
        Log.d(tag, prefix + value)
    }
}
