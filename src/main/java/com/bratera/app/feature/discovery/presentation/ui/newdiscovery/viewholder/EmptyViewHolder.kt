/*
 * A placeholder holder: create wraps an empty LinearLayout built from the parent's context, which
 * gives the adapter a row with no content and nothing to bind.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(
    view: View
): RecyclerView.ViewHolder(view) {

    companion object{
        fun create(parent: ViewGroup): EmptyViewHolder {
            return EmptyViewHolder(
                LinearLayout(parent.context)
            )
        }
    }
}
