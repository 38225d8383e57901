package ir.bratera.app.product.feature.wishlist.holder

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.feature.wishlist.databinding.ItemWishlistExploreBinding
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.product.call.ProductListener
import ir.bratera.app.product.feature.wishlist.model.WishLists

/**
 * Binds one wish list card: title, creator name, up to three preview photos, and the list and
 * share clicks.
 */
class WishListProductViewHolder(
        private val view: ItemWishlistExploreBinding,
        private var listener: ProductListener
) : RecyclerView.ViewHolder(view.root) {

    private fun initPhoto(item: WishLists) {
        val photos = item.productsPhoto
        // Only the first three photos have a slot in the layout. Binding fields are nullable
        // because a slot may be absent from some layout variants; a missing slot skips its photo.
        view.wishListFirstImg?.let { initPhotosUrl(photos?.getOrNull(0), it) }
        view.wishListSecondImg?.let { initPhotosUrl(photos?.getOrNull(1), it) }
        view.wishListThirdImg?.let { initPhotosUrl(photos?.getOrNull(2), it) }
    }

    /**
     * A null URL hides the slot rather than leaving an old image in a recycled view.
     */
    private fun initPhotosUrl(item: String?, _view: ImageView) {
        if (item != null) {
            _view.visibility = View.VISIBLE
            GlideHelper.imageNormal(item, _view, false)
        } else
            _view.visibility = View.GONE
    }


    /**
     * SetTextI18n is suppressed because the creator name is built by string concatenation.
     */
    @SuppressLint("SetTextI18n")
    fun bind(item: WishLists) {
        view.run {
            root.setOnClickListener {
                listener.onListClicked(item.id, item.title, item.owner.hashId)
            }
            wishListExploreShareImageView.setOnClickListener {
                listener?.onShareClicked(item.id, item.title, item.owner)
            }
            wishListExploreTitle.text = item.title
            wishListExploreCreatorName.text = " ${item.owner?.name}"
        }

        initPhoto(item)
    }
}
