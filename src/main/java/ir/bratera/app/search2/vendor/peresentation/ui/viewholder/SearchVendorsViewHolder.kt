/*
 * Fills one vendor row layout from a Vendor and reports taps through the onVendorClick callback.
 * bind is the only public entry: it applies optional margins and sets the title and owner name. It
 * then hands the city, the owner's small avatar and up to three product images to private helpers.
 * Each helper both sets content and toggles visibility, so every bind overwrites what a recycled
 * holder showed before.
 */
package ir.bratera.app.search2.vendor.peresentation.ui.viewholder

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.cart.basket.model.Vendor
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.setMargin
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.HomeItemVendorBinding
import ir.bratera.app.uikit.loadAvatarSmall

class SearchVendorsViewHolder(private val view: HomeItemVendorBinding, private val onVendorClick: (Vendor) -> Unit) : RecyclerView.ViewHolder(view.root) {
    private fun initAvatar(item: Vendor) {
            view.homeItemVendorAvatarView.loadAvatarSmall(
                url = item.owner?.avatar?.small
                )
    }

    private fun initCity(item: Vendor) {
        // Only the location icon and divider are hidden here; the city text is cleared when no
        // city exists.
        if (item.owner?.city.isNullOrEmpty()) {
            view.homeItemVendorCityTextview.setText("")
            view.homeItemReviewLocationImageview.gone()
            view.divider.gone()
        } else {
            view.homeItemVendorCityTextview.setText(item.owner?.city)
            view.homeItemReviewLocationImageview.visible()
            view.divider.visible()
        }
    }

    private fun initPhoto(item: Vendor) {
        // Each slot first gets an empty string, which is non-null, so all three are made visible.
        // A vendor with two products then fills slots 1 and 2, and slot 3 keeps this reset state.
        initPhotosUrl("", view.homeItemVendorPic1Imageview)
        initPhotosUrl("", view.homeItemVendorPic2Imageview)
        initPhotosUrl("", view.homeItemVendorPic3Imageview)
        if (!item.products.isNullOrEmpty()) {
            for (i in 0 until item.products.size) {
                // Only indexes 0 to 2 map to image slots; any further products are skipped.
                when (i) {
                    0 -> initPhotosUrl(item.products[i].imgUrl,view.homeItemVendorPic1Imageview )
                    1 -> initPhotosUrl(item.products[i].imgUrl,view.homeItemVendorPic2Imageview )
                    2 -> initPhotosUrl(item.products[i].imgUrl,view.homeItemVendorPic3Imageview )
                    else -> Unit
                }

            }

        }

    }
    private fun initPhotosUrl(imageUrl: String?, imageView: ImageView) {
        // A null URL, such as a product with no image, hides the slot instead of loading.
        if (imageUrl != null) {
            imageView.visible()
            GlideHelper.imageNormal(imageUrl,imageView,false)
        } else {
            imageView.gone()

        }
    }

    private fun setFullViewForMoreItem(marginParams:Int) {
        // Zero keeps the current margins; any other value is applied equally to all four sides.
        if (marginParams != 0) {
            view.root.setMargin(marginParams, marginParams, marginParams, marginParams)
        }
    }

    fun bind(item: Vendor, marginParams:Int) {
        setFullViewForMoreItem(marginParams)
        view.homeItemVendorTitleTextview.setText(item.name)
        if (!item.owner?.name.isNullOrEmpty()) {
            view.homeItemVendorUsernameTextview.visible()
            view.homeItemVendorUsernameTextview.setText(item.owner?.name)
        } else {
            view.homeItemVendorUsernameTextview.gone()
        }
        initCity(item)
        initAvatar(item)
        initPhoto(item)

        // The listener is set again on every bind, so a tap reports the item bound last.
        view.root.setOnClickListener {
            onVendorClick(item)
        }
    }

}
