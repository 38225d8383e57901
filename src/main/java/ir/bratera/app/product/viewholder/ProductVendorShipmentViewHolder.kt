/*
 * Fills the shipment section of a product page from a ProductModel: the vendor's origin, how long
 * the item takes to prepare, and how many have sold. bind casts the item's data and sends each
 * field through its own formatter before setting the text. The sales formatter also shows or hides
 * the plus icon, so it changes the view as well as returning text.
 */
package ir.bratera.app.product.viewholder

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.ProductShipmentViewHolderVendorBinding
import ir.bratera.app.product.model.ProductItemDataModel
import ir.bratera.app.product.model.ProductModel
import ir.bratera.app.product.model.ProductVendorModel
import java.text.DecimalFormat

class ProductVendorShipmentViewHolder(val binding: ProductShipmentViewHolderVendorBinding) :
    RecyclerView.ViewHolder(binding.root) {


    /**
     * A null day count gives an empty string. A count above 1 gives the formatted "prepare" text.
     * Any other value, such as 0, 1 or a negative number, gives the ready-to-send text.
     */
    private fun getPreparationDelay(preparationDay: Int?): String? {
        return when {
            preparationDay == null -> {
                ""
            }

            preparationDay > 1 -> {
                itemView.context.getString(R.string.prepare_product, preparationDay)
            }

            else -> {
                itemView.context.getString(R.string.prepared_to_send)
            }
        }
    }

    private fun getSalesNumber(product: ProductModel): String? {
        val salesCount = product.salesCount
        // The icon is hidden first because a recycled holder may still show it from an earlier
        // bind. Only the two thousands branches show it again.
        binding.imgPlus.gone()
        return when {
            salesCount == null -> {
                "-"
            }

            salesCount == 0 -> {
                itemView.context.getString(R.string.still_nothing)
            }

            salesCount < 1000 -> {
                salesCount.toString()
            }

            // Example: 12345 / 1000 = 12.345, which the "##.#" pattern turns into "12.3". For 2000
            // the pattern drops the decimal and gives "2".
            salesCount < 100000 -> {
                binding.imgPlus.visible()
                val d = salesCount.toDouble()
                val format = DecimalFormat("##.#")
                itemView.context.getString(R.string.sales_k, format.format(d.div(1000)))
            }

            else -> {
                // From 100000 up, integer division cuts off the remainder, so 123456 shows as
                // "123".
                binding.imgPlus.visible()
                itemView.context.getString(R.string.sales_k, (salesCount / 1000).toString())
            }
        }
    }

    /**
     * A city with a parent and a non-empty title gives "parent،city", or just the city when the
     * parent title is empty. A city with a parent but an empty title falls through to "-". A city
     * with no parent gives its trimmed title, or "-" if there is none.
     */
    private fun getVendorLocation(vendor: ProductVendorModel): String {

        vendor.city?.let {
            if (it.parent != null) {
                val title = it.title
                if (!title.isNullOrEmpty()) {
                    val parentTitle = it.parent?.title
                    return if (!parentTitle.isNullOrEmpty()) {
                        "${it.parent?.title?.trim()}،${it.title?.trim()}"
                    } else {
                        it.title?.trim() ?: "-"
                    }
                }
            } else {
                return it.title?.trim() ?: "-"
            }
        }
        return "-"
    }


    fun bind(itemDataModel: ProductItemDataModel) {
        // data must be a ProductModel, or this cast throws.
        val model = itemDataModel.data as ProductModel
        val vendorAddress = model.vendor?.let {
            getVendorLocation(it)
        } ?: "-"
        binding.txtOrigin.text = vendorAddress
        binding.txtPreparationDay.text = getPreparationDelay(model.preparationDay)
        binding.txtSalesCount.text = getSalesNumber(model)

    }
}
