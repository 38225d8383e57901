/*
 * Extension helpers for the story screens: view show/hide and scale-fade animations, enable and
 * disable with dimming, Coil image loading, a trimmed text-change callback, a one-button alert,
 * lifecycle-aware flow collection, resource lookups, and a fake-drag bounce for ViewPager2. The
 * functions share no state. Each one works only on the receiver and arguments it is given.
 */
package com.bratera.app.feature_story.utils.extenstion

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2

import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun View.collapseAnimation(onAnimationEnd: () -> Unit = {}) {
    scaleX = 1f
    scaleY = 1f
    // Pivots are centred so the scale shrinks toward the middle. Integer division drops the half
    // pixel, so a width of 101 gives a pivotX of 50.
    pivotX = (width / 2).toFloat()
    pivotY = (height / 2).toFloat()
    alpha = 1f
    // The listener is set on the view's own ViewPropertyAnimator, so this listener and the one in
    // explodeAnimation replace each other on the same view.
    this.animate().setDuration(200)
        .scaleX(0f)
        .scaleY(0f)
        .alpha(0f)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(
                animation: Animator
            ) {
                // The view is set to GONE only after the animation ends. Without this, the view
                // would keep its layout space while fully transparent.
                this@collapseAnimation.visibility = View.GONE
                onAnimationEnd.invoke()
            }
        })
}

fun View.explodeAnimation(onAnimationEnd: () -> Unit = {}) {
    scaleX = 0f
    scaleY = 0f
    pivotX = (width / 2).toFloat()
    pivotY = (height / 2).toFloat()
    alpha = 0f
    this.animate().setDuration(200)
        .scaleX(1f)
        .scaleY(1f)
        .alpha(1f)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(
                animation: Animator
            ) {
                this@explodeAnimation.visibility = View.VISIBLE
                onAnimationEnd.invoke()
            }
        })
}

fun View.disable() {
    isEnabled = false
    // The parent's alpha also dims every descendant on screen. The enabled flag, however, is
    // cleared only on direct children, not on grandchildren.
    alpha = 0.3f
    if (this is ViewGroup) {
        for (index in 0 until childCount) {
            val child = this.getChildAt(index)
            child.isEnabled = false
        }
    }
}

fun View.enable() {
    isEnabled = true
    alpha = 1f
    // This mirrors disable(). The alpha goes back to 1, and only direct children are re-enabled.
    if (this is ViewGroup) {
        for (index in 0 until childCount) {
            val child = this.getChildAt(index)
            child.isEnabled = true
        }
    }
}

fun ImageView.loadImageWithCoil(url: String?, loadPlaceHolder: Boolean = true) {
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(url ?: "")
        .target(this)
        .error(com.bratera.app.common.features.R.drawable.ic_logo_gray_scale_1)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .diskCachePolicy(CachePolicy.ENABLED)
        .diskCacheKey(url ?: "")
    // The error drawable is always set. The same drawable is used as the placeholder only when
    // asked for.
    if (loadPlaceHolder)
        request.placeholder(com.bratera.app.common.features.R.drawable.ic_logo_gray_scale_1)
    imageLoader.enqueue(request.build())
}

fun EditText.setOnTextChangeListener(listener: (query: String) -> Unit) {
    // This adds a watcher rather than replacing one, so calling it twice on the same field makes
    // every change reach both listeners.
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            s?.let {
                // The listener runs on every edit with the trimmed text. For example, typing "  ab
                // " delivers "ab".
                listener.invoke(it.trim().toString())
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    })
}

fun Context.showAlert(title: String?, message: String) {
    AlertDialog.Builder(this).apply {
        setTitle(title)
        setMessage(message)
        setNeutralButton("باشه") { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
    }.create().also {
        // The button is looked up only after show(), because AlertDialog creates its buttons when
        // the dialog is shown.
        it.show()
        it.getButton(AlertDialog.BUTTON_NEUTRAL)
            .setTextColor(Color.parseColor("#535353"))
    }
}

fun <T> Fragment.safeCollectLatestLifecycleFlow(
    flow: Flow<T>,
    collect: suspend (T) -> Unit
) {
    // The try only wraps reading viewLifecycleOwner and launching the coroutine. Errors thrown
    // later, inside collect, are not caught here.
    try {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view is at least STARTED and restarts on each return to
            // STARTED. collectLatest cancels a still-running collect when a newer value arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collectLatest(collect)
            }
        }
    } catch (e: Exception) {
        logD(e.message)
    }
}

/** The app's default preferences, where the story screens keep their tooltip flags. */
fun Context.getSharedPreferences(): SharedPreferences =
    getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE)

fun Context.getColorByResId(@ColorRes resId: Int) = ContextCompat.getColor(this,resId)

fun Context.getDrawableByResId(@DrawableRes resId: Int) = ContextCompat.getDrawable(this,resId)

fun Context.getFontByResId(@FontRes resId: Int) = ResourcesCompat.getFont(this,resId)

fun Context.getDimenByResId(@DimenRes resId: Int) = resources.getDimensionPixelSize(resId)

fun Context.getStringByResId(@StringRes resId: Int) = resources.getString(resId)

/**
 * Only one format argument can be passed, for a resource with a single placeholder.
 */
fun Context.getStringByResId(@StringRes resId: Int,formatArgs: String) = resources.getString(resId,formatArgs)

fun ImageView.loadUrl(url: String) {
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .placeholder(com.bratera.app.common.features.R.drawable.ic_logo_gray_scale_1)
        .error(com.bratera.app.common.features.R.drawable.ic_logo_gray_scale_1)
    imageLoader.enqueue(request.build())
}

fun ImageView.loadAvatar(url: String?) {
    // No placeholder or error drawable is set here. The only addition is a circular crop of the
    // loaded image.
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .apply {
            transformations(CircleCropTransformation())
        }
    imageLoader.enqueue(request.build())
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun ViewPager2.startBounceFakeDragAnimation(onAnimationStart: () -> Unit, onAnimationEnd: () -> Unit) {
    var animFactor = 0
    val animationDuration = 750L
    val startValue = 0
    val endValue = 20

    val viewPager2BounceAnimator = ValueAnimator()

    // The animator is created fresh on each call just above, so this check is reached with an
    // animator that has not started.
    if (!viewPager2BounceAnimator.isRunning) {
        viewPager2BounceAnimator.apply {
            removeAllUpdateListeners()
            removeAllListeners()
            // With repeatCount 4 and REVERSE, the animator runs 5 passes of 750 ms each, 3750 ms
            // in total, alternating 0→20 and 20→0.
            setIntValues(startValue, endValue)
            duration = animationDuration
            interpolator = DecelerateInterpolator()
            repeatCount = 4
            repeatMode = ValueAnimator.REVERSE
            // fakeDragBy moves the page by the given amount on each frame, so the offset is the
            // sum of the frame values. Passes 1, 3 and 5 push with animFactor 1, and passes 2 and
            // 4 pull back with animFactor -1.
            addUpdateListener { bounceAnimation ->
                val viewPager2 = this@startBounceFakeDragAnimation
                // Obtain the current dragged distance value. It will increase from 0 to 20 and
                // then decrease 20 to 0, as the animation runs
                val dragValue = bounceAnimation.animatedValue as Int
                // During the second half of the animation we need to change the value to negative
                // because we start pulling the page back to its original position
                val dragProgressDirection = dragValue * animFactor

                // The fake drag begins lazily on the first frame that is not already dragging.
                if (!viewPager2.isFakeDragging) viewPager2.beginFakeDrag()

                viewPager2.fakeDragBy(dragProgressDirection.toFloat())
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // The factor is reset to 1 at the start, so the first pass always pushes
                    // forward.
                    animFactor = 1
                    onAnimationStart.invoke()
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // The sign flips on each repeat. Together with REVERSE, this lets the
                    // pull-back passes undo the earlier push.
                    animFactor *= -1
                }

                override fun onAnimationEnd(animation: Animator) {
                    // This ends the ViewPager2's fake drag, so the pager settles and can take
                    // touch input again.
                    endFakeDrag()
                    onAnimationEnd.invoke()
                }
            })
        }

        viewPager2BounceAnimator.start()
    }
}

fun tryCatch(body: () -> Unit): Boolean {
    // This returns true only if body finishes. It returns false on any Throwable, including
    // Errors, and the exception is dropped.
    return try {
        body()
        true
    } catch (ex: Throwable) {
        false
    }
}

// Intentionally does nothing with the message.
fun Any.logD(message: String?) {
}
