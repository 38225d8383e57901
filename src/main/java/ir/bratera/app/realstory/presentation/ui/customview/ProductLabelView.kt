/*
 * ConstraintLayout that shows a story product's title and formatted price, and forwards taps on
 * its card to a lambda the caller supplies.
 */
package ir.bratera.app.realstory.presentation.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.databinding.StoryLabelCustomViewBinding
import ir.bratera.app.realstory.data.entity.RealStoryModel

class ProductLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: StoryLabelCustomViewBinding

    init {
        // The binding is inflated with attach set to true, so its views become children of this
        // layout, and it is ready before any setProduct call.
        binding = StoryLabelCustomViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setProduct(productEntity: RealStoryModel.Story.ProductEntity, onClickListener: () -> Unit) {
        binding.productNameTextView.text = productEntity.title
        // PriceUtils.getCorrectPriceString formats the raw price.
        binding.priceTextView.text = PriceUtils.getCorrectPriceString(productEntity.price)
        // Each call replaces the earlier listener, so only the latest lambda fires.
        binding.parentCardView.setOnClickListener {
            onClickListener()
        }
    }
}
