/*
 * A product label card for a story that fills in the name, a scaled and formatted price and an
 * image, and forwards taps on the card to the caller.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.common.features.old.utils.GlideHelper
import ir.bratera.app.common.utils.other.PriceUtils
import com.bratera.app.feature_story.databinding.LabelCustomViewBinding
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

class ProductLabelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val PRICE_DIVIDER = 10
    }

    var binding: LabelCustomViewBinding

    init {
        binding = LabelCustomViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun getCorrectPriceString(price: Long): String? {
        // Integer division drops the last digit before formatting, so 125990 becomes 12599 and is
        // then passed to PriceUtils.priceDivider.
        return PriceUtils.priceDivider(price / PRICE_DIVIDER)
    }

    fun setProduct(
        product: RealStoryUiModel.Story.Product, onClickListener: () -> Unit
    ) {
        binding.productNameTextView.text = product.title
        // price must be non-null, because a null price throws NullPointerException before the
        // image and listener are set.
        binding.priceTextView.text = getCorrectPriceString(product.price!!)
        // The medium photo is preferred, with large as the fallback; if the photo is null or both
        // sizes are missing, null is passed on.
        GlideHelper(context).imageNormal(
            product.photo?.medium ?: product.photo?.large,
            binding.productImageView,
            false
        )
        binding.parentCardView.setOnClickListener {
            onClickListener()
        }
    }

}
