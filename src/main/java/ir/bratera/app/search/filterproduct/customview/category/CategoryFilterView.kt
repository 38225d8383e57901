/*
 * A filter row that shows the chosen category's title under a fixed "category" heading, or hides
 * that line when no category is chosen. init inflates the shared default filter layout first, then
 * wires the tap and clears the selection. setCategory and setWholeCategories switch between the
 * two states. hasCategory reads the state back from the displayed text.
 */
package ir.bratera.app.search.filterproduct.customview.category

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.databinding.FilterItemDefaultViewBinding
import ir.bratera.app.search.filterproduct.callback.FilterItemListener

class CategoryFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: FilterItemDefaultViewBinding
    private var listener: FilterItemListener? = null

    /**
     * The binding must be inflated before initializeCategoryFilterView touches it, or the lateinit
     * access throws.
     */
    init {
        initializeBinding(context)
        initializeCategoryFilterView()
    }

    private fun initializeCategoryFilterView() {
        // The listener stays null until setListener is called, so taps before then do nothing.
        binding.filterItemDefaultParentLinear.setOnClickListener { listener?.onCategoryClicked() }
        binding.filterItemDefaultTitleTextview.text = resources.getString(R.string.category)
        setWholeCategories()
    }

    private fun initializeBinding(context: Context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.filter_item_default_view, this, true)
    }
    
    fun setListener(listener: FilterItemListener) {
        this.listener = listener
    }

    fun setCategory(category: Category) {
        binding.filterItemDefaultFiltersTextview.text = category.title
        binding.filterItemDefaultFiltersTextview.visible()
    }

    fun setWholeCategories() {
        binding.filterItemDefaultFiltersTextview.text = ""
        binding.filterItemDefaultFiltersTextview.gone()
    }

    /**
     * setWholeCategories empties the text, so this returns false after it. A Category with an
     * empty title also reads as no category.
     */
    fun hasCategory(): Boolean {
        return binding.filterItemDefaultFiltersTextview.text != ""
    }

}
