/*
 * Supplies shelf rows to a BaseAdapter-driven list: each row is inflated from
 * ItemShelfSelectBinding and wrapped in a VendorShelfViewHolder that holds the shared
 * VendorShelfListener. Binding casts both the holder and the stored item, so every item in the
 * adapter must be a VendorShelfUIModel.
 */
package ir.bratera.app.vendordetails.ui.products.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.databinding.ItemShelfSelectBinding
import ir.bratera.app.vendordetails.ui.products.callback.VendorShelfListener
import ir.bratera.app.vendordetails.ui.products.model.VendorShelfUIModel
import ir.bratera.app.vendordetails.ui.products.viewholder.VendorShelfViewHolder

class VendorShelfAdapter(private val callBack: VendorShelfListener) : BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated with the parent for layout params but not attached, since
        // RecyclerView attaches it.
        val binding = ItemShelfSelectBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return VendorShelfViewHolder(binding, callBack)
    }

    /**
     * Both casts throw if the holder or the item at this position is of another type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VendorShelfViewHolder).bind(getItem(position) as VendorShelfUIModel)
    }
}
