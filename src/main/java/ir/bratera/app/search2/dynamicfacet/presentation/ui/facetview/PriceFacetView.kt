/*
 * Binds a price range slider to one Price facet item. show stores the item and change callback,
 * fills the slider from the item's bounds and selection, and registers this view as the slider's
 * listener. Slider moves write rounded values back into the item, then notify the callback, while
 * reset and the per-side reset buttons clear the selection and redraw. Before show runs, setPrice,
 * reset and slider callbacks do nothing.
 */
package ir.bratera.app.search2.dynamicfacet.presentation.ui.facetview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.databinding.FragmentDynamicFacetPriceBinding
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.price.PriceFilterView
import ir.bratera.app.search2.dynamicfacet.domain.model.DynamicFacetItem

class PriceFacetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) , PriceFilterView.Listener {

    private val binding = FragmentDynamicFacetPriceBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Rounds down to thousands. If priceDivider gives "1,234,567", round makes "1,234,000" and
     * this returns 1234000; a value with no separator comes back unchanged.
     */
    private fun getNumRound(number: Int): Int {
        var numString = PriceUtils.priceDivider(number)
        numString = round(numString)
        return Integer.parseInt(numString.replace(",", ""))
    }

    // Replaces the last comma-separated group with zeros, rounding down to the thousands
    private fun round(dividedPrice: String): String {
        var result = dividedPrice
        if (dividedPrice.lastIndexOf(",") != -1) {
            result = dividedPrice.substring(0, dividedPrice.lastIndexOf(","))
            result += ",000"
        }
        return result
    }

    private var dynamicFacetItem: DynamicFacetItem.Price? = null
    private var  onChangeFacetListener : (() -> Unit)? = null
    internal fun setPrice(){
        val item = dynamicFacetItem ?: return
        // Unselected sides fall back to the facet bounds, so the thumbs sit at min and max.
        binding.fragmentFilterPriceView.setPrice(
            item.min.toFloat(),
            item.max.toFloat(),
            item.selectedMin?.toFloat() ?: item.min.toFloat(),
            item.selectedMax?.toFloat() ?: item.max.toFloat()
        )
    }
    override fun onSeekBarValueChanged(
        minValue: Number,
        maxValue: Number,
        minPrice: Float,
        maxPrice: Float
    ) {
        val item = dynamicFacetItem ?: return
        item.selectedMin = getNumRound(minValue.toInt()).toLong()
        item.selectedMax = getNumRound(maxValue.toInt()).toLong()
        // A side that lands on the slider's bound is stored as null, meaning no filter; with
        // minPrice 5000 and a rounded min of 5000, selectedMin becomes null.
        if (item.selectedMin!!.toInt() == minPrice.toInt()) {
            item.selectedMin = null
        }
        if (item.selectedMax!!.toInt() == maxPrice.toInt()) {
            item.selectedMax = null
        }
        onChangeFacetListener?.invoke()
    }

    fun reset(){
        val item = dynamicFacetItem ?: return
        item.selectedMin = null
        item.selectedMax = null
        setPrice()
    }

    fun show(dynamicFacetItem: DynamicFacetItem.Price,onChangeFacetListener : (() -> Unit)?){
        this.onChangeFacetListener= onChangeFacetListener
        this.dynamicFacetItem = dynamicFacetItem
        binding.run{
            setPrice()
            fragmentFilterPriceView.setListener(this@PriceFacetView)
            fragmentFilterPriceView.hideTitle()
            fragmentFilterPriceView.setResetMinClickListener {
                // Each reset button clears only its own side and redraws, without calling
                // onChangeFacetListener.
                dynamicFacetItem.selectedMin = null
                setPrice()
            }
            fragmentFilterPriceView.setResetMaxClickListener {
                dynamicFacetItem.selectedMax = null
                setPrice()
            }
        }
    }



}
