/*
 * Epoxy view for one product variant row. Epoxy sets uiModel and the click callback, then calls
 * bindView once all props are set. bindView dims the row when stock is zero; otherwise it shows
 * the row at full opacity with a selected or unselected background. It then shows the first
 * variation property as text and, for colour types, a colour swatch. A click passes the variant to
 * the listener only when it is in stock; out-of-stock rows show a short toast instead.
 */
package com.bratera.app.feature.basket.presentation.variation_selection.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bratera.app.feature.basket.R
import com.bratera.app.feature.basket.databinding.RowVariationBinding
import com.bratera.app.feature.basket.presentation.variation_selection.model.ProductStateUIModel
import com.bratera.app.feature.basket.presentation.variation_selection.model.ProductStateUIModel.Variant.VariationProperty.Property.Type
import com.bratera.app.feature.basket.utils.setVariationColor
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT, saveViewState = true)
class VariationRowView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : LinearLayout(context, attributeSet) {
    /**
     * lateinit, so bindView and the click handler depend on Epoxy setting it before they run.
     */
    @ModelProp
    lateinit var uiModel: ProductStateUIModel.Variant

    private val binding =
        RowVariationBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only the first property is shown. An empty list or a null property type returns without
     * touching the views.
     */
    private fun setProperties(props: List<ProductStateUIModel.Variant.VariationProperty>) {
        if (props.isNotEmpty()) {
            val property = props[0]
            val type = property.property?.type ?: return
            // A missing value title shows as empty text.
            binding.txtValue.text = property.value?.title ?: ""
            when (type) {
                Type.TEXT -> {
                    binding.imgColor.gone()
                }

                Type.COLOR -> {
                    binding.imgColor.visible()
                    binding.imgColor.setVariationColor(property.value?.value ?: "")
                }

                else -> {
                    //NO - OP
                }
            }
        }
    }

    @AfterPropsSet
    fun bindView() {
        // Any non-zero stock counts as available. For example, stock 3 gives alpha 1 and the 700
        // text colour, while stock 0 gives alpha 0.4 and the 300 colour.
        if (uiModel.stock != 0) {
            binding.root.alpha = 1F
            binding.imgColor.alpha = 1F
            binding.txtValue.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    com.bratera.app.common.features.R.color.blackGrayWhite700
                )
            )
            if (uiModel.isSelected) {
                binding.root.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.background_selected_variation_row,
                    null
                )
            } else {
                binding.root.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.background_not_selected_variation_row,
                    null
                )
            }
        } else {
            // This branch sets no background, so the row keeps whatever background it already has.
            binding.root.alpha = 0.4F
            binding.imgColor.alpha = 0.4F
            binding.txtValue.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    com.bratera.app.common.features.R.color.blackGrayWhite300
                )
            )
        }
        // Null properties skip setProperties, leaving text and swatch unchanged.
        uiModel.properties?.let(::setProperties)
    }

    @CallbackProp
    fun rowListener(listener: ((ProductStateUIModel.Variant) -> Unit)?) {
        // A null listener clears the click handler, so the view does not keep an earlier callback.
        if (listener == null) {
            binding.root.setOnClickListener(null)
        } else {
            binding.root.setOnClickListener {
                // Stock is read when the click happens, from the uiModel set at that time.
                if (uiModel.stock != 0)
                    listener(uiModel)
                else {
                    Toast.makeText(
                        binding.root.context,
                        binding.root.context.getString(R.string.unavailable),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
