package com.bratera.app.feature.mediapicker.utils

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridState

/** The screen's width in pixels. */
fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

/** True once the last visible item is within [buffer] items of the end of the grid. */
fun LazyGridState.isScrolledToEnd(buffer: Int): Boolean {
    val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: return false
    return lastVisible >= layoutInfo.totalItemsCount - 1 - buffer
}
