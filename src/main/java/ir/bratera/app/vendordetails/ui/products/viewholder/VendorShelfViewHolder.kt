/*
 * Shows one shelf row whose mark icon is visible only when isMarked is true. A tap reports the row
 * position and a copy of the shelf marked true.
 */
package ir.bratera.app.vendordetails.ui.products.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.ItemShelfSelectBinding
import ir.bratera.app.vendordetails.ui.products.callback.VendorShelfListener
import ir.bratera.app.vendordetails.ui.products.model.VendorShelfUIModel

class VendorShelfViewHolder(
    private val itemBinding: ItemShelfSelectBinding,
    private val callBack: VendorShelfListener,
) :
    RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(item: VendorShelfUIModel) {
        itemBinding.apply {
            txtTitle.text = item.title
            imgMark.visibility = if (item.isMarked==true) View.VISIBLE else View.GONE
            root.setOnClickListener {
                // The bound item is left unchanged, so any change in the marked state depends on
                // the listener acting on this copy.
                callBack.shelfRootClicked(absoluteAdapterPosition,item.copy(isMarked = true))
            }
        }

    }

}
