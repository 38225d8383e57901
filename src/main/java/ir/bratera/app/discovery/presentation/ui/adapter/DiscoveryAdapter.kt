/*
 * Feeds a RecyclerView with discovery entries plus a loading row, choosing a holder by comparing
 * each item with the inherited loading marker. The row kind travels as a Type ordinal, so
 * getItemViewType, onCreateViewHolder and onBindViewHolder must agree on it. Discovery holders
 * receive the listener and config given here.
 */
package ir.bratera.app.discovery.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.databinding.DiscoveryItemBinding
import ir.bratera.app.discovery.data.entity.Discovery
import ir.bratera.app.discovery.presentation.ui.callback.DiscoveryListener
import ir.bratera.app.discovery.presentation.ui.viewholder.DiscoveryViewHolder
import ir.bratera.app.remotconfig.model.items.DiscoveryConfig

class DiscoveryAdapter(
    private val callBack: DiscoveryListener,
    private val discoveryConfig: DiscoveryConfig,
) :
    BaseAdapter() {

    override fun getItemViewType(position: Int): Int {
        // Equality with the loading marker is the only test; every other item is treated as a
        // discovery row.
        return if (getItem(position) == loading) {
            Type.LOADING.ordinal
        } else {
            Type.DISCOVERY.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Loading rows need no binding; the cast fails if a non-marker item is not
            // Discovery.DiscoveryItems.
            Type.DISCOVERY.ordinal -> (holder as DiscoveryViewHolder).bind(getItem(position) as Discovery.DiscoveryItems)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == Type.LOADING.ordinal) {
            LoadingViewHolder(
                parent.inflate(
                    R.layout.item_timeline_loading
                )
            )
        } else {
            DiscoveryViewHolder(
                DiscoveryItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ),
                callBack, discoveryConfig
            )
        }
    }

    /**
     * Ordinals serve as view-type ids on both sides, so reordering entries changes the numbers but
     * keeps them consistent.
     */
    enum class Type {
        LOADING, DISCOVERY
    }
}
