/*
 * Makes a staggered-grid item span all columns; layout params of any other type are left
 * unchanged.
 */
package com.bratera.app.feature.search.common.extension

import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager

internal fun ViewGroup.LayoutParams.setStaggeredGridLayoutFullSpan() {
    if (this is StaggeredGridLayoutManager.LayoutParams) {
        isFullSpan = true
    }
}
