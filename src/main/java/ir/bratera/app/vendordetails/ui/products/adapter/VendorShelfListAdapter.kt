/*
 * Displays a fixed list of shelf models through VendorShelfListViewHolder. The shelf listener is
 * handed to each holder once at creation, while the list, position and bottom-sheet listener are
 * passed on every bind.
 */
package ir.bratera.app.vendordetails.ui.products.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.databinding.VendorShelfListItemBinding
import ir.bratera.app.vendordetails.ui.products.callback.VendorShelfListListener
import ir.bratera.app.vendordetails.ui.products.callback.VendorShelfListener
import ir.bratera.app.vendordetails.ui.products.model.VendorShelfUIModel
import ir.bratera.app.vendordetails.ui.products.viewholder.VendorShelfListViewHolder

/**
 * The list is read only here; changing its contents needs a notify call from outside to refresh
 * rows.
 */
class VendorShelfListAdapter(
    private val shelfList: List<VendorShelfUIModel>,
    private val callback: VendorShelfListener,
    private val bottomSheetCallback: VendorShelfListListener
) : RecyclerView.Adapter<VendorShelfListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VendorShelfListViewHolder {
        val binding = VendorShelfListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VendorShelfListViewHolder(binding, callback)
    }

    /**
     * Count follows the list size; an empty list shows no rows.
     */
    override fun getItemCount(): Int = shelfList.size

    override fun onBindViewHolder(holder: VendorShelfListViewHolder, position: Int) {
        // The holder gets the whole list and its index rather than a single item.
        holder.bind(shelfList, position, bottomSheetCallback)
    }
}
