package com.bratera.app.uikit.extra.variation

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.graphics.toArgb
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.feature.basket.presentation.variation_selection.model.VariationUIModel
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.theme.BrateraColor
import com.bratera.app.uikit.databinding.ProductVariationPropertyRowBinding
import com.bratera.app.uikit.databinding.ProductVariationValueRowBinding
import com.bratera.app.uikit.databinding.ProductVariationViewBinding
import com.bratera.app.uikit.extension.dpToPixel
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible

private typealias Property = VariationUIModel.PropertyValue.Property
private typealias Value = VariationUIModel.PropertyValue.Value

/**
 * The product page's variation picker: one row per property, each with its values. Picking one
 * value of every property reports the variant that has exactly those values; anything less, or a
 * combination no variant has, reports that no variant is selected. A value whose first variant
 * is out of stock can't be picked.
 */
class ProductVariationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ProductVariationViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val propertyAdapter = PropertyAdapter()

    private var variants: List<VariationUIModel> = emptyList()
    private var properties: List<Pair<Property, List<Value>>> = emptyList()
    private var selectedValues: List<VariationUIModel.PropertyValue> = emptyList()
    private var listener: ProductVariationViewListener? = null

    init {
        binding.recyclerProperties.layoutManager = LinearLayoutManager(context)
        binding.recyclerProperties.adapter = propertyAdapter
        // The overlay only covers the picker to block it, so it takes the touches.
        binding.overlay.isClickable = true
        binding.overlay.gone()
        binding.txtHint.gone()
    }

    fun bindData(
        variants: List<VariationUIModel>,
        listener: ProductVariationViewListener,
        initialVariant: VariationUIModel?,
    ) {
        this.variants = variants
        this.listener = listener
        properties = buildProperties(variants)
        selectedValues = initialVariant?.properties ?: emptyList()
        binding.variationLoading.gone()
        binding.recyclerProperties.visible()
        propertyAdapter.notifyDataSetChanged()
    }

    fun showHideHintView(show: Boolean) {
        if (show) binding.txtHint.visible() else binding.txtHint.gone()
    }

    fun showHideOverlayView(show: Boolean) {
        if (show) binding.overlay.visible() else binding.overlay.gone()
    }

    /**
     * Property -> its distinct values by id, properties in first-seen order, values by title.
     */
    private fun buildProperties(variants: List<VariationUIModel>): List<Pair<Property, List<Value>>> {
        val map = linkedMapOf<Property, MutableList<Value>>()
        variants.forEach { variant ->
            variant.properties.forEach { propertyValue ->
                val values = map.getOrPut(propertyValue.property) { mutableListOf() }
                val index = values.indexOfFirst { it.id == propertyValue.value.id }
                if (index == -1) {
                    values.add(propertyValue.value.copy(isSelected = false, isExist = variant.stock > 0))
                } else if (variant.stock > 0) {
                    values[index] = values[index].copy(isExist = true)
                }
            }
        }
        return map.map { (property, values) -> property to values.sortedBy { it.title } }
    }

    private fun isSelected(property: Property, value: Value) =
        selectedValues.any { it.property.id == property.id && it.value.id == value.id }

    private fun onValueClicked(property: Property, value: Value) {
        selectedValues = selectedValues.filterNot { it.property.id == property.id } +
            VariationUIModel.PropertyValue(property, value)
        propertyAdapter.notifyDataSetChanged()

        val found = if (selectedValues.size == properties.size) {
            variants.find { variant ->
                variant.properties.all { propertyValue ->
                    selectedValues.any {
                        it.property.id == propertyValue.property.id && it.value.id == propertyValue.value.id
                    }
                }
            }
        } else null
        if (found != null) listener?.onVariantSelected(found) else listener?.noVariantSelected()
    }

    private inner class PropertyAdapter : RecyclerView.Adapter<PropertyHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PropertyHolder(
            ProductVariationPropertyRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun getItemCount() = properties.size

        // Epoxy's recycler views of one screen share their view pool: each row kind keeps its own view type.
        override fun getItemViewType(position: Int) = R.layout.product_variation_property_row

        override fun onBindViewHolder(holder: PropertyHolder, position: Int) {
            val (property, values) = properties[position]
            holder.row.txtPropertyTitle.text = property.title
            holder.row.recyclerVariationValue.adapter = ValueAdapter(property, values)
        }
    }

    private inner class PropertyHolder(val row: ProductVariationPropertyRowBinding) :
        RecyclerView.ViewHolder(row.root) {
        init {
            row.recyclerVariationValue.layoutManager =
                LinearLayoutManager(row.root.context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    private inner class ValueAdapter(
        private val property: Property,
        private val values: List<Value>,
    ) : RecyclerView.Adapter<ValueHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ValueHolder(
            ProductVariationValueRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun getItemCount() = values.size

        override fun getItemViewType(position: Int) = R.layout.product_variation_value_row

        override fun onBindViewHolder(holder: ValueHolder, position: Int) {
            val value = values[position]
            val selected = isSelected(property, value)
            holder.row.txtValue.apply {
                text = value.title
                isEnabled = value.isExist
                setPadding(dpToPixel(12), dpToPixel(6), dpToPixel(12), dpToPixel(6))
                setTextColor(
                    when {
                        !value.isExist -> BrateraColor.gray_300
                        selected -> BrateraColor.primary
                        else -> BrateraColor.gray_700
                    }.toArgb()
                )
                background = GradientDrawable().apply {
                    cornerRadius = dpToPixel(8).toFloat()
                    setStroke(dpToPixel(1), (if (selected) BrateraColor.primary else BrateraColor.gray_200).toArgb())
                }
                setOnClickListener { if (value.isExist) onValueClicked(property, value) }
            }
        }
    }

    private class ValueHolder(val row: ProductVariationValueRowBinding) : RecyclerView.ViewHolder(row.root)
}
