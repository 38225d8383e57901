/*
 * Shows vendor search results in a RecyclerView, with a loading row for any item equal to the base
 * adapter's `loading` value. The view types are the ordinals of Type. getItemViewType picks them,
 * onCreateViewHolder inflates a loading row or a vendor row for each, and onBindViewHolder fills
 * only vendor rows. Every vendor row gets the click callback passed to the constructor.
 */
package ir.bratera.app.search2.vendor.peresentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.BaseAdapter
import ir.bratera.app.R
import ir.bratera.app.cart.basket.model.Vendor
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.databinding.HomeItemVendorBinding
import ir.bratera.app.search2.vendor.peresentation.ui.viewholder.SearchVendorsViewHolder

@StabilityInferred(parameters = 0)
class SearchVendorsAdapter(
    private val onVendorClick: (vendor: Vendor) -> Unit
) : BaseAdapter() {

    /**
     * The ordinals of these constants are used as the view-type ints, and every check compares
     * against `ordinal`, so the creating and binding paths stay in step.
     */
    enum class Type {
        LOADING,
        VENDOR,
    }


    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            // This is an equality check against `loading`. Every other item is treated as a
            // vendor, so a non-Vendor item would fail the cast in onBindViewHolder.
            loading -> Type.LOADING.ordinal
            else -> Type.VENDOR.ordinal

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Loading rows need no data, so only vendor rows are bound here, each with a fixed
            // margin value of 8.
            Type.VENDOR.ordinal ->
                (holder as SearchVendorsViewHolder).bind(
                    getItem(position) as Vendor,
                    marginParams = 8
                )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == Type.LOADING.ordinal) {
            holder = LoadingViewHolder(
                parent.inflate(R.layout.item_timeline_loading)
            )
        } else {
            holder = SearchVendorsViewHolder(
                HomeItemVendorBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                onVendorClick = onVendorClick
            )
        }
        return holder
    }


}
