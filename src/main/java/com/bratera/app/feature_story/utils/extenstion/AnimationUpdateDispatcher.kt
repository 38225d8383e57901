/*
 * Routes each ValueAnimator frame to one of three update handlers, chosen by the integer type
 * fixed at construction. The type also decides how the untyped target and argument are cast. Each
 * branch casts without a check, so the caller must pair the type with objects of the matching
 * classes, or the first frame throws ClassCastException.
 */
package com.bratera.app.feature_story.utils.extenstion

import android.animation.ValueAnimator
import android.graphics.Rect
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.internal.ExpandCollapseAnimationHelper
import com.google.android.material.shape.MaterialShapeDrawable
import kotlin.jvm.internal.Ref

/**
 * Forwards animation updates to one of several handlers, chosen by [type].
 */
class AnimationUpdateDispatcher(
    private val target: Any,
    private val argument: Any,
    private val type: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            TYPE_BOUNCE_DISPATCHER -> {
                onBounceAnimationUpdate(
                    target as Ref.IntRef,
                    argument as ViewPager2,
                    animation
                )
            }
            TYPE_APP_BAR_LAYOUT -> {
                // The layout, the drawable and the animator are passed unchanged to the static
                // `a`.
                AppBarLayout.a(
                    target as AppBarLayout,
                    argument as MaterialShapeDrawable,
                    animation
                )
            }
            else -> {
                // Any type other than the two constants lands here, so an unrecognised value is
                // handled as this third case.
                ExpandCollapseAnimationHelper.a(
                    target as ExpandCollapseAnimationHelper,
                    argument as Rect,
                    animation
                )
            }
        }
    }

    /**
     * Only two type constants are declared; the third handler is reached by passing any other
     * value.
     */
    companion object{
        const val TYPE_BOUNCE_DISPATCHER = 0
        const val TYPE_APP_BAR_LAYOUT = 1
    }
}
