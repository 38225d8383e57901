/*
 * Holds view helpers: one sets a view's aspect ratio inside its ConstraintLayout, and one is a
 * logging hook that does nothing.
 */
package com.bratera.app.feature.search.common.extension

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

internal inline fun View.changeDimensionRatio(constraintLayout: ConstraintLayout, aspectRatio: String){
    // Cloning copies the layout's current constraints, so applyTo changes only this view's ratio.
    val constraintSet = ConstraintSet()
    constraintSet.clone(constraintLayout)
    constraintSet.setDimensionRatio(this.id, aspectRatio)
    constraintSet.applyTo(constraintLayout)
}

// No-op logging hook.
internal inline fun Any.logD(message: String?) {
}
