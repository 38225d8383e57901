/*
 * Displays a product row from a story preview model in a ConstraintLayout built from a view
 * binding. It loads the product image with Coil and forwards clicks on the card and on the remove
 * icon to callbacks supplied by the caller. This view never removes itself; the remove callback
 * only receives the product id.
 */
package com.bratera.app.feature_story.create.presentation.ui.photoeditor.component_customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import coil.Coil
import coil.request.ImageRequest

import ir.bratera.app.common.utils.other.PriceUtils
import com.bratera.app.feature_story.databinding.ProductNewModeViewBinding
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

class ProductNewModeView @JvmOverloads constructor(context: Context,
                                           attrs: AttributeSet? = null,
                                           defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr)
  {

      companion object {
          private const val PRICE_DIVIDER = 10
      }
    var binding: ProductNewModeViewBinding




      init {
        // Inflated with attachToRoot set to true, so the binding's views become children of this
        // layout.
        binding = ProductNewModeViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }
      fun getCorrectPriceString(price: Long): String? {
          // Integer division drops the last digit before PriceUtils formats the value; for
          // example, 125009 becomes 12500.
          return PriceUtils.priceDivider(price / PRICE_DIVIDER)
      }

      fun setProduct(productEntity: RealStoryUiModel.Story.ProductEntity , onClickListener:()-> Unit ,onRemoveListener : ((productId : Long) -> Unit)  ){

        binding.productNameTextView.text = productEntity.title
        binding.priceTextView.text = getCorrectPriceString(productEntity.price)
          val productImageView = binding.productImageView
          Coil.imageLoader(productImageView.context).enqueue(
              ImageRequest.Builder(productImageView.context).data(productEntity.productImage)
                  .target(productImageView).build()
          )
          binding.parentCardView.setOnClickListener {
              onClickListener()
          }
          binding.removeIcon.setOnClickListener {
              onRemoveListener(productEntity.id)

          }
      }

}
