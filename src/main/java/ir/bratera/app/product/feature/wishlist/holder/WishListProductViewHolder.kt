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

        item.productsPhoto.let {

            // Only the first three photos have a slot in the layout
            for (i in 0 until 3) {
                when (i) {
                    // Binding fields are nullable because a slot may be absent from some layout
                    // variants; a missing slot skips its photo.
                    0 -> view.wishListFirstImg?.let { _view ->
                        initPhotosUrl(it?.getOrNull(i), _view)
                    }

                    1 -> view.wishListSecondImg?.let { _view ->
                        initPhotosUrl(it?.getOrNull(i), _view)
                    }

                    2 -> view.wishListThirdImg?.let { _view ->
                        initPhotosUrl(it?.getOrNull(i), _view)
                    }

                }
            }
        }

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
