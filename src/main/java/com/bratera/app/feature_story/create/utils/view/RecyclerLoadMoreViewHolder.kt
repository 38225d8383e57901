/*
 * Builds a RecyclerView view holder whose whole item is a full-width, centered row with padding
 * and a single ProgressBar, used as a loading footer.
 */
package com.bratera.app.feature_story.create.utils.view

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

class RecyclerLoadMoreViewHolder(context: Context) :
    RecyclerView.ViewHolder(LinearLayoutCompat(context).apply {
        layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER
        /**
         * These padding values are raw pixels, so the visible spacing changes with screen density.
         */
        setPadding(16, 16, 16, 16)
        addView(ProgressBar(context))
    })
