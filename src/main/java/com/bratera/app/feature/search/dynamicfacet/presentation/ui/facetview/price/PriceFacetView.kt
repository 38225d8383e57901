/*
 * Shows a price facet as a range slider and writes the chosen bounds back into the facet model.
 * show stores the facet, pushes its range into the slider with setPrice, then registers this view
 * for slider changes and for the per-bound reset buttons. Slider moves arrive in
 * onSeekBarValueChanged, which rounds each bound and stores null for a bound left at the edge of
 * the range. reset and the reset buttons set bounds to null and call setPrice again so the slider
 * shows the full edge.
 */
package com.bratera.app.feature.search.dynamicfacet.presentation.ui.facetview.price

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ir.bratera.app.common.utils.other.PriceUtils
import com.bratera.app.feature.search.databinding.FragmentDynamicFacetsPriceBinding
import com.bratera.app.feature.search.dynamicfacet.domain.model.DynamicFacetItem

class PriceFacetView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyle), PriceFilterView.Listener {

    private val binding =
        FragmentDynamicFacetsPriceBinding.inflate(LayoutInflater.from(context), this, true)

    private var dynamicFacetItem: DynamicFacetItem.Price? = null
    private var onChangeFacetListener: (() -> Unit)? = null

    private fun getNumRound(number: Int): Int {
        // If PriceUtils.priceDivider returns "1,234,567", round gives "1,234,000", and removing
        // the commas yields 1234000. The call must not return null.
        return round(PriceUtils.priceDivider((number))!!).replace(",", "").toInt()
    }

    // Replaces the last comma-separated group with ",000"
    private fun round(string: String): String {
        var newString: String
        if (string.lastIndexOf(",") != -1) {
            newString = string.substring(0, (string.lastIndexOf(",")))
            newString += ",000"
        } else
            newString = string
        return newString

    }

    internal fun setPrice() {

        dynamicFacetItem?.let { dynamicFacetItem ->
            with(binding) {
                // An unset selected bound falls back to the range edge, so the slider starts at
                // the full range.
                fragmentFilterPriceView.setPrice(
                    dynamicFacetItem.min.toFloat(),
                    dynamicFacetItem.max.toFloat(),
                    dynamicFacetItem.selectedMin?.toFloat() ?: dynamicFacetItem.min.toFloat(),
                    dynamicFacetItem.selectedMax?.toFloat() ?: dynamicFacetItem.max.toFloat(),
                )
            }
        }
    }

    override fun onSeekBarValueChanged(
        minValue: Number, maxValue: Number, minPrice: Float, maxPrice: Float,
    ) {
        dynamicFacetItem?.let {
            // Each bound is rounded first, and the rounded value is what the edge check below
            // compares. For example, a minimum of 0 has no comma, stays 0, matches a minPrice of 0
            // and is stored as null.
            it.selectedMin = getNumRound(minValue.toInt()).toLong()
            it.selectedMax = getNumRound(maxValue.toInt()).toLong()
            // A bound equal to the full range counts as unselected
            if (it.selectedMin!!.toInt() == minPrice.toInt()) {
                it.selectedMin = null
            }
            if (it.selectedMax!!.toInt() == maxPrice.toInt()) {
                it.selectedMax = null
            }
        }
    }

    fun reset() {
        dynamicFacetItem?.let { dynamicFacetItem ->
            dynamicFacetItem.selectedMin = null
            dynamicFacetItem.selectedMax = null
            setPrice()
        }
    }

    fun show(
        dynamicFacetItem: DynamicFacetItem.Price,
        onChangeFacetListener: (() -> Unit)?,
    ) {
        this.onChangeFacetListener = onChangeFacetListener
        this.dynamicFacetItem = dynamicFacetItem

        setPrice()
        // The listener is attached after the first setPrice, so this view is not yet registered
        // while the initial values are pushed.
        binding.fragmentFilterPriceView.setListener(this@PriceFacetView)
        binding.fragmentFilterPriceView.hideTitle()
        binding.fragmentFilterPriceView.setResetMinClickListener {
            dynamicFacetItem.selectedMin = null
            setPrice()
        }
        binding.fragmentFilterPriceView.setResetMaxClickListener {
            dynamicFacetItem.selectedMax = null
            setPrice()
        }
    }
}
