/*
 * Fills an inflated product card from a story product. setProduct writes a shortened title and a
 * price string, loads the product image through GlideHelper and wires a click callback on the
 * card's parent layout. The binding is attached to this view at construction, so setProduct can
 * run any time afterwards and run again to rebind.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.common.features.old.utils.GlideHelper
import ir.bratera.app.common.utils.other.PriceUtils
import com.bratera.app.feature_story.databinding.ProductViewMovableBinding
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

class ProductLabelViewMovable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: ProductViewMovableBinding =
        ProductViewMovableBinding.inflate(LayoutInflater.from(context), this, true)

    fun getCorrectPriceString(price: Long): String? {
        // Integer division by PRICE_DIVIDER drops the last digit before formatting, so 12345
        // becomes 1234; the result is whatever PriceUtils.priceDivider returns, which may be null.
        return PriceUtils.priceDivider(price / PRICE_DIVIDER)
    }

    fun setProduct(
        productEntity: RealStoryUiModel.Story.ProductEntity,
        onClickListener: () -> Unit,
    ) {
        // Titles longer than 22 characters keep their first 22 plus "...", so a 30-character title
        // shows as 25 characters, while one of exactly 22 stays unchanged.
        binding.productNameTextView.text =
            (if (productEntity.title.length > 22) productEntity.title.take(22) + "..." else productEntity.title)
        binding.priceTextView.text =
            getCorrectPriceString(productEntity.price)
        GlideHelper(context).imageNormal(
            productEntity.productImage,
            binding.productImageView,
            false,
        )
        // Each setProduct call replaces the previous click listener.
        binding.parentConstrain.setOnClickListener {
            onClickListener.invoke()
        }
    }

    companion object {
        private const val PRICE_DIVIDER = 10
    }
}
