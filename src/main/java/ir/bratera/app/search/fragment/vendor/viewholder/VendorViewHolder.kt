/*
 * Fills one vendor card in a RecyclerView list, with bind as its single entry point. It sets an
 * optional uniform margin, then the title and owner name, city, avatar and up to three product
 * photos, and finally the click handler. Each private init step both sets content and toggles
 * visibility, so a recycled card drops what the previous vendor showed. Clicks go to the optional
 * ExploreListener with the bound vendor.
 */
package ir.bratera.app.search.fragment.vendor.viewholder

import ir.bratera.app.cart.basket.model.Vendor
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.setMargin
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.HomeItemVendorBinding
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.uikit.loadAvatarSmall
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class VendorViewHolder(private val view: HomeItemVendorBinding, private val listener: ExploreListener?) :
        RecyclerView.ViewHolder(view.root) {

    /**
     * An absent owner or a null or empty city clears the text and hides both the location icon and
     * the divider; otherwise all three are shown.
     */
    private fun initCity(item: Vendor) {
        if (!item.owner?.city.isNullOrEmpty()) {
            view.homeItemVendorCityTextview.text = item.owner?.city
            view.homeItemReviewLocationImageview.visibility = View.VISIBLE
            view.divider.visibility = View.VISIBLE
        } else {
            view.homeItemVendorCityTextview.text = ""
            view.homeItemReviewLocationImageview.visibility = View.GONE
            view.divider.visibility = View.GONE
        }
    }

    private fun initPhoto(item: Vendor) {
        // Only the first three products fill the three image slots; later products are ignored.
        // A slot without a product gets an empty string, which is not null, so its image view is
        // made visible and cleared; a recycled card keeps no photo of the previous vendor.
        val products = item.products.orEmpty()
        initPhotosUrl(if (products.size > 0) products[0].imgUrl else "", view.homeItemVendorPic1Imageview)
        initPhotosUrl(if (products.size > 1) products[1].imgUrl else "", view.homeItemVendorPic2Imageview)
        initPhotosUrl(if (products.size > 2) products[2].imgUrl else "", view.homeItemVendorPic3Imageview)
    }

    /**
     * A null URL hides the slot instead of loading; any non-null value, including the empty string
     * passed by initPhoto, shows the view and hands it to GlideHelper.
     */
    private fun initPhotosUrl(imageUrl: String?, imageView: ImageView) {
        if (imageUrl != null) {
            imageView.visibility = View.VISIBLE
            GlideHelper.imageNormal(
                imageUrl,
                imageView,
                false
            )
        } else {
            imageView.visibility = View.GONE
        }
    }

    fun bind(item: Vendor, marginParams: Int) {
        setFullViewForMoreItem(marginParams)
        view.homeItemVendorTitleTextview.text = item.name
        if (!item.owner?.name.isNullOrEmpty()) {
            view.homeItemVendorUsernameTextview.visible()
            view.homeItemVendorUsernameTextview.text = item.owner?.name
        } else {
            view.homeItemVendorUsernameTextview.gone()
        }
        initCity(item)
        initAvatar(item)
        initPhoto(item)
        // The listener is set again on each bind so the click carries the vendor now shown; with
        // no listener the click does nothing.
        view.root.setOnClickListener {
            listener?.onVendorClick(item)
        }
    }

    private fun initAvatar(item: Vendor) {
        view.homeItemVendorAvatarView.loadAvatarSmall(item.owner?.avatar?.small)
    }

    /**
     * A margin of 0 leaves the root's existing margins untouched; any other value is applied
     * equally to all four sides.
     */
    private fun setFullViewForMoreItem(marginParams: Int) {
        if (marginParams != 0) {
            view.root.setMargin(
                marginParams,
                marginParams,
                marginParams,
                marginParams
            )
        }
    }
}
