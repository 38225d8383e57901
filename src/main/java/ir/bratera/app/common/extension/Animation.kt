/*
 * Extension functions that animate a view's padding, width, scale, alpha, rotation and vertical
 * offset, and start a RecyclerView's layout animation. Most run through the view's
 * ViewPropertyAnimator from animate(), which is one object per view, so a listener or start delay
 * set by one call stays in place until another call replaces it. That is why the fade-ins pass
 * setListener(null) or an empty adapter. Fade-out and collapse call the uikit gone() or
 * invisible() helpers from the listener when their animation ends.
 */
package ir.bratera.app.common.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AnimationUtils
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.invisible
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.R

fun View.changePaddingAnimation(oldPadding: Int, newPadding: Int, duration: Long) {
    // Each frame applies the same animated value to all four sides, so 8 to 24 passes through
    // uniform padding such as 16 on every side.
    ValueAnimator.ofInt(oldPadding, newPadding).apply {
        addUpdateListener {
            setPadding(it.animatedValue as Int, it.animatedValue as Int, it.animatedValue as Int, it.animatedValue as Int)
        }
        this.duration = duration
        start()
    }
}

fun View.changeWidthAnimation(oldWidth: Int, newWidth: Int, duration: Long = 150) {
    ValueAnimator.ofInt(oldWidth, newWidth).apply {
        addUpdateListener {
            // Assigning layoutParams back, not only changing width, makes the view request a new
            // layout, so each frame's width takes effect.
            layoutParams = layoutParams.apply { width = it.animatedValue as Int }
        }
        this.duration = duration
        start()
    }

}

fun View.collapseAnimation(onAnimationEnd: () -> Unit = {}) {
    // Resetting scale and alpha first makes the shrink always start from full size and opacity,
    // whatever an earlier animation left. The pivot is 50 px from the left and top edges.
    scaleX = 1f
    scaleY = 1f
    pivotX = 50f
    pivotY = 50f
    alpha = 1f
    animate()
        .setDuration(200)
        .scaleX(0.5f)
        .scaleY(0.5f)
        .alpha(0f)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                gone()
                onAnimationEnd.invoke()
            }
        })
}

fun View.explodeAnimation(onAnimationEnd: () -> Unit = {}) {
    scaleX = 0.5f
    scaleY = 0.5f
    pivotX = 50f
    pivotY = 50f
    alpha = .5f
    // The view is made visible before the animation, so its growth from half size and half opacity
    // can be seen. visible() runs again at the end, before the callback.
    visible()
    animate()
        .setDuration(200)
        .scaleX(1f)
        .scaleY(1f)
        .alpha(1f)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visible()
                onAnimationEnd.invoke()
            }
        })
}

fun View.fadeInAnimation(duration: Long) {
    alpha = 0f
    // The view ends 50 px below its resting spot. The null listener drops any end action left on
    // the shared animator, such as a gone() from an earlier fade-out.
    animate().setDuration(duration).translationY(50f).alpha(1f)
        .setListener(null)
}

fun View.fadeInAnimation222(duration: Long, translationY: Float) {
    // Only the vertical offset animates here; alpha keeps its current value.
    animate().setDuration(duration).translationY(translationY)
        .setListener(null)
}

fun View.fadeInAnimationNoTranslationY(duration: Long) {
    alpha = 0f
    // Animating translationY to 0 brings a view that was left offset, for example by
    // fadeInAnimation, back to its resting spot while it fades in.
    animate().setDuration(duration).translationY(0f).alpha(1f)
        .setListener(null)
}

fun View.fadeInAnimationVisible(duration: Long, translationY: Float) {
    visible()
    alpha = 0f
    this.translationY = translationY
    // The view slides back to its resting position.
    animate().setDuration(duration).translationY(0f).alpha(1f)
        .setListener(object : AnimatorListenerAdapter() {})
}

fun View.fadeOutAnimation(duration: Long) {
    animate().setDuration(duration).translationY(0f).alpha(0f).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            gone()
        }
    })
}

fun View.fadeOutAnimationInvisible(duration: Long) {
    animate().setDuration(duration).translationY(0f).alpha(0f).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            invisible()
        }
    })
}

fun View.fadeOutAnimationVisible(duration: Long, translationY: Float) {
    // Alpha stops at 0.5 and visibility is left unchanged. The empty adapter replaces any earlier
    // end action.
    animate().setDuration(duration).translationY(translationY).alpha(.5f)
        .setListener(object : AnimatorListenerAdapter() {})
}

fun View.fadeOutDownAnimation(duration: Long) {
    with(this) {
        // The view slides 20 px down while fading out, and gone() is called once the animation
        // ends.
        animate().setDuration(duration).translationY(20f).alpha(0f).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                gone()
            }
        })
    }
}

fun View.rotateAnimation(
    animDuration: Long = 300,
    fromDegree: Float,
    toDegree: Float,
) {
    // The rotation runs from fromDegree to toDegree, so 0 to 180 turns the view upside down over
    // animDuration ms.
    val translate = ObjectAnimator.ofFloat(
        this,
        View.ROTATION,
        fromDegree,
        toDegree,
    )
    translate.duration = animDuration
    translate.start()
}

fun RecyclerView.showRecyclerAnimation() {
    layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation)
    // scheduleLayoutAnimation makes the new layout animation run on the next layout pass, so the
    // items animate as they are next laid out.
    scheduleLayoutAnimation()
}

fun View.tabNormalAnimation(delay: Long) {
    scaleX = 0f
    scaleY = 0f
    animate().scaleX(1f).scaleY(1f).setStartDelay(delay).setInterpolator(FastOutLinearInInterpolator()).setDuration(450).start()
}

fun View.translationYAnimation(
    animDuration: Long = 1000,
    toDegree: Float = 100f,
) {
    // With a single value, the animator starts from the current translationY and moves to toDegree
    // pixels. With INFINITE repeat in the default restart mode it jumps back and runs again, for
    // example from 0 to 100 every 1000 ms, until it is cancelled.
    val translate = ObjectAnimator.ofFloat(
        this,
        View.TRANSLATION_Y,
        toDegree,
    )
    translate.run {
        duration = animDuration
        repeatCount = ObjectAnimator.INFINITE
        start()
    }
}

/** Fades the view in after [delay] ms, as the group-buy landing shows its tabs one after another. */
fun View.animateIn(delay: Int) {
    // Alpha drops to 0 right away, so the view stays hidden through the start delay and not only
    // once the fade begins.
    alpha = 0f
    animate().setStartDelay(delay.toLong()).setDuration(300).alpha(1f).setListener(null)
}
