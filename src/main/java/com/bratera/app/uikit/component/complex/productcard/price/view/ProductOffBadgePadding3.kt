/*
 * Returns 3dp in pixels from the system display metrics; toInt truncates, so density 1.5 gives
 * 4.5, returned as 4.
 */
package com.bratera.app.uikit.component.complex.productcard.price.view

import android.content.res.Resources
import android.util.TypedValue

internal object ProductOffBadgePadding3 : () -> Int {

    override fun invoke(): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            3f,
            Resources.getSystem().displayMetrics
        ).toInt()
    }
}
