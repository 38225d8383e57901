/*
 * Lists WishListExplore entries as cards three-quarters of the screen wide, with
 * WishListViewHolder doing the binding and no margin override. The screen width is measured once
 * at construction from the fragment's activity window. Every row created later shares that width.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder

import android.graphics.Point
import android.view.Display
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.feature.wishlist.databinding.ItemWishlistExploreBinding
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.model.view.WishListExplore

class WishListExploreAdapter(
    private val wishList: List<WishListExplore>,
    baseFrg: BaseFragment,
    private val listener: ExploreListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Display width in pixels, fixed for the lifetime of the adapter.
     */
    private val screenWith: Int

    init {
        // A missing activity or window manager gives null here instead of throwing.
        val display: Display? = baseFrg.activity?.windowManager?.defaultDisplay
        // Stays zero when no display is available
        val size = Point()
        display?.getSize(size)
        screenWith = size.x
    }

    override fun getItemCount(): Int {
        return wishList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WishListViewHolder).bind(wishList[position], 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemWishlistExploreBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Each item takes a fixed fraction of the screen width
        binding.root.apply {
            this.layoutParams = this.layoutParams.apply {
                // Example: a 1080-pixel screen gives 810-pixel cards, while a width of 0 from the
                // init block gives cards 0 pixels wide.
                width = (screenWith * 0.75).toInt()
            }
        }
        return WishListViewHolder(binding, listener)
    }

}
