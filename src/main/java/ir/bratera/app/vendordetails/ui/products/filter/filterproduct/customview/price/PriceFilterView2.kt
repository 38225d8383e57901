/*
 * A filter row for price shows a fixed title, calls FilterItemListener.onPriceClicked when tapped,
 * and shows the chosen range as text once setNumberText is called. setDefault clears and hides
 * that text, and hasPrice reports whether any range text is currently set.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.price

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.databinding.FilterItemDefaultViewBinding
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.callback.FilterItemListener

class PriceFilterView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var binding: FilterItemDefaultViewBinding =
        FilterItemDefaultViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: FilterItemListener? = null

    init {
        binding.filterItemDefaultParentLinear.setOnClickListener {
            listener?.onPriceClicked()
        }
        binding.filterItemDefaultTitleTextview.text = resources.getString(R.string.filter_search_price)

        setDefault()
    }

    /**
     * The number is formatted by PriceUtils.priceDivider and then cut to whole thousands, the same
     * way as in PriceFilterView.
     */
    private fun getNumRound(number: Int): String {
        return round(PriceUtils.priceDivider(number))
    }

    private fun round(price: String): String {
        return if (price.lastIndexOf(",") != -1) {
            price.substring(0, price.lastIndexOf(",")) + ",000"
        } else {
            price
        }
    }

    fun hasPrice(): Boolean {
        // This is true only after setNumberText has written text, and setDefault makes it false
        // again.
        return binding.filterItemDefaultFiltersTextview.text != ""
    }

    fun setDefault() {
        binding.filterItemDefaultFiltersTextview.text = ""
        binding.filterItemDefaultFiltersTextview.gone()
    }

    fun setListener(listener: FilterItemListener) {
        this.listener = listener
    }

    fun setNumberText(minPrice: Float, maxPrice: Float) {
        // Both prices are truncated to Int and divided by 10 before formatting, so 12345670
        // becomes 1234567, and round then replaces its last group with ",000".
        binding.filterItemDefaultFiltersTextview.text =
            "${getNumRound(minPrice.toInt() / 10)} تا ${getNumRound(maxPrice.toInt() / 10)} تومان"
        binding.filterItemDefaultFiltersTextview.visible()
    }
}
