/*
 * Binds a WishListExplore's metaData into a card with the title, item count, creator name, up to
 * three photos, a click that opens the list, and a share button. The photo views are hidden before
 * they are refilled, so recycled cards do not keep old images. When a non-zero margin is passed,
 * the card switches to full-width LinearLayout params with that margin on every side.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.feature.wishlist.databinding.ItemWishlistExploreBinding
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.model.view.WishListExplore

class WishListViewHolder(
    private val view: ItemWishlistExploreBinding,
    private val listener: ExploreListener?
) : RecyclerView.ViewHolder(view.root) {

    /**
     * A non-null URL shows the view and starts a GlideHelper load; a null URL hides it.
     */
    private fun initPhotosUrl(imageUrl: String?, imageView: ImageView) {
        if (imageUrl != null) {
            imageView.visibility = View.VISIBLE
            GlideHelper.imageNormal(imageUrl, imageView, false)
        } else
            imageView.visibility = View.GONE
    }

    // Only the first three photos are shown
    private fun initPhoto(item: WishListExplore) {
        // Resets all slots to hidden so a list with fewer photos shows only its own. The ?. calls
        // skip views the layout lacks, but filling a slot below requires that view to exist.
        view.wishListFirstImg?.visibility = View.GONE
        view.wishListSecondImg?.visibility = View.GONE
        view.wishListThirdImg?.visibility = View.GONE
        item.metaData.photos?.let { photos ->
            if (photos.isNullOrEmpty())
                return
            for (i in photos.indices) {
                // Example: five photos fill the three slots, then index 3 leaves the let block and
                // the remaining photos are ignored.
                when (i) {
                    0 -> {
                        val imgUrl: String = photos[i]
                        initPhotosUrl(imgUrl, view.wishListFirstImg!!)
                    }
                    1 -> {
                        val imgUrl: String = photos[i]
                        initPhotosUrl(imgUrl, view.wishListSecondImg!!)
                    }
                    2 -> {
                        val imgUrl: String = photos[i]
                        initPhotosUrl(imgUrl, view.wishListThirdImg!!)
                    }
                    else -> return@let
                }
            }
        }
    }

    private fun setFullViewForMoreItem(marginParams: Int) {
        if (marginParams != 0) {
            // New MATCH_PARENT by WRAP_CONTENT params replace the root's params, including any
            // width the adapter set, whenever a margin is requested.
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(marginParams, marginParams, marginParams, marginParams)
            view.root.layoutParams = layoutParams
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(item: WishListExplore, marginParams: Int) {
        setFullViewForMoreItem(marginParams)
        view.wishListExploreTitle.text = item.metaData.title
        // The count is followed by a fixed Persian label and a dash, and the creator name gets a
        // leading space, so the two views read as one line.
        view.wishListExploreCountTextView.text = "${item.metaData.itemsCount} محصول - "
        view.wishListExploreCreatorName.text = " ${item.metaData.name}"
        initPhoto(item)
        view.root.setOnClickListener {
            // The row click passes the list id, title and hash id, while the share button below
            // passes the whole metaData.
            listener?.onWishListClick(item.metaData.listId, item.metaData.title, item.metaData.hashId)
        }
        view.wishListExploreShareImageView.setOnClickListener {
            listener?.onWishListShareClicked(item.metaData)
        }
    }
}
