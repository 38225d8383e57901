/*
 * Binds one wish list into a full card with title, product count, up to three product photos and
 * action icons whose visibility follows the list's flags. Taps on the card or its image area
 * report onWishListClicked, and the share icon reports onWishListShareClicked. The more icon
 * reports onDeleteOrEditClicked with the position passed to bind.
 */
package com.bratera.app.feature_wishlist.presentation.wishlist.holder

import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.common.features.old.utils.GlideHelper
import com.bratera.app.feature.wishlist.databinding.ItemWishlistBinding
import com.bratera.app.feature_wishlist.presentation.wishlist.callback.WishListListener
import com.bratera.app.feature_wishlist.presentation.wishlist.model.WishListUIModel
import com.bratera.app.uikit.extension.visible

import android.view.View
import android.widget.ImageView

class WishListViewHolder(
    private val view: ItemWishlistBinding,
    callback: WishListListener
) : RecyclerView.ViewHolder(view.root) {
    private var callback: WishListListener? = callback
    private var wishList: WishListUIModel.Listings? = null
    private val glideHelper = GlideHelper(view.root.context)
    private var position: Int? = 0
    fun bind(item: WishListUIModel.Listings?, position: Int) {
        item ?: return
        this.wishList = item
        this.position = position
        // The more icon shows only for the user's own list that is not the default. A null
        // isDefault counts as not default.
        view.wishListMoreImageView.visibility =
            if (item.isDefault != true && item.isUserWishList) View.VISIBLE else View.GONE

        // The lock and share icons never show together: false shows the lock, true shows share,
        // and null hides both.
        view.wishListLockImageView.visibility =
            if (item.isPublic == false) View.VISIBLE else View.GONE
        view.wishListShareImageView.visibility =
            if (item.isPublic == true) View.VISIBLE else View.GONE
        view.wishListTitle.text = item.title
        // A null itemsCount is shown as 0.
        view.wishListProductCountTextView.text = "${item.itemsCount ?: 0} محصول"

        initPhoto(item.products)

        view.parentConstrainLayout.setOnClickListener {
            callback?.onWishListClicked(item)
        }
        view.wishListImagesConstrain.setOnClickListener {
            callback?.onWishListClicked(item)
        }
        view.wishListShareImageView.setOnClickListener {
            callback?.onWishListShareClicked(item)
        }
        view.wishListMoreImageView.setOnClickListener {

            callback?.onDeleteOrEditClicked(item,position)

        }
    }

    // Shows up to the first three product photos
    private fun initPhoto(products: List<WishListUIModel.Listings.Product>?) {
        // All three slots start invisible rather than gone, so their layout space is kept and a
        // recycled card drops photos left from its previous list.
        view.wishListImageView1.visibility = View.INVISIBLE
        view.wishListImageView2.visibility = View.INVISIBLE
        view.wishListImageView3.visibility = View.INVISIBLE
        if (products == null) return
        // Indexes past 2 match no branch, though the loop still walks the whole list. For example,
        // two products where the second has a null photo URL leave only the first image visible.
        for ((i, product) in products.withIndex()) {
            when (i) {
                0 -> {
                    initPhotosUrl(product.photoUrl, view.wishListImageView1)
                }
                1 -> {
                    initPhotosUrl(product.photoUrl, view.wishListImageView2)
                }
                2 -> {
                    initPhotosUrl(product.photoUrl, view.wishListImageView3)
                }

            }
        }
    }

    private fun initPhotosUrl(imageUrl: String?, imageView: ImageView) {
        imageUrl?.let {
            imageView.visible()
            glideHelper.imageNormal(
                it,
                imageView,
                showProgress = true
            )
        }
    }

}
