/*
 * Shows a list of vendor discount rows, plus a loading row that is marked by the base adapter's
 * loading item. getItemViewType picks a row's type by comparing its item to getLoading(), and
 * onCreateViewHolder builds the matching holder. onBindViewHolder binds only discount rows and
 * leaves loading rows as they were inflated.
 */
package ir.bratera.app.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.databinding.DiscountVendorViewBinding
import ir.bratera.app.product.viewholder.ProductVendorDiscountViewHolder
import kotlin.Pair

class ProductVendorDiscountAdapter : BaseAdapter() {

    /**
     * These type ids are plain vals, not constants, and any view type other than loadingType gets
     * a discount holder.
     */
    companion object {
        val loadingType = 0
        val discountViewType = 1
    }

    override fun getItemViewType(position: Int): Int {
        // This is an equality check, so any item equal to the loading marker gets the loading
        // layout.
        return if (getItem(position) == getLoading()) loadingType
        else discountViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's own view type is checked instead of the item, so the cast below depends on
        // getItemViewType and onCreateViewHolder agreeing.
        if (holder.itemViewType == discountViewType) {
            // Pair is covariant, so this fits whatever pair type the view holder binds
            (holder as ProductVendorDiscountViewHolder).bind(getItem(position) as Pair<Nothing, Nothing>)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == loadingType)
            LoadingViewHolder(parent.inflate(R.layout.item_timeline_loading_new))
        else ProductVendorDiscountViewHolder(
            DiscountVendorViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
