/*
 * Shows the row's data as the vendor message text.
 */
package ir.bratera.app.vendordetails.ui.home.holder

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.VendorMessageLayoutBinding
import ir.bratera.app.vendordetails.ui.home.models.VendorHomeItemDataModel

class VendorMessageViewHolder(private val binding: VendorMessageLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(itemData: VendorHomeItemDataModel) {
        (itemData.data as String?).let {
            // Null data leaves the previous text in place; data that is not a String fails the
            // cast above.
            if (it != null)
                binding.txtMessage.text = it
        }
    }
}
