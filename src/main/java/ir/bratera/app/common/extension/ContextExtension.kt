/*
 * Extension helpers on Context for user feedback, resource lookup and system queries. The toast
 * family either shows a platform Toast or wraps a custom view in a PopupWindow. Each popup variant
 * builds its view, wraps it in a full-width, wrap-height window with a shared animation style,
 * hands that window to the view through setPopUpView, then shows it at the top or bottom edge. The
 * resource getters delegate to Resources, ContextCompat or ResourcesCompat, and the popup offsets
 * come from getDimenByResId. The remaining helpers read the global animation scales and write to
 * the clipboard.
 */
package ir.bratera.app.common.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.provider.Settings
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import ir.bratera.app.R
import ir.bratera.app.product.customview.LikeToastView
import com.bratera.app.feature.review.util.ToastCustomView

/**
 * Passed as the popup height, so each window shrinks to its content.
 */
private val h_w = ViewGroup.LayoutParams.WRAP_CONTENT

/**
 * Passed as the popup width, so each window spans the full width.
 */
private val w_w = ViewGroup.LayoutParams.MATCH_PARENT

/**
 * The long duration is the default; false switches to LENGTH_SHORT.
 */
fun Context.toast(message: CharSequence, isLengthLong: Boolean = true) {
    Toast.makeText(this, message, if (isLengthLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
        .show()
}

/**
 * The text is resolved through getStringByResId first, so an unknown id throws
 * Resources.NotFoundException before any toast is built.
 */
fun Context.toast(resId: Int, isLengthLong: Boolean = true) {
    Toast.makeText(
        this,
        getStringByResId(resId),
        if (isLengthLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
    )
        .show()
}

/**
 * The window is handed to the view before it is shown. The offset is the pop_up_button_margin
 * dimension in pixels, measured up from the bottom edge.
 */
fun Context.showCustomToastBottom(title: String, @DrawableRes icon: Int) {
    val toastTopCustomView = ToastCustomView(this, attrs = null, title, icon)
    val popupWindow = PopupWindow(toastTopCustomView, w_w, h_w)
    popupWindow.animationStyle = R.style.popup_window_animation
    toastTopCustomView.setPopUpView(popupWindow)
    popupWindow.showAtLocation(
        toastTopCustomView,
        Gravity.BOTTOM,
        0, getDimenByResId(R.dimen.pop_up_button_margin)
    )
}

/**
 * Same as the two-argument bottom variant, but it also forwards duration to ToastCustomView.
 */
fun Context.showCustomToastBottom(
    title: String,
    @DrawableRes icon: Int,
    duration: Int,
) {
    val toastTopCustomView = ToastCustomView(this, attrs = null, title, icon, duration)
    val popupWindow = PopupWindow(toastTopCustomView, w_w, h_w)
    popupWindow.animationStyle = R.style.popup_window_animation
    toastTopCustomView.setPopUpView(popupWindow)
    popupWindow.showAtLocation(
        toastTopCustomView,
        Gravity.BOTTOM,
        0, getDimenByResId(R.dimen.pop_up_button_margin)
    )
}

/**
 * Title-only bottom variant; no icon is passed to ToastCustomView.
 */
fun Context.showCustomToastBottom(title: String) {
    val toastTopCustomView = ToastCustomView(this, attrs = null, title)
    val popupWindow = PopupWindow(toastTopCustomView, w_w, h_w)
    popupWindow.animationStyle = R.style.popup_window_animation
    toastTopCustomView.setPopUpView(popupWindow)
    popupWindow.showAtLocation(
        toastTopCustomView,
        Gravity.BOTTOM,
        0, getDimenByResId(R.dimen.pop_up_button_margin)
    )
}

/**
 * Top counterpart that uses Gravity.TOP with the pop_up_top_margin offset, measured down from the
 * top edge.
 */
fun Context.showCustomToastTop(title: String, @DrawableRes icon: Int) {
    val toastTopCustomView = ToastCustomView(this, attrs = null, title, icon)
    val popupWindow = PopupWindow(toastTopCustomView, w_w, h_w)
    popupWindow.animationStyle = R.style.popup_window_animation
    toastTopCustomView.setPopUpView(popupWindow)
    popupWindow.showAtLocation(
        toastTopCustomView,
        Gravity.TOP,
        0, getDimenByResId(R.dimen.pop_up_top_margin)
    )
}

/**
 * Also forwards duration and backgroundColor to ToastCustomView unchanged.
 */
fun Context.showCustomToastTop(
    title: String,
    @DrawableRes icon: Int,
    duration: Int,
    backgroundColor: Int,
) {
    val toastTopCustomView =
        ToastCustomView(this, attrs = null, title, icon, duration, backgroundColor)
    val popupWindow = PopupWindow(toastTopCustomView, w_w, h_w)
    popupWindow.animationStyle = R.style.popup_window_animation
    toastTopCustomView.setPopUpView(popupWindow)
    popupWindow.showAtLocation(
        toastTopCustomView,
        Gravity.TOP,
        0, getDimenByResId(R.dimen.pop_up_top_margin)
    )
}

fun Context.showCustomToastTop(title: String) {
    val toastTopCustomView = ToastCustomView(this, attrs = null, title)
    val popupWindow = PopupWindow(toastTopCustomView, w_w, h_w)
    popupWindow.animationStyle = R.style.popup_window_animation
    toastTopCustomView.setPopUpView(popupWindow)
    // Unlike the other top variants, this one uses a zero offset, so the popup sits flush with the
    // top edge.
    popupWindow.showAtLocation(toastTopCustomView, Gravity.TOP, 0, 0)
}

fun Context.likeToast(title: String, imageUrl: String, actionCallback: (() -> Unit)? = null) {
    val toastTopCustomView =
        LikeToastView(this, attrs = null, title, imageUrl, actionCallback)
    // Explicitly non-focusable, and its offset uses pop_up_button_margin2 rather than
    // pop_up_button_margin.
    val popupWindow = PopupWindow(toastTopCustomView, w_w, h_w, false)
    popupWindow.animationStyle = R.style.popup_window_animation
    toastTopCustomView.setPopUpView(popupWindow)
    popupWindow.showAtLocation(
        toastTopCustomView,
        Gravity.BOTTOM,
        0, getDimenByResId(R.dimen.pop_up_button_margin2)
    )
}

fun Context.getFontByResId(@FontRes resId: Int): Typeface? {
    return ResourcesCompat.getFont(this, resId)
}

fun Context.getStringByResId(@StringRes resId: Int): String {
    return resources.getString(resId)
}

/**
 * formatArgs fills a single placeholder in the string resource.
 */
fun Context.getStringByResId(@StringRes resId: Int, formatArgs: String): String {
    return resources.getString(resId, formatArgs)
}

fun Context.getColorByResId(@ColorRes resId: Int): Int {
    return ContextCompat.getColor(this, resId)
}

/**
 * Receiver-less form for plain callers. The JvmName stops its JVM signature (Context, int) from
 * clashing with the extension above.
 */
@JvmName("getColorByResIdOf")
fun getColorByResId(context: Context, @ColorRes resId: Int): Int = context.getColorByResId(resId)

/**
 * Scales percent from 0..100 to an alpha of 0..255 and truncates, so 50 gives 127.5, stored as
 * 127. A percent outside 0..100 yields an out-of-range alpha, which setAlphaComponent rejects with
 * IllegalArgumentException.
 */
fun Context.getAlphaColor(@ColorRes colorId: Int, percent: Float): Int {
    return ColorUtils.setAlphaComponent(ContextCompat.getColor(this, colorId), percent.div(100).times(255).toInt())
}

fun Context.getDimenByResId(@DimenRes resId: Int): Int {
    // getDimensionPixelSize rounds to whole pixels and keeps any non-zero dimension at least one
    // pixel.
    return resources.getDimensionPixelSize(resId)
}

fun Context.getDrawableByResId(@DrawableRes resId: Int): Drawable? {
    return ContextCompat.getDrawable(this, resId)
}

fun Context.getAnimatedVectorDrawable(@DrawableRes resId: Int): AnimatedVectorDrawableCompat {
    // create returns null when the resource cannot be inflated, and the !! turns that into a
    // NullPointerException.
    return AnimatedVectorDrawableCompat.create(this, resId)!!
}


// Logging helpers are no-ops in this build.
fun Any.logD(message: String? = "") {
}

fun Any.logE(message: String? = null) {
}

fun String.logD(flag : String) {
}

fun Any.logFlow(message: String? = null) {
}

/**
 * True when any of the three global scales is 0. A missing setting defaults to 1f and counts as
 * enabled.
 */
fun Context.animationIsDisable() = Settings.Global.getFloat(
    this.contentResolver,
    Settings.Global.ANIMATOR_DURATION_SCALE, 1f
) == 0f || Settings.Global.getFloat(
    this.contentResolver,
    Settings.Global.TRANSITION_ANIMATION_SCALE, 1f
) == 0f || Settings.Global.getFloat(
    this.contentResolver,
    Settings.Global.WINDOW_ANIMATION_SCALE, 1f
) == 0f


/**
 * key becomes the clip's label; the plain-text clip replaces the current primary clip.
 */
fun Context.copyToClipboard(key: String, text: CharSequence) {
    val clipboard: ClipboardManager =
        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(key, text)
    clipboard.setPrimaryClip(clip)
}
