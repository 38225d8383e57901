/*
 * Shows vendor badges in a RecyclerView by creating a BadgeViewHolder for each row and handing it
 * the badge and the click callback through bind.
 */
package ir.bratera.app.vendordetails.ui.badges.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.databinding.ItemBadgeBinding
import ir.bratera.app.product.data.VendorBadgeModel

class BadgeAdapter(private val onBadgeClick: (VendorBadgeModel) -> Unit) :
    BaseAdapter() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BadgeViewHolder).bind(getItem(position) as VendorBadgeModel, onBadgeClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemBadgeBinding.inflate(inflater, parent, false)
        return BadgeViewHolder(binding)
    }
}
