/*
 * Adapts a list of Vendor items into follow cards for a RecyclerView, one card per vendor, each
 * sized to a fixed share of the screen width. Binding and click handling happen in
 * FollowViewHolder, which receives the same nullable listener.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.cart.basket.model.Vendor
import ir.bratera.app.databinding.HolderFollowBinding
import ir.bratera.app.explore.callback.ExploreListener

class FollowExploreAdapter(
    private val vendors: List<Vendor>,
    private val listener: ExploreListener?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read once from the system display metrics, so this is the full screen width in pixels and
     * does not depend on the parent's size.
     */
    private val screenWith = Resources.getSystem().displayMetrics.widthPixels

    override fun getItemCount(): Int {
        return vendors.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FollowViewHolder).bind(vendors[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            HolderFollowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // change card width
        val params = binding.root.layoutParams
        // The card is 80% of the screen width: a 1080 px wide screen gives 864 px cards.
        params.width = (screenWith * 0.8).toInt()
        binding.root.layoutParams = params
        return FollowViewHolder(binding, listener)
    }
}
