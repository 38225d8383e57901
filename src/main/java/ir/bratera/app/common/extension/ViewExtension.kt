package ir.bratera.app.common.extension

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bratera.app.common.DateUtils
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import java.util.Locale

fun RecyclerView.verticalLinearLayoutManager(context: Context?) {
    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
}

fun RecyclerView.horizontalLinearLayoutManager(context: Context?) {
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
}

fun RecyclerView.setupLinearLayout(context: Context?) = verticalLinearLayoutManager(context)

fun RecyclerView.setupLayoutManager(context: Context?) = verticalLinearLayoutManager(context)
fun RecyclerView.setVerticalLayout(context: Context?) = verticalLinearLayoutManager(context)

/** A linear layout manager in the given [RecyclerView.VERTICAL] or HORIZONTAL orientation. */
fun RecyclerView.setupLayoutManager(orientation: Int) {
    layoutManager = LinearLayoutManager(context, orientation, false)
}

fun RecyclerView.verticalGridLayoutManager(context: Context?, spanCount: Int) {
    layoutManager = GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
}

fun RecyclerView.verticalStaggeredGridLayoutManager(spanCount: Int) {
    layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
}

/** For lists whose size does not change the list's own size. */
fun RecyclerView.setBestPerformance() {
    setHasFixedSize(true)
    setItemViewCacheSize(20)
}

/** Runs [body] with the list on every scroll. */
fun RecyclerView.onScroll(body: (RecyclerView) -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            body(recyclerView)
        }
    })
}

/** Runs [body] each time a scroll leaves the list at its end. */
fun RecyclerView.setOnEndReached(body: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val vertical = recyclerView.layoutManager?.canScrollVertically() != false
            val atEnd = if (vertical) !recyclerView.canScrollVertically(1)
            else !recyclerView.canScrollHorizontally(1)
            if (atEnd) body()
        }
    })
}

/** The older list screens' name of [setOnEndReached]. */
fun RecyclerView.onReachEnd(body: () -> Unit) = setOnEndReached(body)

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

fun ViewGroup.inflateLayout(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    inflate(layoutRes, attachToRoot)

/** Margins in pixels; a side that is not given keeps its margin. */
fun View.setMargin(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null,
    start: Int? = null,
    end: Int? = null,
) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    start?.let { params.marginStart = it }
    end?.let { params.marginEnd = it }
    layoutParams = params
}

/** All four margins in pixels. */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) = setMargin(left, top, right, bottom)

/** Calls [body] when the list is scrolled to its end (the same rule as onLoadMore). */
fun RecyclerView.onScrollEnd(body: () -> Unit) = onLoadMore(body)

/** A vertical divider between the rows. */
fun RecyclerView.addDividerDecoration(context: Context) =
    addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

/** The group-buy screens' name of [onLoadMore]. */
fun RecyclerView.addLoadMoreListener(body: () -> Unit) = onLoadMore(body)

fun RecyclerView.setGridLayoutManager(context: Context?, spanCount: Int) = verticalGridLayoutManager(context, spanCount)

/** A divider between the rows in [orientation]. */
fun RecyclerView.addCustomItemDecoration(context: Context, orientation: Int) =
    addItemDecoration(DividerItemDecoration(context, orientation))

fun RecyclerView.removeItemDecorations() {
    while (itemDecorationCount > 0) removeItemDecorationAt(0)
}

fun View.enableView() {
    isEnabled = true
}

fun View.disableView() {
    isEnabled = false
}

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.hideView() {
    visibility = View.GONE
}

fun getTextRes(context: Context?, @StringRes resId: Int): String = context.getStringRes(resId)

fun Context?.getLocalizedString(@StringRes resId: Int): String = getStringRes(resId)

fun View.setHeight(height: Int) {
    layoutParams = layoutParams.also { it.height = height }
}

fun View.setWidth(width: Int) {
    layoutParams = layoutParams.also { it.width = width }
}

fun View.setHeightMatchParent() = setHeight(ViewGroup.LayoutParams.MATCH_PARENT)

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.clickable() {
    isClickable = true
    isEnabled = true
}

fun View.notClickable() {
    isClickable = false
    isEnabled = false
}

fun Context?.getStringRes(@StringRes resId: Int): String = this?.getString(resId).orEmpty()

fun Context?.getColorCompat(@ColorRes resId: Int): Int = this?.let { ContextCompat.getColor(it, resId) } ?: 0

fun Context?.getColorRes(@ColorRes resId: Int): Int = getColorCompat(resId)

fun Context?.getDrawableCompat(@DrawableRes resId: Int): Drawable? =
    this?.let { ContextCompat.getDrawable(it, resId) }

fun Context?.getDrawableRes(@DrawableRes resId: Int): Drawable? = getDrawableCompat(resId)

fun Context?.showToast(message: String?, isLengthLong: Boolean = false) {
    this ?: return
    Toast.makeText(this, message, if (isLengthLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}

fun Context?.showToast(@StringRes resId: Int, isLengthLong: Boolean = false) {
    this ?: return
    showToast(getString(resId), isLengthLong)
}

/** The referral screens' name of showToast for a message text. */
fun Context?.showToastMessage(message: String?, isLengthLong: Boolean = false) = showToast(message, isLengthLong)

/** Tints the image with a colour resource. */
fun android.widget.ImageView.setTint(@ColorRes colorRes: Int) {
    setColorFilter(context.getColorCompat(colorRes))
}

/** Gives the list the vertical layout of setupLayoutManager. */
fun setupRecyclerView(recyclerView: RecyclerView, context: Context?) = recyclerView.setupLayoutManager(context)

/** The invite list's name of addDividerDecoration. */
fun RecyclerView.addDivider(context: Context?) = addDividerDecoration(context ?: this.context)

/** Runs [body] only while the fragment is attached to its host. */
fun Fragment.checkIfFragmentAttached(body: Context.() -> Unit) {
    if (isAdded) context?.body()
}

/**
 * A countdown to [endTime] ("yyyy-MM-dd HH:mm:ss"), not started yet. Each second [onTick] gets the
 * hours, minutes and seconds left as two-digit text and false; at the end it gets "00"s and true.
 */
fun View.countDownTimerClock(
    endTime: String,
    onTick: (hours: String, min: String, sec: String, isFinished: Boolean) -> Unit
): CountDownTimer = object : CountDownTimer(DateUtils.getMillisTo(endTime).coerceAtLeast(0), 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000
        onTick(twoDigits(seconds / 3600), twoDigits(seconds % 3600 / 60), twoDigits(seconds % 60), false)
    }

    override fun onFinish() {
        onTick("00", "00", "00", true)
    }

    private fun twoDigits(value: Long) = String.format(Locale.US, "%02d", value)
}

/** Strikes the text through, as for an original price beside a discounted one. */
fun TextView.addStrikeThroughFlag() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

/** Sets the text colour from a colour resource id. */
fun TextView.textColor(@ColorRes color: Int) {
    setTextColor(ContextCompat.getColor(context, color))
}
