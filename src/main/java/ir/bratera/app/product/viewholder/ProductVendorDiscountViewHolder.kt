/*
 * Fills a vendor discount row from a string pair, putting the first value in the percent text and
 * the second in the price text.
 */
package ir.bratera.app.product.viewholder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.DiscountVendorViewBinding

@StabilityInferred(parameters = 0)
class ProductVendorDiscountViewHolder(
    private val view: DiscountVendorViewBinding
) : RecyclerView.ViewHolder(view.root) {

    /**
     * The order matters: a pair built as price first would show the price in the percent field.
     */
    fun bind(data: Pair<String, String>) {
        view.txtDiscountPrice.text = data.second
        view.txtDiscountPercent.text = data.first
    }
}
