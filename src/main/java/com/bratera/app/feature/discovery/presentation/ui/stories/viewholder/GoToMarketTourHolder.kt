/*
 * Row holder with no data of its own: bind makes a tap anywhere on the row call the listener's
 * go-market-tour callback.
 */
package com.bratera.app.feature.discovery.presentation.ui.stories.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.feature.discovery.databinding.GoMarketTourItemBinding
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener

class GoToMarketTourHolder(
    private val view: GoMarketTourItemBinding,
    private val listener: MixedDiscoveryListener
) : RecyclerView.ViewHolder(view.root) {

    /**
     * Sets only the click listener, and no views are filled here.
     */
    fun bind() {
        itemView.setOnClickListener {
            listener.onGoMarketTourClicked()
        }
    }
}
