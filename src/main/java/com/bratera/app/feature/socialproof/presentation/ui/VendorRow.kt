/*
 * Draws one vendor entry of the social-proof leaderboard as an Epoxy row. Epoxy sets uiModel, then
 * bindView hands each part of it to a helper that writes into its own views: the rank strip, up to
 * three product photos, the owner avatar, the titles and the badge. Rank and badge icons are
 * loaded as SVG through Coil with disk caching. Product photos and the avatar go through Glide,
 * obtained from the GlideHelper held by the view. A click on the row passes the currently bound
 * uiModel to the listener.
 */
package com.bratera.app.feature.socialproof.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import coil.Coil
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bratera.app.common.features.old.utils.GlideHelper
import com.bratera.app.feature.socialproof.databinding.RowVendorBinding
import com.bratera.app.feature.socialproof.presentation.model.SocialProofLeaderBoardUIModel
import com.bratera.app.uikit.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
internal class VendorRow @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {

    private val binding = RowVendorBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * One helper serves the whole view. Its Glide instance both loads the product photos and
     * avatar and clears unused product slots.
     */
    private val glide = GlideHelper(context)

    @ModelProp
    lateinit var uiModel: SocialProofLeaderBoardUIModel.Vendor

    @AfterPropsSet
    fun bindView() {
        setRank(uiModel.rank, uiModel.rankIconUrl, uiModel.rankColor)
        setProductPhotos(uiModel.products)
        // When owner is null, both the avatar URL and the owner name passed on are null; the name
        // then shows as an empty string.
        setVendorPhoto(uiModel.owner?.avatarUrl)
        setTitles(uiModel.vendorTitle, uiModel.provinceTitle, uiModel.owner?.name)
        setBadge(uiModel.badgeTitle, uiModel.badgeIconUrl, uiModel.badgeValue)
    }

    private fun setBadge(badgeTitle: String?, badgeIconUrl: String?, badgeValue: String?) {
        // The same drawable is shown while the icon loads and if the load fails.
        val placeholderIcon = R.drawable.icon_fire_colory_20dp
        val imageLoader: ImageLoader = Coil.imageLoader(binding.imgBadgeIcon.context)
        val request = ImageRequest.Builder(binding.imgBadgeIcon.context)
            .data(badgeIconUrl)
            .target(binding.imgBadgeIcon)
            .decoderFactory(SvgDecoder.Factory())
            .placeholder(placeholderIcon)
            .error(placeholderIcon)
            .diskCachePolicy(CachePolicy.ENABLED)
            .build()
        imageLoader.enqueue(request)

        // A title of "Sales" is shown as "Sales:". A null title gives empty text rather than a
        // lone colon.
        binding.txtBadgeTitle.text = badgeTitle?.let { "$it:" }.orEmpty()
        binding.txtBadgeValue.text = badgeValue.orEmpty()
    }

    @CallbackProp
    fun rowListener(listener: ((clickedVendor: SocialProofLeaderBoardUIModel.Vendor) -> Unit)?) {
        // The lambda reads uiModel when the click happens, so it receives the model most recently
        // bound to this view. A null listener removes the row's click handler.
        binding.root.setOnClickListener(if (listener != null) {
            { listener(uiModel) }
        } else null)
    }

    private fun setRank(rank: Long?, rankIconUrl: String?, rankColor: Int?) {
        // A null rank only hides the rank layout. Its icon, text and background are not reset, so
        // they keep earlier values while hidden.
        if (rank == null) {
            binding.lnlytRank.gone()
        } else {
            binding.lnlytRank.visible()

            // rankColor is treated as a color resource id and resolved without a theme. When it is
            // null, the background set by an earlier bind stays.
            rankColor?.let {
                val color = ResourcesCompat.getColor(resources, it, null)
                binding.lnlytRank.setBackgroundColor(color)
            }

            // The rank is passed as the format argument of the rank string resource; for example,
            // rank 3 fills that string with 3.
            binding.txtRank.text =
                resources.getString(com.bratera.app.feature.socialproof.R.string.rank, rank)

            // Unlike the badge icon, this request sets no placeholder or error drawable.
            val imageLoader: ImageLoader = Coil.imageLoader(binding.imgRankIcon.context)
            val request = ImageRequest.Builder(binding.imgRankIcon.context)
                .data(rankIconUrl)
                .target(binding.imgRankIcon)
                .decoderFactory(SvgDecoder.Factory())
                .diskCachePolicy(CachePolicy.ENABLED)
                .build()
            imageLoader.enqueue(request)
        }
    }

    private fun setProductPhotos(products: List<SocialProofLeaderBoardUIModel.Vendor.Product>?) {
        // A null or empty list hides the photo container without clearing its three image views.
        if (products?.isNotEmpty() == true) {
            binding.cnslytProductPhotos.visible()

            // At most three products are shown. For example, with two products only imgOne and
            // imgTwo get a load request, and imgThree is cleared.
            loadPhoto(products[0].photoUrl, binding.imgOne)
            if (products.size > 1)
                loadPhoto(products[1].photoUrl, binding.imgTwo)
            else
                glide.getGlideInstance().clear(binding.imgTwo)
            if (products.size > 2)
                loadPhoto(products[2].photoUrl, binding.imgThree)
            else
                glide.getGlideInstance().clear(binding.imgThree)
        } else {
            binding.cnslytProductPhotos.gone()
        }
    }

    private fun loadPhoto(photoUrl: String?, imgView: ImageView) {
        val placeholderPhoto = R.drawable.placeholder_photo

        // fitCenter scales the photo to fit inside the view. DiskCacheStrategy.ALL caches both the
        // fetched data and the transformed result.
        glide.getGlideInstance()
            .load(photoUrl)
            .fitCenter()
            .placeholder(placeholderPhoto)
            .error(placeholderPhoto)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.NORMAL)
            .into(imgView)
    }

    private fun setTitles(vendorTitle: String?, provinceTitle: String?, ownerName: String?) {
        // Null values become empty strings, so every bind overwrites the text left by the previous
        // one.
        binding.txtVendorTitle.text = vendorTitle.orEmpty()
        binding.txtProvince.text = provinceTitle.orEmpty()
        binding.txtVendorOwner.text = ownerName.orEmpty()
    }

    private fun setVendorPhoto(avatarUrl: String?) {
        val placeholderPhoto = R.drawable.placeholder_photo

        // circleCrop shows the avatar as a circle. It uses the same placeholder and cache settings
        // as the product photos.
        glide.getGlideInstance()
            .load(avatarUrl)
            .circleCrop()
            .placeholder(placeholderPhoto)
            .error(placeholderPhoto)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.NORMAL)
            .into(binding.imgAvatar)
    }
}
