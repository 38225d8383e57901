/*
 * Visibility helpers that play a scale-down or scale-up animation while switching a view to
 * INVISIBLE or VISIBLE.
 */
package com.bratera.chat.presentation.util.extension

import android.view.View
import android.view.animation.AnimationUtils
import com.bratera.chat.R

fun View.hide() {
    // Skipped when already invisible so repeated calls do not replay the animation; a GONE view
    // still animates before becoming INVISIBLE.
    if (this.visibility != View.INVISIBLE) {
        val animation = AnimationUtils.loadAnimation(this.context, R.anim.center_scale_down)
        this.startAnimation(animation)
        this.visibility = View.INVISIBLE
    }
}

fun View.show() {
    if (this.visibility != View.VISIBLE) {
        val animation = AnimationUtils.loadAnimation(this.context, R.anim.center_scale_up)
        this.startAnimation(animation)
        this.visibility = View.VISIBLE
    }
}
