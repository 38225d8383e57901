/*
 * Binds one product card on a vendor's home page: image, trimmed title, rating, review count,
 * price, and a struck-through original price with a discount percent when the product is marked
 * down. The more icon opens a card menu bottom sheet. Choosing add-to-list there comes back
 * through observeResult and opens the wish list bottom sheet, while a tap on the card goes to
 * ProductListCallback.onItemClick. Each branch sets both the shown and hidden states because
 * recycled holders keep the previous product's view state.
 */
package ir.bratera.app.vendordetails.ui.home.holder

import android.graphics.Paint
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.navigation.observeResult
import com.bratera.app.navigation.route.AddProductToWishListBottomSheetRoute
import com.bratera.app.navigation.route.ProductCardMenuBottomSheetRoute
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import ir.bratera.app.common.base.BaseFragment
import com.bratera.app.uikit.extension.invisible
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.VendorHomeProductItemBinding
import ir.bratera.app.product.call.ProductListCallback
import kotlin.math.roundToInt

class VendorHomeProductsViewHolder(
    private val callBack: ProductListCallback,
    private val binding: VendorHomeProductItemBinding,
    private val baseFragment: BaseFragment
) :
    RecyclerView.ViewHolder(binding.root) {

    private fun addToListProduct(product: Product) {
        showAddProductWishListBottomSheet(product)
    }

    private fun setCount(product: Product) {
        // The count is hidden when signal is zero or below; a signal of 12 shows 12 in parentheses
        // followed by a fixed suffix. This runs after the rating block in bind, so it decides the
        // review text's final visibility.
        if (product.signal > 0) {
            binding.reviewTextView.visible()
            binding.reviewTextView.text = "(" + product.signal.toString() + " نظر)"
        } else
            binding.reviewTextView.invisible()
    }

    private fun showAddProductWishListBottomSheet(product: Product) {
        baseFragment.findNavController().navigate(
            AddProductToWishListBottomSheetRoute(
                AddProductToWishListBottomSheetRoute.Params(
                    product.id,
                    AddProductToWishListBottomSheetRoute.Params.Product(
                        product.id.toLongOrNull() ?: 0L,
                        product.name ?: "",
                        product.price,
                        0L
                    ),
                    AddProductToWishListBottomSheetRoute.Params.ComeFrom.PRODUCT_CARD
                )
            )
        )
    }

    private fun showPopupOptions(product: Product) {
        // The observers are registered before navigating so the menu sheet's result finds a
        // listener. The add-to-list result closes over this product and opens the wish list sheet
        // for it.
        baseFragment.observeResult<Unit>(key = "on_add_to_list_click") {
            addToListProduct(product)
        }
        baseFragment.observeResult<Unit>(key = "on_delete_from_list_click") {
        }
        baseFragment.findNavController().navigate(
            ProductCardMenuBottomSheetRoute(
                ProductCardMenuBottomSheetRoute.Params(
                    productId = product.id.toLongOrNull() ?: 0L,
                    productTitle = product.name ?: "",
                    false
                )
            )
        )
    }

    fun bind(product: Product) {
        binding.apply {
            val options = RequestOptions().transform(CenterCrop())

            GlideHelper.imageWithRequestOptions(
                product.imgUrl,
                this.pictureImageView,
                options as RequestOptions,
                false
            )

            productTitleTextView.text = product.name.trimStart()

            if (product.rate > 0) {
                starImageView.visible()
                reviewTextView.visible()
                rateTextView.visible()
                try {
                    // A zero fraction is dropped: 4.0 becomes "4.0", splits to "0" and shows "4",
                    // while 4.5 shows "4.5".
                    if (product.rate.toString().split("\\.".toRegex())[1].toInt() == 0) {
                        rateTextView.text = product.rate.roundToInt().toString()
                    } else
                        rateTextView.text = product.rate.toString()
                } catch (e: Exception) {
                    // If the part after the point can't be parsed as an integer, the rate is
                    // formatted to one decimal place.
                    rateTextView.text = String.format("%.1f", product.rate)
                }
            } else {
                starImageView.invisible()
                reviewTextView.invisible()
                rateTextView.invisible()
            }
            setCount(product)
            // The old price shows only when primaryPrice is set, non-zero and above price. For
            // example, 120000 over 90000 shows a struck-through 120000 and the percent from
            // getOffPercent.
            if (product.primaryPrice != null && product.primaryPrice != 0L && product.primaryPrice!! > product.price) {
                tvOffPrice.visible()
                tvOffPrice.text = PriceUtils.getCorrectPriceString(product.primaryPrice!!)
                // The OR keeps the view's other paint flags. The strike flag is never cleared, so
                // on a recycled holder it stays set while tvOffPrice is hidden.
                tvOffPrice.paintFlags =
                    tvOffPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                val discountPercent =
                    PriceUtils.getOffPercent(product.primaryPrice!!, product.price)
                if (discountPercent > 0) {
                    tvPercent.visible()
                    tvPercent.text =
                        "$discountPercent\u066A"
                } else {
                    tvPercent.invisible()
                }
            } else {
                tvOffPrice.invisible()
                tvPercent.invisible()
            }
            priceTextView.text = PriceUtils.getCorrectPriceString(product.price)

            binding.moreImageView.setOnClickListener {
                showPopupOptions(product)
            }
        }

        // bindingAdapterPosition is read when the click happens, so it gives the item's position
        // at that moment rather than at bind time.
        itemView.setOnClickListener {
            callBack.onItemClick(
                itemView,
                bindingAdapterPosition,
                product
            )
        }
    }
}
