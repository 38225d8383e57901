/*
 * Header cell for the mixed discovery list that shows a fixed title. create inflates the layout
 * and, when the parent's layout manager is a staggered grid, marks the cell full-span so it
 * stretches across every column.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bratera.app.feature.discovery.R

@StabilityInferred(parameters = 0)
class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var textView: TextView = itemView.findViewById(R.id.title)

    init {
        // The title is set once at construction; nothing later changes it.
        textView.text = "بازارگردی"
    }

    companion object {
        fun create(parent: ViewGroup): TitleViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_title_mixdiscovery, parent, false)
            val titleViewHolder = TitleViewHolder(view)
            val viewLayout = titleViewHolder.itemView.layoutParams
            // The params type follows the parent's layout manager; only staggered grid params have
            // isFullSpan, so other managers leave the cell unchanged.
            if (viewLayout is StaggeredGridLayoutManager.LayoutParams) {
                val layoutParams = titleViewHolder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
            }
            return titleViewHolder
        }
    }
}
