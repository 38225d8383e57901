/*
 * Builds a compact product label for a story: setProduct shortens the title, formats the price
 * through getCorrectPriceString and loads the product image, then makes the parent container
 * forward taps to the callback.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.common.features.old.utils.GlideHelper
import ir.bratera.app.common.utils.other.PriceUtils
import com.bratera.app.feature_story.databinding.LabelCustomViewBinding
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

class ProductLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: LabelCustomViewBinding


    init {
        binding = LabelCustomViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Long integer division runs before formatting and drops the remainder, so 125005 becomes
     * 12500 before PriceUtils.priceDivider sees it.
     */
    fun getCorrectPriceString(price: Long): String? {
        return PriceUtils.priceDivider(price / PRICE_DIVIDER)
    }


    fun setProduct(
        productEntity: RealStoryUiModel.Story.ProductEntity,
        onClickListener: () -> Unit
    ) {
        var productName = productEntity.title
        // Titles longer than 22 characters keep their first 22 and gain "...", giving 25
        // characters, while a title of exactly 22 is left unchanged.
        if (productName.length > 22)
            productName = productName.take(22) + "..."
        binding.productNameTextView.text = productName
        binding.priceTextView.text = getCorrectPriceString(productEntity.price)
        GlideHelper(context).imageNormal(productEntity.productImage, binding.productImageView, false)

        binding.parentConstrain.setOnClickListener {
            onClickListener.invoke()
        }
    }

    companion object {
        private const val PRICE_DIVIDER = 10
    }

}
