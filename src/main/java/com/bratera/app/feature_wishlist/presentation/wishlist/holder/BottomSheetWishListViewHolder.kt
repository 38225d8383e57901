/*
 * Binds one wish list into a compact row with a checkbox, title, product count, first product
 * photo and a public or private badge. When the list is full and not already selected, the row is
 * dimmed and its checkbox hidden. Otherwise the checkbox or its loading spinner is shown, and any
 * change of the box reports the item and its adapter position through onWishListItemClick.
 */
package com.bratera.app.feature_wishlist.presentation.wishlist.holder

import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.common.features.old.utils.GlideHelper
import com.bratera.app.feature.wishlist.databinding.ItemSmallWishlistBinding
import com.bratera.app.feature_wishlist.presentation.wishlist.callback.WishListListener
import com.bratera.app.feature_wishlist.presentation.wishlist.model.WishListUIModel
import com.bratera.app.uikit.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible

class BottomSheetWishListViewHolder(
    private val binding: ItemSmallWishlistBinding,
    callback: WishListListener
) : RecyclerView.ViewHolder(binding.root) {

    private var callback: WishListListener? = callback

    private val glideHelper = GlideHelper(binding.root.context)

    fun bind(item: WishListUIModel.Listings?) {
        item ?: return

        // A null count is treated as 0, so such a list counts as full only when its maximum is 0
        // or less.
        val itemCount = item.itemsCount ?: 0L

        // For example, 5 items with a maximum of 5 and isSelected false give an alpha of 0.3 and
        // no checkbox.
        when {
            // A full list that isn't already selected can't take this product
            itemCount >= item.maxWishlistProductsCount && !item.isSelected -> {
                binding.chkbox.gone()
                binding.chkboxLoading.gone()
                binding.root.alpha = 0.3f
            }

            else -> {
                // Holders are recycled, so the alpha left by a dimmed row must be reset here.
                binding.root.alpha = 1.0f

                when {
                    item.isLoading -> {
                        binding.chkboxLoading.visible()
                        binding.chkbox.gone()
                    }

                    else -> {
                        binding.chkbox.visible()
                        binding.chkboxLoading.gone()

                        // The listener is cleared first so that setting isChecked on a reused
                        // holder does not fire the previous item's callback.
                        binding.chkbox.setOnCheckedChangeListener(null)
                        binding.chkbox.isChecked = item.isSelected
                    }
                }

                binding.chkbox.setOnCheckedChangeListener { _, _ ->
                    callback?.onWishListItemClick(item, bindingAdapterPosition)
                }
            }
        }

        binding.wishListTitle.text = item.title

        binding.txtProductCount.text =
            if (itemCount > 0) "${item.itemsCount} محصول"
            else "خالی"

        val products = item.products
        // Clearing first keeps a recycled row from showing the previous list's photo when this
        // list has no products or its first photo URL is null.
        binding.wishListImage.setImageDrawable(null)
        if (products.isNullOrEmpty().not()) {
            products!!.firstOrNull()?.photoUrl?.let {
                glideHelper.imageNormal(
                    url = it,
                    imageView = binding.wishListImage,
                    showProgress = true
                )
            }
        }

        when {
            item.isPublic == true -> {
                binding.imgWishlistShowingStatus.setImageResource(R.drawable.icon_eye_line_16dp)
                binding.imgWishlistShowingStatus.visible()
                binding.txtWishlistShowingStatus.visible()

                binding.txtWishlistShowingStatus.text = "عمومی"
            }

            item.isPublic == false -> {
                binding.imgWishlistShowingStatus.setImageResource(R.drawable.icon_locked_fill_16dp)
                binding.imgWishlistShowingStatus.visible()
                binding.txtWishlistShowingStatus.visible()

                binding.txtWishlistShowingStatus.text = "خصوصی"
            }

            else -> {
                // A null isPublic hides both the status icon and its label.
                binding.imgWishlistShowingStatus.gone()
                binding.txtWishlistShowingStatus.gone()
            }
        }
    }
}
