/*
 * Binds one of three horizontal product rows: related products, other products from the vendor, or
 * related products in a province. bind hides the loading view, then uses the holder's fixed
 * viewType to set up the item's adapter and the heading. Any other viewType gets only the loading
 * swap. The list's load-more callback passes the same viewType back, so the listener can tell
 * which row wants more items.
 */
package ir.bratera.app.product.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.horizontalLinearLayoutManager
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.ProductRelatedProductsViewHolderBinding
import ir.bratera.app.product.call.ProductListener
import ir.bratera.app.product.model.ProductItemDataModel
import ir.bratera.app.product.model.ProductItemRelatedModel
import ir.bratera.app.product.presenter.fragment.ProductFragment2
import ir.bratera.app.productcard.adapter.NewProductAdapter

class ProductRelatedProductsViewHolder(
    val binding: ProductRelatedProductsViewHolderBinding,
    val viewType: ProductFragment2.ProductViewType
) :
    RecyclerView.ViewHolder(binding.root) {

    private fun setRecyclerView(relatedAdapter: NewProductAdapter, listener: ProductListener?) {
        binding.relatedRecyclerview.horizontalLinearLayoutManager(binding.relatedRecyclerview.context)
        // Nested scrolling is turned off, and change animations too, so updated product cards are
        // redrawn without a crossfade; the cast fails if the list's animator is not a
        // SimpleItemAnimator.
        binding.relatedRecyclerview.isNestedScrollingEnabled = false
        (binding.relatedRecyclerview.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        binding.relatedRecyclerview.adapter = relatedAdapter
        // Each call registers the callback again on the same list; it is skipped when there is no
        // listener.
        binding.relatedRecyclerview.onLoadMore {
            listener?.onLoadMoreOtherRelatedProducts(viewType)
        }
    }

    fun bind(itemDataModel: ProductItemDataModel) {
        if (itemDataModel.data == null) {
            return
        }
        binding.relatedLoading.gone()
        binding.relatedLayout.visible()
        val itemRelatedModel = itemDataModel.data as ProductItemRelatedModel
        val baseFragment = itemRelatedModel.baseFragment
        val listener = itemDataModel.listener
        when (viewType) {
            ProductFragment2.ProductViewType.HorizontalRelatedProductsView -> {
                setRecyclerView(itemRelatedModel.adapter, listener)
                // The plain related row has no heading.
                binding.relatedProductText.gone()
            }
            ProductFragment2.ProductViewType.OtherVendorProductsView -> {
                setRecyclerView(itemRelatedModel.adapter, listener)
                binding.relatedProductText.text = baseFragment.getString(R.string.other_product)
            }
            ProductFragment2.ProductViewType.ProvinceRelatedProductsView -> {
                setRecyclerView(itemRelatedModel.adapter, listener)
                // The province heading is the localized prefix, a space, then the province title.
                binding.relatedProductText.text =
                    baseFragment.getString(R.string.related_product_in) + " " + itemRelatedModel.provinceTitle
            }
            else -> {}
        }

    }
}
