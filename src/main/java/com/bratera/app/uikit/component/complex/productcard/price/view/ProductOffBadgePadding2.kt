/*
 * Returns 2dp in pixels from the system display metrics; toInt truncates, so density 1.75 gives
 * 3.5, returned as 3.
 */
package com.bratera.app.uikit.component.complex.productcard.price.view

import android.content.res.Resources
import android.util.TypedValue

internal object ProductOffBadgePadding2 : () -> Int {

    override fun invoke(): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2f,
            Resources.getSystem().displayMetrics
        ).toInt()
    }
}
