/*
 * Shows a filter row for cities: it inflates a shared filter-item layout, sets a fixed title, and
 * passes taps on the row to the listener's onCityClicked. The chosen provinces appear as one
 * comma-joined line below the title, and that line is hidden again by setDefaultCities. hasCity
 * reads its answer from the displayed text, so the view's selection state lives only in that text
 * view.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.city

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.databinding.FilterItemDefaultViewBinding
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.callback.FilterItemListener

class CityFilterView  @JvmOverloads constructor(context: Context, attrs: AttributeSet ?= null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    var binding : FilterItemDefaultViewBinding
    private var listener : FilterItemListener ?= null
    init {
        binding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.filter_item_default_view,this,true)
        binding.filterItemDefaultParentLinear.setOnClickListener {
            listener?.onCityClicked()
        }
        binding.filterItemDefaultTitleTextview.setText(resources.getString(R.string.filter_search_city))
        setDefaultCities()
    }

    /**
     * True only after setCities has displayed at least one title; setDefaultCities, which also
     * runs at construction, makes it false again.
     */
    fun hasCity() : Boolean = binding.filterItemDefaultFiltersTextview.text != ""
    fun setCities(provinces: ArrayList<Province>) {
        var cities = ""
        // Provinces with a null title are skipped, so titles A, null, B give "A، B".
        for (i in 0 until provinces.size) {
            if (provinces[i].title != null) {
                if (cities.isEmpty()) {
                    cities = provinces[i].title.toString()
                } else {
                    // Titles are joined with an Arabic comma
                    cities += "\u060c ${ provinces[i].title}"
                }
            }
        }
        // An empty list, or one with only null titles, leaves the previous text and visibility
        // unchanged.
        if(cities.isNotEmpty()){
            binding.filterItemDefaultFiltersTextview.setText(cities)
            binding.filterItemDefaultFiltersTextview.visible()
        }

    }

    fun setDefaultCities(){
        binding.filterItemDefaultFiltersTextview.setText("")
        binding.filterItemDefaultFiltersTextview.gone()
    }

    fun setListener(filterItemListener: FilterItemListener) {
        this.listener = filterItemListener
    }
}
