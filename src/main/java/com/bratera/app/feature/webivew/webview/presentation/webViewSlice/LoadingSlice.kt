/*
 * Declares the overlay operations a screen uses to cover a ConstraintLayout with a loading,
 * timeout-retry or error view, or to clear all of them; every method takes a nullable parent.
 */
package com.bratera.app.feature.webivew.webview.presentation.webViewSlice

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

interface LoadingSlice {
    fun addLoading(parent: ConstraintLayout?)
    fun removeLoading(parent: ConstraintLayout?)
    fun handleClientTimeOutView(
        parent: ConstraintLayout?,
        retryListener: () -> Unit
    )

    fun handleErrorView(
        parent: ConstraintLayout?,
        @StringRes messageText: Int,
        @DrawableRes imageId: Int,
        @StringRes btnText: Int,
        retryListener: () -> Unit
    )
    fun noState(parent: ConstraintLayout?)
}
