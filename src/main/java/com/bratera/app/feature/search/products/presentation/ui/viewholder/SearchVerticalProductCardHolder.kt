/*
 * Binds one product to a vertical search card: name, thumbnail flags with a promotion badge,
 * vendor city and name, rating, price with a per-weight price, and gray labels. bind fills the
 * view directly and uses the private helpers for the labels and the per-weight price, then hides
 * the action button. Old labels are cleared before new ones are added, so a recycled card never
 * shows another product's labels.
 */
package com.bratera.app.feature.search.products.presentation.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.utils.other.PriceUtils
import com.bratera.app.feature.search.R
import com.bratera.app.feature.search.products.domain.entity.SearchUiModel
import com.bratera.app.feature.search.products.presentation.ui.callback.ProductItemListener
import com.bratera.app.uikit.component.complex.productcard.actionbutton.ProductActionButtonType
import com.bratera.app.uikit.component.complex.productcard.uikit.search.SearchVerticalProductCard
import com.bratera.app.uikit.component.core.label.BSLabel
import com.bratera.app.uikit.component.core.label.BSLabelSize
import com.bratera.app.uikit.component.core.label.BSLabelTheme

class SearchVerticalProductCardHolder(
    private val productView: SearchVerticalProductCard,
    private val productItemListener: ProductItemListener
) : RecyclerView.ViewHolder(productView) {

    /**
     * The view is reused across products, so labels are removed first. An empty label is always
     * appended last, after any free-shipping and attribute labels.
     */
    private fun addLabels(product: SearchUiModel.Product) {
        productView.removeLabels()
        if (product.isFreeShipping) {
            productView.addLabel(BSLabel(itemView.context).apply {
                size = BSLabelSize.Small
                theme = BSLabelTheme.Gray
                title = itemView.context.resources.getString(R.string.free_post)
            })
        }
        if (product.mainAttribute.isNotEmpty()) {
            val attributes = try {
                // mainAttribute is read as a number and a unit separated by a space, and the
                // number goes through PriceUtils.priceDivider. Text with no space throws on
                // args[1], and the catch then shows the raw value unchanged.
                val args = product.mainAttribute.split(" ")
                "${PriceUtils.priceDivider(args[0])} ${args[1]}"
            } catch (ex: Exception) {
                product.mainAttribute
            }
            productView.addLabel(BSLabel(itemView.context).apply {
                size = BSLabelSize.Small
                theme = BSLabelTheme.Gray
                title = attributes
            })
        }
        productView.addEmptyLabel()
    }

    private fun getActionButtonType(product: SearchUiModel.Product): ProductActionButtonType {
        val isReserved = (
                product.status.id.toString() == "2978" || product.status.id.toString() == "2977"
                )
        // Order decides the button. hasMlt wins even when the stock is zero. Otherwise, no cart
        // permission, zero stock or either listed status id gives Chat, and anything else gives
        // AddToCart.
        return when {
            product.hasMlt -> ProductActionButtonType.Mlt
            !product.canAddToCart || product.stock == 0 || isReserved -> ProductActionButtonType.Chat
            else -> ProductActionButtonType.AddToCart
        }
    }

    private fun getPricePerWeight(product: SearchUiModel.Product): String {
        // Returns an empty string unless there is a main attribute and a positive weight, which
        // also keeps the divisor above zero. For example, price 20000 with weight 500 gives 40
        // times 1000.
        return if (product.mainAttribute.isNotEmpty() && product.weight > 0) {
            val result = (product.price / product.weight) * 1000
            result.toString()
        } else {
            ""
        }
    }

    fun bind(product: SearchUiModel.Product) {
        productView.setProductName(product.name)
        productView.setThumbnail(
            product.photo.medium,
            !product.video?.small.isNullOrEmpty(),
            product.ads.offerId.isNotEmpty(),
            product.currentPromotion.badgeTitle
        )
        productView.setVendorTitle(
            product.vendor.owner.city,
            product.vendor.name,
            iconResId = com.bratera.app.uikit.R.drawable.icon_vendor_fill_16dp
        )
        productView.setRating(product.rating.average.toFloat(), product.rating.count)
        productView.setPrice(
            product.price.toString(),
            kiloPrice = getPricePerWeight(product)
        )
        addLabels(product)
        productView.hideActionButton()

        // The whole item is clickable, and the position is read at click time.
        itemView.setOnClickListener {
            productItemListener.onItemClick(bindingAdapterPosition, product)
        }
    }

}
