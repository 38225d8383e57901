/*
 * Shows a fixed list of viewed products, each with a picture and a formatted price, and reports
 * taps through an optional callback. The list is passed in at construction and is not changed
 * here, so the item count and positions match the list that was given.
 */
package ir.bratera.app.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.bratera.app.R
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.databinding.ItemProductViewHistoryBinding
import ir.bratera.app.product.data.ProductView

class ProductViewHistoryAdapter(
    private val items: List<ProductView>
) : RecyclerView.Adapter<ProductViewHistoryAdapter.VH>() {

    inner class VH(val binding: ItemProductViewHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ProductView, position: Int) {

            // The placeholder drawable shows until the picture loads.
            Glide.with(itemView)
                .load(item.pictureUrl)
                .placeholder(R.drawable.ic_product_placeholder_72dp)
                .into(binding.ivProductPic)

            binding.tvProductPrice.text =
                PriceUtils.getCorrectPriceString(item.price)

            itemView.setOnClickListener {
                // This passes the product id and the position captured when the row was bound, and
                // with no callback set a tap does nothing.
                callback?.invoke(item.productId, position)
            }
        }
    }

    /**
     * The callback is read when a tap happens, not when the row is bound, so a callback set after
     * binding still receives taps.
     */
    var callback: ((Int, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemProductViewHistoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size
}
