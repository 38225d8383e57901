package com.bratera.app.common.features.old.uikit

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.uikit.LoadingCustomView

/**
 * A list row that only shows a loading indicator, e.g. while the next page loads.
 */
class LoadingViewHolder private constructor(view: FrameLayout) : RecyclerView.ViewHolder(view) {

    companion object {
        private const val INDICATOR_SIZE_DP = 32
        private const val PADDING_DP = 16

        /** A full-width row for a vertical list. */
        @JvmStatic
        fun create(parent: ViewGroup): LoadingViewHolder =
            LoadingViewHolder(frame(parent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        /** A full-height cell for a horizontal list. */
        @JvmStatic
        fun createHorizontal(parent: ViewGroup): LoadingViewHolder =
            LoadingViewHolder(frame(parent, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))

        private fun frame(parent: ViewGroup, width: Int, height: Int): FrameLayout {
            val density = parent.resources.displayMetrics.density
            val size = (INDICATOR_SIZE_DP * density).toInt()
            val padding = (PADDING_DP * density).toInt()
            return FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(width, height)
                setPadding(padding, padding, padding, padding)
                addView(LoadingCustomView(parent.context), FrameLayout.LayoutParams(size, size, Gravity.CENTER))
            }
        }
    }
}
