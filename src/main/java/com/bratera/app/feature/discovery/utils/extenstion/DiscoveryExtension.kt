package com.bratera.app.feature.discovery.utils.extenstion

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

/** Lays the items out in [rowCount] rows that scroll sideways. */
fun RecyclerView.horizontalGridLayoutManager(context: Context?, rowCount: Int) {
    layoutManager = GridLayoutManager(context, rowCount, GridLayoutManager.HORIZONTAL, false)
}

/** A duration in milliseconds as minutes and seconds, e.g. 75_000 as "01:15". */
fun Long.formatMinSec(): String {
    val totalSeconds = (this / 1000).coerceAtLeast(0)
    return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60)
}
