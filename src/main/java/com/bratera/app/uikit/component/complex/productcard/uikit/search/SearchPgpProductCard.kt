package com.bratera.app.uikit.component.complex.productcard.uikit.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.uikit.databinding.SearchProductPgpCardBinding

/**
 * A product row of a product group page: the vendor's avatar and name, the product's title,
 * rating and price.
 */
class SearchPgpProductCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = SearchProductPgpCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun setAvatar(url: String?) {
        binding.avatarView.loadAvatar(url)
    }

    fun setProductTitle(title: String) {
        binding.productTitleTextView.text = title
    }

    fun setVendorName(name: String) {
        binding.vendorNameTextView.text = name
    }

    fun setRating(rate: Float = 0f, reviewNumber: Int = 0) {
        binding.rateComponent.apply {
            setRate(rate)
            setReviewNumber(reviewNumber)
        }
    }

    fun setPrice(price: String) {
        binding.priceComponent.setPrice(price)
    }
}
