package com.bratera.app.tracker.timber

import android.util.Log
import timber.log.Timber

class DebugTree : Timber.Tree() {

    /**
     * Used only when Timber passes a null tag.
     */
    private val defaultTag = "MyAppTag" // Default tag to use if none is provided

    /**
     * VERBOSE is dropped here. ASSERT and unknown priorities reach Log.println with their raw
     * value. The Throwable is not printed.
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Use the provided tag or the default one if it's null
        val actualTag = tag ?: defaultTag
        // Only priorities of DEBUG and above are printed
        if (priority >= Log.DEBUG) {
            // Map Timber's log priorities to Android's Log levels
            when (priority) {
                Log.VERBOSE -> Log.v(actualTag, message)
                Log.DEBUG -> Log.d(actualTag, message)
                Log.INFO -> Log.i(actualTag, message)
                Log.WARN -> Log.w(actualTag, message)
                Log.ERROR -> Log.e(actualTag, message)

                // Default case if priority does not match
                else -> Log.println(priority, actualTag, message)
            }
        }
    }
}
