/*
 * Displays one product entry of the social-proof leaderboard. Epoxy sets uiModel and the two click
 * callbacks, then calls bindView. bindView fills the rank, photo, titles, rate, price, tags, badge
 * and add-to-basket spinner from the model. Coil loads the SVG icons and Glide loads the product
 * photo. Both click listeners read uiModel when the click happens, so they pass the product bound
 * at that moment.
 */
package com.bratera.app.feature.socialproof.presentation.ui

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import coil.decode.SvgDecoder
import coil.load
import coil.request.CachePolicy
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.ModelView.Size
import com.bratera.app.common.features.old.utils.GlideHelper
import ir.bratera.app.common.utils.other.PriceUtils
import com.bratera.app.feature.socialproof.databinding.RowProductBinding
import com.bratera.app.feature.socialproof.presentation.model.SocialProofLeaderBoardUIModel
import com.bratera.app.uikit.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy

@ModelView(
    autoLayout = Size.MATCH_WIDTH_WRAP_HEIGHT,
    saveViewState = true
)
class ProductRow @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    @ModelProp
    lateinit var uiModel: SocialProofLeaderBoardUIModel.Product

    private val binding =
        RowProductBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The row obtains this request manager once and reuses it for every photo load when the row is
     * rebound.
     */
    private val glide: RequestManager = GlideHelper(context).getGlideInstance()

    /**
     * Coil decodes the icon as SVG and shows the fire drawable as a placeholder and when loading
     * fails.
     */
    private fun setBadge(title: String?, iconUrl: String?, value: String?) {
        binding.imgBadgeIcon.load(iconUrl) {
            decoderFactory(SvgDecoder.Factory())
            placeholder(R.drawable.icon_fire_colory_20dp)
            error(R.drawable.icon_fire_colory_20dp)
            diskCachePolicy(CachePolicy.ENABLED)
        }
        // A title such as "Hot" becomes "Hot:"; a null title gives empty text instead of "null:".
        binding.txtBadgeTitle.text = if (title == null) "" else title + ":"
        binding.txtBadgeValue.text = value ?: ""
    }

    private fun setImage(photoUrl: String?) {
        // The same placeholder drawable covers both loading and failure. DiskCacheStrategy.ALL
        // keeps both the source image and the resized image on disk.
        glide.load(photoUrl).fitCenter().placeholder(R.drawable.placeholder_photo)
            .error(R.drawable.placeholder_photo).diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.NORMAL).into(binding.imgPhoto)
    }

    private fun setPrice(primaryPrice: Long?, discountedPrice: Long?) {
        // A null, zero or negative primary price gives a blank string, which hides the
        // struck-through price below.
        val primaryPriceString = if (primaryPrice != null && primaryPrice > 0)
            PriceUtils.getCorrectPriceString(primaryPrice)
        else
            ""

        // The discount is 0 unless both prices are present and positive; only then does PriceUtils
        // compute it.
        val offPercent = if (primaryPrice == null || discountedPrice == null || primaryPrice <= 0 || discountedPrice <= 0)
            0
        else
            PriceUtils.getOffPercent(primaryPrice, discountedPrice)

        // A null discounted price is formatted as 0, so this field always gets some text.
        val discountedPriceString = PriceUtils.getCorrectPriceString(discountedPrice
            ?: 0L)

        if (primaryPriceString.isBlank()) {
            binding.txtPrimaryPrice.gone()
        } else {
            binding.txtPrimaryPrice.visible()
            binding.txtPrimaryPrice.text = primaryPriceString
            // OR adds the strike-through flag and keeps the other paint flags. Adding it again on
            // a rebind changes nothing.
            binding.txtPrimaryPrice.paintFlags =
                (binding.txtPrimaryPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
        }
        // A zero discount hides the primary price even when it was just shown. So the
        // struck-through price appears only next to a percentage.
        if (offPercent > 0) {
            binding.txtDiscountPercent.visible()
            // The Arabic percent sign comes before the number.
            binding.txtDiscountPercent.text = "٪${offPercent}"
        } else {
            binding.txtDiscountPercent.gone()
            binding.txtPrimaryPrice.gone()
        }
        binding.txtDiscountedPrice.text = discountedPriceString
    }

    private fun setRank(rank: Long?, iconUrl: String?, rankColor: Int?) {
        // A null rank hides the whole rank block; rankColor and iconUrl are ignored.
        if (rank == null) {
            binding.lnlytRank.gone()
        } else {
            binding.lnlytRank.visible()
            // rankColor is a color resource id, resolved without a theme. When it is null, the
            // background is not changed.
            if (rankColor != null)
                binding.lnlytRank.setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources, rankColor, null
                    )
                )
            binding.txtRank.text =
                resources.getString(com.bratera.app.feature.socialproof.R.string.rank, rank)
            binding.imgRankIcon.load(iconUrl) {
                decoderFactory(SvgDecoder.Factory())
            }
        }
    }

    /**
     * Both a null rate and an exact 0.0 hide the rate block. A rate of 4.5 shows as "4.5".
     */
    private fun setRate(rate: Double?, rateCount: Int?) {
        if (rate == null || rate == 0.0) {
            binding.lnlytRate.gone()
        } else {
            binding.lnlytRate.visible()
            binding.txtRate.text = rate.toString()
            binding.txtRateCount.text =
                resources.getString(com.bratera.app.feature.socialproof.R.string.rate, rateCount)
        }
    }

    private fun setTags(isFreeShipping: Boolean?, preparationDay: Int?, isTopVendor: Boolean) {
        // A null isFreeShipping counts as false.
        if (isFreeShipping == true) {
            binding.txtFreeShipping.visible()
        } else {
            binding.txtFreeShipping.gone()
        }
        // Only a preparation time of 0 or 1 day shows ready-to-ship; null or 2 and above hides it.
        if (preparationDay == 0 || preparationDay == 1) {
            binding.txtReadyToShip.visible()
        } else {
            binding.txtReadyToShip.gone()
        }
        if (isTopVendor) {
            binding.txtTopVendor.visible()
        } else {
            binding.txtTopVendor.gone()
        }
    }

    /**
     * Nulls become empty text, so a reused view never shows the previous product's titles.
     */
    private fun setTitles(title: String?, provinceTitle: String?, vendorTitle: String?) {
        binding.txtTitle.text = title ?: ""
        binding.txtProvince.text = provinceTitle ?: ""
        binding.txtVendorName.text = vendorTitle ?: ""
    }

    @CallbackProp
    fun addToCartListener(listener: ((uiModel: SocialProofLeaderBoardUIModel.Product) -> Unit)?) {
        // The listener gets the uiModel bound when the click happens, not one captured when the
        // callback was set.
        binding.frmlytAddToCart.setOnClickListener(if (listener == null) null else View.OnClickListener {
            listener.invoke(
                uiModel
            )
        })
    }

    @AfterPropsSet
    fun bindView() {
        setRank(uiModel.rank, uiModel.rankIconUrl, uiModel.rankColor)
        setImage(uiModel.photoUrl)
        setTitles(uiModel.title, uiModel.provinceTitle, uiModel.vendorTitle)
        setRate(uiModel.rate, uiModel.rateCount)
        setPrice(uiModel.primaryPrice, uiModel.discountedPrice)
        setTags(uiModel.isFreeShipping, uiModel.preparationDay, uiModel.isTopVendor)
        setBadge(uiModel.badgeTitle, uiModel.badgeIconUrl, uiModel.badgeValue)
        // The model's addToBasketIsLoading flag alone controls the spinner; the cart click
        // listener does not change it.
        if (uiModel.addToBasketIsLoading) {
            binding.progressAddToBasket.visible()
        } else {
            binding.progressAddToBasket.gone()
        }
    }

    @CallbackProp
    fun rowListener(listener: ((uiModel: SocialProofLeaderBoardUIModel.Product) -> Unit)?) {
        // The listener is on the root, so a click anywhere on the row outside the add-to-cart area
        // and its own clickable children reaches it.
        binding.root.setOnClickListener(if (listener == null) null else View.OnClickListener {
            listener.invoke(
                uiModel
            )
        })
    }
}
