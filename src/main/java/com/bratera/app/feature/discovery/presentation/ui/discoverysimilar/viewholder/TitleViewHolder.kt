/*
 * Builds the header row for a RecyclerView list. create inflates the item layout without attaching
 * it to the parent and wraps it in a holder whose title text is set once, when the holder is
 * built.
 */
package com.bratera.app.feature.discovery.presentation.ui.discoverysimilar.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.feature.discovery.R

class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var textView: TextView = itemView.findViewById(R.id.title)

    init {
        // Because this runs in init, every holder shows the same fixed literal and nothing rebinds
        // it later.
        textView.text = "محصولات مشابه"
    }

    companion object {
        fun create(parent: ViewGroup): TitleViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_title_discoverysimilar, parent, false)

            return TitleViewHolder(view)
        }
    }
}
