/*
 * Shows a live-shopping section. One room adapter is made with the holder and attached to a
 * horizontal list. Each bind sets the title, hands the rooms to that adapter and routes taps on
 * the read-more text to the listener with the show-more link.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder.live_shopping

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.HomeItemLiveShoppingComponentBinding
import ir.bratera.app.explore.callback.ExploreListener

class LiveShoppingComponentViewHolder (
    private val binding: HomeItemLiveShoppingComponentBinding ,
    private val listener: ExploreListener
) :RecyclerView.ViewHolder(binding.root){
    private var liveAdapter = LiveShoppingRoomAdapter(listener)

    init {
        binding.recyclerview.apply {
            adapter =liveAdapter
            layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
        }
    }

    fun bind(uiModel: LiveShoppingComponentUIModel){
        binding.txtTitle.text = uiModel.title
        // This replaces the adapter's whole room list, so rebinding drops the previous section's
        // rooms.
        liveAdapter.addItems(uiModel.rooms)
        binding.txtReadMore.setOnClickListener {
            listener.onShowAllLiveRoomsClick(uiModel.showMoreWeblink)
        }
    }
}
