/*
 * Fills one vendor row of the search results with its title, owner name, city, avatar, up to three
 * product thumbnails and a click callback. bind is the only public entry: it applies the optional
 * margin first, then calls the private helpers. Each helper sets or clears its views on every
 * call, so a recycled row does not keep text, visibility or images from the vendor it showed
 * before.
 */
package com.bratera.app.feature.search.vendor.peresentation.ui.viewholder

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.extension.setMargin
import com.bratera.app.common.features.old.utils.GlideHelper
import ir.bratera.app.uikit.loadAvatarSmall
import com.bratera.app.feature.search.databinding.ItemVendorBinding
import com.bratera.app.feature.search.vendor.domain.entity.VendorSearchUiModel
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible

class SearchVendorsViewHolder(
    private val view: ItemVendorBinding,
    private val onVendorClick: (VendorSearchUiModel.Vendors) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    /**
     * ZERO, ONE and TWO are the product indexes that map to the three thumbnail slots; ZERO also
     * means "no margin".
     */
    companion object {
        private const val ZERO = 0
        private const val ONE = 1
        private const val TWO = 2
    }

    private fun initAvatar(item: VendorSearchUiModel.Vendors) {
        view.homeItemVendorAvatarView.loadAvatarSmall(item.owner.avatar.small)
    }

    private fun initCity(item: VendorSearchUiModel.Vendors) {
        // A non-empty city shows the text, the location icon and the divider together; an empty
        // city clears the text and hides both.
        if (item.owner.city.isNotEmpty()) {
            view.homeItemVendorCityTextview.text = item.owner.city
            view.homeItemReviewLocationImageview.visible()
            view.divider.visible()
        } else {
            view.homeItemVendorCityTextview.text = ""
            view.homeItemReviewLocationImageview.gone()
            view.divider.gone()
        }
    }

    private fun initPhoto(item: VendorSearchUiModel.Vendors) {
        // Both branches first pass an empty, non-null URL to all three slots, so every slot is
        // made visible. The loop then replaces slots by index; with two products, pic1 and pic2
        // get photos and pic3 keeps the empty URL. The when has no else, so products past the
        // third are ignored.
        if (item.products.isEmpty()) {
            initPhotosUrl("", view.homeItemVendorPic1Imageview)
            initPhotosUrl("", view.homeItemVendorPic2Imageview)
            initPhotosUrl("", view.homeItemVendorPic3Imageview)
        } else{
            initPhotosUrl("", view.homeItemVendorPic1Imageview)
            initPhotosUrl("", view.homeItemVendorPic2Imageview)
            initPhotosUrl("", view.homeItemVendorPic3Imageview)
            for (index in item.products.indices) {
                when (index) {
                    ZERO -> {
                        val photo = item.products[index].photo
                        initPhotosUrl(photo.small, view.homeItemVendorPic1Imageview)
                    }

                    ONE -> {
                        val photo = item.products[index].photo
                        initPhotosUrl(photo.small, view.homeItemVendorPic2Imageview)
                    }

                    TWO -> {
                        val photo = item.products[index].photo
                        initPhotosUrl(photo.small, view.homeItemVendorPic3Imageview)
                    }
                }
            }
        }
    }

    private fun initPhotosUrl(photoUrl: String?, imageView: ImageView) {
        // Only a null URL hides the view; an empty string still shows it and goes to GlideHelper.
        if (photoUrl != null) {
            imageView.visible()
            GlideHelper(itemView.context).imageNormal(photoUrl, imageView, false)
        } else {
            imageView.gone()
        }
    }


    private fun setFullViewForMoreItem(marginParams: Int) {
        // Applies the same margin on all four sides; zero leaves the root's current margin
        // unchanged.
        if (marginParams != ZERO) {
            view.root.setMargin(marginParams, marginParams, marginParams, marginParams)
        }
    }

    fun bind(item: VendorSearchUiModel.Vendors, marginParams: Int) {
        setFullViewForMoreItem(marginParams)
        view.apply {
            homeItemVendorTitleTextview.text = item.name
            // A null or empty owner name hides the username view.
            if (item.owner.name.isNullOrEmpty().not()){
                homeItemVendorUsernameTextview.visible()
                view.homeItemVendorUsernameTextview.text = item.owner.name
            }else{
                view.homeItemVendorUsernameTextview.gone()
            }
            initCity(item)
            initAvatar(item)
            initPhoto(item)
            // The listener is replaced on each bind, so a click reports the vendor bound most
            // recently.
            root.setOnClickListener {
                onVendorClick(item)
            }
        }
    }
}
