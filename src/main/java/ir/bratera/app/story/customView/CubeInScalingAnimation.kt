/*
 * Gives ViewPager2 pages a cube turn as they swipe. Pages fully off screen are hidden. The page on
 * one side pivots on its left edge and the page on the other side pivots on its right edge. Each
 * rotates in proportion to its offset.
 */
package ir.bratera.app.story.customView

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class CubeInScalingAnimation : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.cameraDistance = 20000f
        when {
            position < -1 -> // [-Infinity,-1)
                page.alpha = 0f
            // Pages in [-1,0] hinge on the left edge. For example, a position of -0.5 gives
            // rotationY = 90 * 0.5 = 45 degrees.
            position <= 0 -> {
                page.alpha = 1f
                page.pivotX = 0F
                page.rotationY = 90 * abs(position)

            }
            position <= 1 -> { //[0,1]
                page.alpha = 1f
                page.pivotX = page.width.toFloat()
                page.rotationY = -90 * abs(position)

            }
            else -> { // (1,+Infinity]
                page.alpha = 0.toFloat()

            }
        }
    }
}
