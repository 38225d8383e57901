/*
 * Binds one shelves section of the vendor home list. It reads the item's payload as a shelves
 * model and builds a row model for each of at most nine shelves. Taps on "see all" and on a row
 * are passed to the adapter listener.
 */
package ir.bratera.app.vendordetails.ui.home.holder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.databinding.VendorShelvesHolderLayoutBinding
import ir.bratera.app.vendordetails.ui.home.adapter.VendorHomeAdapterListener
import ir.bratera.app.vendordetails.ui.home.models.VendorHomeItemDataModel
import ir.bratera.app.vendordetails.ui.home.models.VendorShelvesDataModel
import ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.ui.VendorShelfRowModel_

class VendorShelfViewHolder(private val binding: VendorShelvesHolderLayoutBinding, private val listener: VendorHomeAdapterListener) : RecyclerView.ViewHolder(binding.root) {
     fun bind(itemData: VendorHomeItemDataModel) {
          // Unchecked cast: a payload of any other type throws, so only shelves items may be
          // routed to this holder.
          val model = (itemData.data as VendorShelvesDataModel)

          // "See all" is shown only when there are more shelves than the first 9 listed here
          binding.seeAll.isVisible = model.shelves.size > 9
          binding.seeAll.setOnClickListener {
               listener.showAllShelves()
          }

          // The row list is rebuilt on every bind. For example, 12 shelves give 9 rows with "see
          // all" shown, while 9 shelves give 9 rows with it hidden.
          binding.rvShelves.withModels {
               model.shelves.take(9).forEach { shelf ->
                    VendorShelfRowModel_().apply {
                         id(shelf.id)
                         uiModel(shelf)
                         // The qualified `this` is needed because inside `apply` a bare `listener`
                         // would name the row model's own listener setter.
                         listener { selectedShelf -> this@VendorShelfViewHolder.listener.selectShelf(selectedShelf) }
                    }.also { add(it) }
               }
          }
     }
}
