package com.bratera.app.uikit.component.complex.productcard.vendor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bratera.app.uikit.databinding.ProductVendorTitleComponentBinding
import com.bratera.app.uikit.extension.visible

/**
 * The product card's vendor line: an icon, the city and the vendor's name, split by a divider
 * when both texts are there.
 */
class ProductVendorTitleComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        ProductVendorTitleComponentBinding.inflate(LayoutInflater.from(context), this, true)

    fun setCityText(text: String) {
        binding.cityTextView.text = text
        binding.cityTextView.visible(text.isNotEmpty())
        updateDivider()
    }

    fun setVendorNameText(text: String) {
        binding.vendorNameTextView.text = text
        binding.vendorNameTextView.visible(text.isNotEmpty())
        updateDivider()
    }

    /** Shows [iconResId] before the city; 0 shows none. */
    fun setIcon(iconResId: Int) {
        binding.cityTextView.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0)
    }

    private fun updateDivider() {
        binding.div.visible(binding.cityTextView.text.isNotEmpty() && binding.vendorNameTextView.text.isNotEmpty())
    }
}
