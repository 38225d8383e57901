/*
 * Supplies a RecyclerView with banner rows from a fixed BannerModel list: onCreateViewHolder
 * inflates a layout and wraps it in a holder that shares the listener and optional size, and
 * onBindViewHolder passes the item at each position to that holder's bind.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.ExploreBannerLayoutBinding
import ir.bratera.app.explore.callback.NewExploreListener
import ir.bratera.app.explore.model.explore.BannerModel
import ir.bratera.app.explore.model.explore.Size

class NewHorizontalBannerSliderAdapter(
    private val listener: NewExploreListener,
    private val items: List<BannerModel>,
    private val size: Size?
) : RecyclerView.Adapter<NewBannerExploreHolder>() {

    /**
     * Keeps only the most recently created holder, since each onCreateViewHolder call overwrites
     * it; it stays null until the first holder is created.
     */
    var holder : NewBannerExploreHolder?= null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: NewBannerExploreHolder, position: Int) {
        holder.bind(bannerModel = items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewBannerExploreHolder {
        return NewBannerExploreHolder(
            binding = ExploreBannerLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            listener = listener,
            size = size
        ).also {
            holder = it
        }
    }
}
