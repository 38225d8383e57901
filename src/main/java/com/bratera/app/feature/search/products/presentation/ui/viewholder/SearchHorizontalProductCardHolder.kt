/*
 * Fills a horizontal search card for a single product and sends its taps to the
 * ProductItemListener. bind sets the name, thumbnail, vendor, rating and price, then rebuilds the
 * label row through addLabels and sets the row click. The thumbnail gets its own callback for MLT
 * taps. getPricePerWeight supplies the second text passed to setPrice.
 */
package com.bratera.app.feature.search.products.presentation.ui.viewholder

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.common.utils.other.PriceUtils
import com.bratera.app.feature.search.R
import com.bratera.app.feature.search.products.domain.entity.SearchUiModel
import com.bratera.app.feature.search.products.presentation.ui.callback.ProductItemListener
import com.bratera.app.uikit.component.complex.productcard.uikit.search.SearchHorizontalProductCard
import com.bratera.app.uikit.component.core.label.BSLabel
import com.bratera.app.uikit.component.core.label.BSLabelSize
import com.bratera.app.uikit.component.core.label.BSLabelTheme

class SearchHorizontalProductCardHolder(
    private val productView: SearchHorizontalProductCard,
    private val productItemListener: ProductItemListener
) :
    RecyclerView.ViewHolder(productView) {

    /**
     * Rebuilds the label row on every bind. removeLabels runs first so a recycled holder drops the
     * previous product's labels. Up to three small gray labels are then added in a fixed order:
     * free shipping, main attribute, top vendor. labelComponentVisibilityHandler runs only after
     * all of them are added.
     */
    private fun addLabels(product: SearchUiModel.Product) = with(productView) {
        removeLabels()
        if (product.isFreeShipping) addLabel(BSLabel(itemView.context).apply {
            size = BSLabelSize.Small
            theme = BSLabelTheme.Gray
            title = itemView.context.resources.getString(R.string.free_post)
        })
        if (product.mainAttribute.isNotEmpty()) addLabel(BSLabel(itemView.context).apply {
            size = BSLabelSize.Small
            theme = BSLabelTheme.Gray
            // The attribute is read as "<amount> <unit>". For example, "1500 g" splits into
            // ["1500", "g"], and the first part goes through PriceUtils.priceDivider before the
            // unit is appended again. With no space, mainAttributes[1] throws, and the catch falls
            // back to the raw attribute text.
            title = try {
                val mainAttributes = product.mainAttribute.split(" ")
                PriceUtils.priceDivider(mainAttributes[0]) + " " + mainAttributes[1]
            } catch (e: java.lang.Exception) {
                product.mainAttribute
            }
        })
        // Any positive vendor score adds the top-vendor label, which has an icon.
        if (product.vendor.score > 0) {
            addLabel(BSLabel(itemView.context).apply {
                size = BSLabelSize.Small
                theme = BSLabelTheme.Gray
                icon = com.bratera.app.uikit.R.drawable.icon_selected_vendor_fill_16dp
                title = itemView.context.resources.getString(R.string.top_vendor)
            })
        }
        labelComponentVisibilityHandler()
    }

    /**
     * Returns the empty string unless a main attribute exists and the weight is positive. The
     * weight check also keeps the division from running on zero. For example, price 50000 and
     * weight 500 give 100, which is then multiplied by 1000.
     */
    private fun getPricePerWeight(product: SearchUiModel.Product): String {
        if (product.mainAttribute.isNotEmpty() && product.weight > 0) {
            return ((product.price / product.weight) * 1000).toString()
        }
        return ""
    }


    fun bind(product: SearchUiModel.Product) {
        productView.setProductName(product.name)
        productView.setThumbnail(
            product.photo.medium,
            product.video?.small?.isNotEmpty() == true,
            product.ads.offerId.isNotEmpty(),
            product.isSalamPay,
            product.currentPromotion.badgeTitle,
            mltIsActive = product.mltIsActive,
        ) {
            // Runs only when the thumbnail fires its MLT callback. It reports the adapter position
            // at the time of the tap.
            productItemListener.onMltClick(bindingAdapterPosition, product)
        }
        productView.setVendorTitle(
            product.vendor.owner.city,
            product.vendor.name,
            com.bratera.app.uikit.R.drawable.icon_vendor_fill_16dp
        )
        productView.setRating(
            product.rating.average.toFloat(),
            product.rating.count
        )
        productView.setPrice(
            product.price.toString(),
            getPricePerWeight(product)
        )
        addLabels(product)

        // A tap anywhere on the card reports the product together with its adapter position at
        // that moment.
        itemView.setOnClickListener {
            productItemListener.onItemClick(bindingAdapterPosition, product)
        }
    }

}
