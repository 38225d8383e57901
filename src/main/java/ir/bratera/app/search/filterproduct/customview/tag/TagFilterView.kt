/*
 * A filter row that shows a fixed title and, beneath it, a comma-joined summary of the chosen
 * tags, and forwards row taps to a FilterItemListener. The summary text also serves as state:
 * setTags fills and shows it, hideFiltersNameTextView empties and hides it, and hasTag reads it
 * back. The listener stays null until setListener is called, so taps before then do nothing.
 */
package ir.bratera.app.search.filterproduct.customview.tag

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.FilterItemDefaultViewBinding
import ir.bratera.app.search.filterproduct.callback.FilterItemListener
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.model.Tag

class TagFilterView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var binding: FilterItemDefaultViewBinding
    private var listener: FilterItemListener? = null

    init {
        // The layout is attached to this LinearLayout (attachToRoot true), so the inflated layout
        // becomes its child.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.filter_item_default_view,
                this,
                true
        )

        binding.filterItemDefaultParentLinear.setOnClickListener {
            listener?.onTagClicked()
        }
        binding.filterItemDefaultTitleTextview.text = resources.getString(R.string.filter_search_related)
        // The row starts with no summary, so hasTag is false until setTags sets a non-empty name.
        hideFiltersNameTextView()
    }

    fun hasTag(): Boolean {
        return binding.filterItemDefaultFiltersTextview.text != ""
    }

    fun hideFiltersNameTextView() {
        binding.filterItemDefaultFiltersTextview.text = ""
        binding.filterItemDefaultFiltersTextview.gone()
    }

    fun setListener(listener: FilterItemListener) {
        this.listener = listener
    }

    fun setTags(tags: java.util.ArrayList<Tag>) {
        var namedTags = ""
        tags.forEach {
            // Titles are joined with an Arabic comma and a space, so titles A, B and C give "A، B،
            // C".
            namedTags = if (namedTags.isEmpty()) {
                it.title.toString()
            } else {
                "$namedTags، ${it.title}"
            }

        }
        // An empty list leaves the previous text and visibility as they were and does not hide the
        // summary.
        if (namedTags.isNotEmpty()) {
            binding.filterItemDefaultFiltersTextview.text = namedTags
            binding.filterItemDefaultFiltersTextview.visible()
        }
    }
}
