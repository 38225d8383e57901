/*
 * A clickable filter row that summarises the chosen price range and passes taps to
 * FilterItemListener.onPriceClicked. setNumberText fills and shows the summary, setDefault clears
 * and hides it, and hasPrice reports whether a summary is set. init calls setDefault, so the row
 * starts with the summary empty and hidden.
 */
package ir.bratera.app.search.filterproduct.customview.price

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.databinding.FilterItemDefaultViewBinding
import ir.bratera.app.search.filterproduct.callback.FilterItemListener

class PriceFilterView2 @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr){

    private var listener: FilterItemListener? = null
     var binding: FilterItemDefaultViewBinding

    init {
        binding = FilterItemDefaultViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.filterItemDefaultParentLinear.setOnClickListener {
            if (listener != null){
                listener!!.onPriceClicked()
            }
        }
        binding.filterItemDefaultTitleTextview.text = resources.getString(R.string.filter_search_price)
        setDefault()
    }

    private fun getNumRound(number: Int) = PriceUtils.priceDivider(number).round()

    // Replaces the last comma-separated group with zeros
    private fun String.round(): String{
        return if(this.lastIndexOf(",") != -1){
            this.substring(0, this.lastIndexOf(",")) + ",000"
        }else{
            this
        }
    }

    fun hasPrice(): Boolean{
        // True only between a setNumberText call and the next setDefault, since setNumberText
        // always writes non-empty text.
        return binding.filterItemDefaultFiltersTextview.text != ""
    }

    fun setDefault(){
        binding.filterItemDefaultFiltersTextview.text = ""
        binding.filterItemDefaultFiltersTextview.gone()
    }

    fun setListener(listener: FilterItemListener){
        this.listener = listener
    }

    fun setNumberText(minPrice: Float, maxPrice: Float){
        // Prices are truncated to Int and divided by 10 with integer division before the comma
        // rounding, so 12,345,678f becomes 1234567 before formatting.
        val min = getNumRound(minPrice.toInt() / 10)
        val max = getNumRound(maxPrice.toInt() / 10)
        binding.filterItemDefaultFiltersTextview.text = "$min تا $max تومان"
        binding.filterItemDefaultFiltersTextview.visible()
    }
}
