/*
 * Shows the related-tags row of the product filter, using the same item layout as the rating row.
 * It has a fixed title, forwards taps to the FilterItemListener as onTagClicked, and has a
 * secondary text listing the selected tag titles. An empty secondary text means no tags are
 * selected; hasTag checks for that state and hideFiltersNameTextView restores it.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.FilterItemDefaultViewBinding
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.callback.FilterItemListener
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.model.Tag

class TagFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var listener: FilterItemListener? = null
    var binding: FilterItemDefaultViewBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.filter_item_default_view, this, true
        )

        binding.filterItemDefaultParentLinear.setOnClickListener {
            // A null listener makes taps do nothing.
            listener?.onTagClicked()
        }

        binding.filterItemDefaultTitleTextview.text = resources.getString(R.string.filter_search_related)

        // Starts empty, so hasTag is false until setTags writes titles.
        hideFiltersNameTextView()
    }


    fun hasTag():Boolean{
        return binding.filterItemDefaultFiltersTextview.text!=""
    }

    fun hideFiltersNameTextView() {
        binding.filterItemDefaultFiltersTextview.text = ""
        binding.filterItemDefaultFiltersTextview.gone()
    }

    fun setListener(listener: FilterItemListener) {
        this.listener = listener
    }

    /**
     * Joins the titles with a comma-and-space separator, adding the separator only once text has
     * accumulated. For example, titles A and B give "A، B", while an empty first title followed by
     * B gives just "B".
     */
    fun setTags(tags: ArrayList<Tag>) {
        var tag = ""
        for (i in 0 until tags.size) {
            tag = if (tag.isEmpty()) {
                tags[i].title.toString()
            } else {
                "$tag، ${tags[i].title}"
            }
        }
        // An empty result leaves the previous text and visibility untouched. Clearing an earlier
        // selection takes a call to hideFiltersNameTextView.
        if (tag.isNotEmpty()) {
            binding.filterItemDefaultFiltersTextview.text = tag
            binding.filterItemDefaultFiltersTextview.visible()
        }
    }
}
