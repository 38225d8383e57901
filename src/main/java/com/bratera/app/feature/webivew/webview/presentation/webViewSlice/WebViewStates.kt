/*
 * Lists the states a web view screen can be in. Error subtypes carry string and drawable resource
 * ids.
 */
package com.bratera.app.feature.webivew.webview.presentation.webViewSlice

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class WebViewStates{

    data object Creation : WebViewStates()
    data object Loading : WebViewStates()
    data object Ideal : WebViewStates()
    data object ClientTimeOut : WebViewStates()

    /**
     * All ids default to 0, Android's null resource, and every subtype here keeps those defaults.
     */
    sealed class Error(
        @StringRes val messageText: Int = 0,
        @DrawableRes val imageId: Int = 0,
        @StringRes val btnText: Int = 0
    ) : WebViewStates() {
        /**
         * This is the only subtype holding data, and its equality compares canGoBack.
         */
        data class Unavailable(val canGoBack: Boolean) :
            Error()
        data object Unknown : Error()
        data object Http : Error()
        data object BadScheme : Error()

        data object WebViewTimeOut : Error()

        data object Connection : Error()


    }
}
