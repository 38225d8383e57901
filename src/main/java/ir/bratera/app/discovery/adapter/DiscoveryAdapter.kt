/*
 * Shows discovery entries in a RecyclerView list, with a loading row mixed in among them.
 * BaseAdapter supplies the items and the loadingItem marker. getItemViewType turns each position
 * into a Type ordinal. onCreateViewHolder builds either a loading holder or a discovery holder,
 * and the discovery holder gets the callbacks and the DiscoveryConfig. onBindViewHolder binds only
 * the discovery rows.
 */
package ir.bratera.app.discovery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import discoveryconfig.DiscoveryConfig
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.databinding.ItemDiscoveryBinding
import discoverycallback.DiscoveryCallBacks
import discoverymodel.DiscoveryItem
import discoveryholder.DiscoveryViewHolder

class DiscoveryAdapter(
    private val callBack: DiscoveryCallBacks,
    private val discoveryConfig: DiscoveryConfig
) : BaseAdapter() {

    override fun getItemViewType(position: Int): Int {
        // Only an item equal to loadingItem is a loading row, so every other item must be a
        // DiscoveryItem for the cast during binding.
        return if (getItem(position) == loadingItem) Type.LOADING.ordinal
        else Type.DISCOVERY.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loading row is left unbound because it has no data of its own.
        if (getItemViewType(position) == Type.DISCOVERY.ordinal) {
            (holder as DiscoveryViewHolder).bind(getItem(position) as DiscoveryItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than LOADING gets a discovery holder, and each one shares the same
        // callbacks and DiscoveryConfig instance.
        return if (viewType == Type.LOADING.ordinal)
            LoadingViewHolder(parent.inflate(R.layout.item_timeline_loading))
        else DiscoveryViewHolder(
            ItemDiscoveryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), callBack, discoveryConfig
        )
    }


    /**
     * The view type numbers come from these ordinals, 0 for loading and 1 for discovery, so
     * changing the order changes both numbers together.
     */
    enum class Type {
        LOADING,
        DISCOVERY
    }

}
