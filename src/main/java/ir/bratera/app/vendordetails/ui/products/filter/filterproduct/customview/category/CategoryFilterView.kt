/*
 * A LinearLayout that inflates the default filter-item layout into itself, with the category
 * string as its title and the chosen category's title in a second text view. Clicks on the parent
 * layout are forwarded to onCategoryClicked, but only once setListener has supplied a listener.
 * The second text view doubles as the view's state: setCategory fills and shows it,
 * setWholeCategories empties and hides it, and hasCategory reads it back.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.category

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
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.callback.FilterItemListener

class CategoryFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    lateinit var binding: FilterItemDefaultViewBinding
    private var listener: FilterItemListener? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.filter_item_default_view, this, true
        )
        binding.filterItemDefaultParentLinear.setOnClickListener {
            listener?.onCategoryClicked()
        }
        binding.filterItemDefaultTitleTextview.text = resources.getString(R.string.category)
        setWholeCategories()
    }

    fun hasCategory(): Boolean {
        // A category whose title is empty also reads as no category here.
        return binding.filterItemDefaultFiltersTextview.text != ""
    }

    fun setCategory(category: Category) {
        binding.filterItemDefaultFiltersTextview.text = category.title
        binding.filterItemDefaultFiltersTextview.visible()
    }

    fun setListener(listener: FilterItemListener) {
        this.listener = listener
    }

    fun setWholeCategories() {
        binding.filterItemDefaultFiltersTextview.text = ""
        binding.filterItemDefaultFiltersTextview.gone()
    }
}
