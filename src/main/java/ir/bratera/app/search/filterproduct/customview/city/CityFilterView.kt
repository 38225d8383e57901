/*
 * A filter row that lists the chosen provinces' titles under a fixed city heading, or hides that
 * line when none are chosen. It inflates the same default filter layout as the category row and
 * reports taps through onCityClicked. setCities fills the text, setDefaultCities clears it, and
 * hasCity reads the state back from the displayed text.
 */
package ir.bratera.app.search.filterproduct.customview.city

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
import ir.bratera.app.search.filterproduct.callback.FilterItemListener
import java.util.ArrayList

class CityFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: FilterItemDefaultViewBinding
    private var listener: FilterItemListener? = null

    init {
        initializeBinding(context)
        initializeCityFilterView()
    }

    private fun initializeCityFilterView() {
        binding.filterItemDefaultParentLinear.setOnClickListener { listener?.onCityClicked() }
        binding.filterItemDefaultTitleTextview.text = resources.getString(R.string.filter_search_city)
        setDefaultCities()
    }

    private fun initializeBinding(context: Context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.filter_item_default_view, this, true)
    }

    fun setCities(provinces: ArrayList<Province>) {
        var txt = ""
        // Provinces with a null title are skipped. The rest are joined with an Arabic comma and a
        // space, so titles A, null, B give "A، B".
        for (i in provinces.indices) {
            if (provinces[i].title != null) {
                if (txt.isEmpty()) {
                    txt = provinces[i].title.toString()
                } else {
                    txt += "، " + provinces[i].title
                }
            }
        }
        // When no title was found, the view keeps what it showed before. Callers reset it with
        // setDefaultCities.
        if (txt.isNotEmpty() && txt.length > 0) {
            binding.filterItemDefaultFiltersTextview.text = txt
            binding.filterItemDefaultFiltersTextview.visible()
        }
    }
    fun setListener(listener: FilterItemListener) {
        this.listener = listener
    }

    fun setDefaultCities() {
        binding.filterItemDefaultFiltersTextview.text = ""
        binding.filterItemDefaultFiltersTextview.gone()
    }

    /**
     * This is false only while the text is empty, which is the state after setDefaultCities.
     */
    fun hasCity(): Boolean {
        return binding.filterItemDefaultFiltersTextview.text != ""
    }

}
