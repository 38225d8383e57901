package com.bratera.app.feature_story.utils

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * A [ViewPager2.PageTransformer] to create a cross fade animation between two pages.
 */
class FadeInTransformerViewPager : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = 0f;
        page.translationY = 0f;
        // Alpha falls linearly with distance from centre: position 0.5 gives 0.5, and pages at or
        // beyond ±1 are invisible.
        page.alpha = when {
            position <= -1f -> 0f
            position >= 1f -> 0f
            else -> 1.0f - abs(position)
        }
    }
}
