/*
 * Binds a Vendor into a card showing the title, an optional user name and city, the avatar, up to
 * three product photos, and a click that reports the vendor id. bind calls its helpers in a fixed
 * order, and each helper sets both the shown and the hidden state of its views. Because of this, a
 * recycled holder carries nothing over from its previous vendor. The photo slots are cleared first
 * and then refilled from the product list.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.cart.basket.model.Vendor
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.setMargin
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.HomeItemVendorBinding
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.uikit.loadAvatarSmall

class VendorViewHolder(
    private val view: HomeItemVendorBinding,
    private val listener: ExploreListener?
) : RecyclerView.ViewHolder(view.root) {

    /**
     * Shows the image view and starts a GlideHelper load when a URL is given; a null URL hides the
     * view.
     */
    private fun initPhotosUrl(imageUrl: String?, imageView: ImageView) {
        if (imageUrl != null) {
            imageView.visibility = View.VISIBLE
            GlideHelper.imageNormal(imageUrl, imageView, false)
        } else
            imageView.visibility = View.GONE
    }

    // Only the first three products are shown
    private fun initPhoto(item: Vendor) {
        // All three slots are hidden first, so a vendor with fewer products, or a null product
        // list, shows no photos left over from an earlier bind.
        initPhotosUrl(null, view.homeItemVendorPic1Imageview)
        initPhotosUrl(null, view.homeItemVendorPic2Imageview)
        initPhotosUrl(null, view.homeItemVendorPic3Imageview)
        item.products?.let { products ->
            for (i in products.indices) {
                // The index picks the slot, and any index past 2 leaves the let block. Example:
                // two products fill slots 1 and 2, and slot 3 stays hidden from the reset above.
                when (i) {
                    0 -> {
                        val imgUrl = (products[i]).imgUrl
                        initPhotosUrl(imgUrl, view.homeItemVendorPic1Imageview)
                    }
                    1 -> {
                        val imgUrl = (products[i]).imgUrl
                        initPhotosUrl(imgUrl, view.homeItemVendorPic2Imageview)
                    }
                    2 -> {
                        val imgUrl = (products[i]).imgUrl
                        initPhotosUrl(imgUrl, view.homeItemVendorPic3Imageview)
                    }
                    else -> return@let
                }
            }
        }
    }

    private fun setFullViewForMoreItem(marginParams: Int) {
        // A zero margin leaves the row's existing margins untouched; any other value is passed to
        // setMargin for all four sides.
        if (marginParams != 0) {
            view.root.setMargin(marginParams, marginParams, marginParams, marginParams)
        }
    }

    private fun initCity(item: Vendor) {
        // The city text, the location icon and the divider appear or hide together. A null user,
        // or a null or empty city, hides all three and clears the text.
        if (!item.user?.city.isNullOrEmpty()) {
            view.homeItemVendorCityTextview.text = item.user?.city
            view.homeItemReviewLocationImageview.visibility = View.VISIBLE
            view.divider.visibility = View.VISIBLE
        } else {
            view.homeItemVendorCityTextview.text = ""
            view.homeItemReviewLocationImageview.visibility = View.GONE
            view.divider.visibility = View.GONE
        }
    }

    fun bind(item: Vendor, marginParams: Int) {
        setFullViewForMoreItem(marginParams)
        view.homeItemVendorTitleTextview.text = item.name
        // A null user, or a null or empty name, hides the user name view; otherwise the view is
        // shown again, which matters for recycled holders.
        if (item.user?.name.isNullOrEmpty())
            view.homeItemVendorUsernameTextview.gone()
        else {
            view.homeItemVendorUsernameTextview.visible()
            view.homeItemVendorUsernameTextview.text = item.user?.name
        }
        initCity(item)
        initAvatar(item)
        initPhoto(item)
        view.root.setOnClickListener {
            // The id is widened to Long for the listener; with a null listener the tap does
            // nothing.
            listener?.onVendorClick(item.id.toLong())
        }
    }

    private fun initAvatar(item: Vendor) {
        // Passes null when the user or its avatar is missing, and loadAvatarSmall decides how that
        // is drawn.
        view.homeItemVendorAvatarView.loadAvatarSmall(item.user?.avatar?.small)
    }
}
