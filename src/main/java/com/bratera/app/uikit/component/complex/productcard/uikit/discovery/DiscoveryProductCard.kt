package com.bratera.app.uikit.component.complex.productcard.uikit.discovery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.uikit.component.complex.productcard.price.view.formatProductPrice
import com.bratera.app.uikit.databinding.DiscoveryProductVerticalCardBinding
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible

/**
 * The discovery page's product card: picture, name, city and vendor, rating, and the price with
 * the price before discount struck through beside it.
 */
class DiscoveryProductCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = DiscoveryProductVerticalCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun setProductName(name: String) {
        binding.titleTextView.text = name
    }

    /** An empty URL loads nothing. */
    fun setThumbnail(urlImage: String) {
        if (urlImage.isNotEmpty()) binding.thumbnailComponent.loadImage(urlImage)
    }

    fun setVendorTitle(cityText: String = "", vendorNameText: String = "", iconResId: Int = 0) {
        binding.vendorComponent.apply {
            setCityText(cityText)
            setVendorNameText(vendorNameText)
            setIcon(iconResId)
        }
    }

    fun setRating(rate: Float = 0f, reviewNumber: Int = 0) {
        binding.rateComponent.apply {
            setRate(rate)
            setReviewNumber(reviewNumber)
        }
    }

    /** [primaryPrice], the price before discount, shows only when it differs from [price]. */
    fun setPrice(price: String, primaryPrice: String = "") {
        with(binding.priceHorizontalComponent.binding) {
            mainPrice.setPrice(price)
            if (primaryPrice.isNotEmpty() && primaryPrice != price) {
                crossedPrice.text = formatProductPrice(primaryPrice)
                crossedPrice.visible()
            } else {
                crossedPrice.gone()
            }
        }
    }
}
