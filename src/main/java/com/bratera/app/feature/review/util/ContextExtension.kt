package com.bratera.app.feature.review.util

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast

import androidx.annotation.DrawableRes

import com.bratera.app.feature.review.R

/**
 * Shows a toast with [message]; the toast
 * will be displayed long if [isLengthLong] is true
 */
fun Context.toast(message: CharSequence, isLengthLong: Boolean = true) {
    Toast.makeText(this, message, if (isLengthLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}

/**
 * Shows a toast with the [resId] message; the toast
 * will be displayed long if [isLengthLong] is true
 */
fun Context.toast(resId: Int, isLengthLong: Boolean = true) {
    Toast.makeText(this, resources.getString(resId), if (isLengthLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}

/**
 * -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the popup spans the full width.
 */
private const val width = -1
private const val height = ViewGroup.LayoutParams.WRAP_CONTENT

/**
 * Shows a [ToastCustomView] in a popup at the top of the screen
 */
fun Context.showCustomToastTop(
    title: String,
    @DrawableRes icon: Int,
    duration: Int,
    backgroundColor: Int
) {
    val toastCustomView = ToastCustomView(this, null, title, icon, duration, backgroundColor)
    // Created not focusable, so the popup does not take back presses or input focus.
    val window = PopupWindow(toastCustomView, width, height, false)
    window.animationStyle = R.style.popup_window_animation

    // Must run before the first progress tick, which is posted 1 ms later on the main looper, and
    // before any close click, or the lateinit window is read unset.
    toastCustomView.setPopUpView(window)

    window.showAtLocation(
        toastCustomView,
        Gravity.TOP, 0,
        resources.getDimensionPixelSize(R.dimen.pop_up_top_margin)
    )
}
