/*
 * Declares a single check of whether the device's active network is usable.
 */
package com.bratera.app.feature.webivew.webview.presentation.webViewSlice

import android.content.Context

interface NetworkSlice {

    fun isNetworkAvailable(context: Context): Boolean
}
