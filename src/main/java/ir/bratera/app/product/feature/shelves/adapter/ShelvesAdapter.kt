/*
 * Displays vendor shelves in a RecyclerView, with each item's width set from the device's screen
 * width. Creating a holder reads the display size through the fragment's activity, inflates the
 * shelf layout and passes the listener to ShelvesItemViewHolder. Binding casts each item to a
 * Shelf and passes it along with the vendor name given at construction.
 */
package ir.bratera.app.product.feature.shelves.adapter

import android.graphics.Point
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.api.list.v2.model.GetVendorShelvesResponseModel

import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.databinding.ItemShelveBinding
import ir.bratera.app.product.call.ProductListener
import ir.bratera.app.product.feature.shelves.holder.ShelvesItemViewHolder

class ShelvesAdapter(
    private val productWishListListener: ProductListener,
    private val baseFragment: BaseFragment,
    private val vendorName: String,

    ) : BaseAdapter() {

    /**
     * Holds the screen width in pixels from the most recent view creation, and is overwritten on
     * every onCreateViewHolder call.
     */
    private var screenWith: Int = 0


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val newHolder = holder as ShelvesItemViewHolder
        // Any item that is not a Shelf makes this cast throw a ClassCastException.
        newHolder.bind(getItem(position) as GetVendorShelvesResponseModel.Shelf, vendorName)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val display =
            baseFragment.activity?.windowManager?.defaultDisplay
        val size = Point()
        display?.getSize(size)
        screenWith = size.x
        val binding = ItemShelveBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Each shelf card takes 80% of the screen width
        val layoutParams = binding.root.layoutParams
        // On a 1080 px wide screen this gives 864 px, and toInt drops any fraction.
        layoutParams.width = (screenWith.times(.8)).toInt()
        binding.root.layoutParams = layoutParams
        return ShelvesItemViewHolder(
            binding,
            productWishListListener
        )
    }


}
