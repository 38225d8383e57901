package com.bratera.app.uikit.component.complex.productcard.uikit.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import com.bratera.app.uikit.R
import com.bratera.app.uikit.databinding.SearchProductGroupCardBinding

/**
 * The search results' card for a product sold by several vendors: picture, name, the number of
 * vendors and the lowest price.
 */
class SearchGroupProductCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = SearchProductGroupCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun setProductName(name: String) {
        binding.titleTextView.text = name
    }

    fun setProductsPicture(imageUrl: String) {
        binding.picture1.load(imageUrl) {
            placeholder(R.drawable.icon_bratera_logo)
            error(R.drawable.icon_bratera_logo)
        }
    }

    fun setVendorsCount(count: Int) {
        binding.vendorComponent.text = "$count ${context.getString(R.string.vendors)}"
    }

    fun setPrice(price: String) {
        binding.priceHorizontalComponent.setPrice(price)
    }
}
