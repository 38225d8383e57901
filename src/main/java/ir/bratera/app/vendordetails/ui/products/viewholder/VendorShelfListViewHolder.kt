/*
 * Binds one shelf as a radio button and toggles marks directly on the shared shelf list it is
 * given. Each click updates that list, tells the shelf listener whether the shelf was selected or
 * deselected, and then notifies the bottom-sheet callback.
 */
package ir.bratera.app.vendordetails.ui.products.viewholder

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.VendorShelfListItemBinding
import ir.bratera.app.vendordetails.ui.products.callback.VendorShelfListListener
import ir.bratera.app.vendordetails.ui.products.callback.VendorShelfListener
import ir.bratera.app.vendordetails.ui.products.model.VendorShelfUIModel

class VendorShelfListViewHolder(
    private val view: VendorShelfListItemBinding,
    private val listener: VendorShelfListener,
) : RecyclerView.ViewHolder(view.root) {

    fun bind(
        shelfList: List<VendorShelfUIModel>,
        position: Int,
        bottomSheetCallback: VendorShelfListListener,
    ) {

        view.paymentAddressListRadioButton.apply {
            text = shelfList[position].title
            isChecked = shelfList[position].isMarked
            setOnClickListener {
                // Selecting an unmarked shelf first clears the first marked entry. For example,
                // with shelf 0 marked, tapping shelf 2 leaves only shelf 2 marked.
                if (shelfList[position].isMarked != true) {
                    shelfList.firstOrNull { it.isMarked == true }?.run { isMarked = false }
                    shelfList[position].isMarked = true
                    listener.shelfRootClicked(position,  shelfList[position])
                } else {
                    // Tapping the already marked shelf unmarks it, which leaves no shelf marked by
                    // this click.
                    shelfList[position].isMarked = false
                    listener.shelfRootUnClicked(position)
                }
                // This runs after either branch, so the bottom sheet hears of every click.
                bottomSheetCallback.onShelfSelected()
            }
        }

    }
}
