/*
 * A foldable row for one category in a filter tree shows the category's title and count, and when
 * the category has children it nests a list of further rows one level deeper. Tapping the row
 * flips its expanded state, tells the listener, swaps the arrow icon, shows or hides the child
 * list and marks the radio image as checked. Changes reported by nested rows are relayed up
 * through each parent's listener, so one listener on the top row hears taps anywhere below it.
 * setLevel should come before setCategory, because the child adapter is built with the level held
 * at that moment.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.category.view.viewHolder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import ir.bratera.app.R
import ir.bratera.app.common.extension.setMargin
import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.databinding.ViewExpandableCategoryBinding
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.category.view.adapter.ExpandableCategoryAdapter

class ExpandableCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface Listener {
        fun onCategoryChanged(expandableCategoryView: ExpandableCategoryView, category: Category)
    }

    companion object {
        /**
         * Indent step per nesting level, so level 2 gives 2 * 50 = 100.
         */
        const val PADDING_PER_LEVEL = 50
    }

    private var isExpanded = false
    private var category: Category? = null
    private var level = 0
    private lateinit var binding: ViewExpandableCategoryBinding

    private var listener: Listener? = null

    init {
        binding = ViewExpandableCategoryBinding.inflate(LayoutInflater.from(context), this, true)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.recyclerSubCategory.layoutManager = LinearLayoutManager(context)
        // The toggle, icon swap and checked state change on every tap, but the listener is called
        // only when both a listener and a category have been set.
        binding.layoutParent.setOnClickListener {
            isExpanded = !isExpanded
            listener?.let { listener ->
                category?.let { category ->
                    listener.onCategoryChanged(this, category)
                }
            }

            if (isExpanded) {
                binding.imageExpand.setImageResource(R.drawable.ic_keyboard_arrow_up)
                binding.recyclerSubCategory.visibility= View.VISIBLE
            } else {
                binding.imageExpand.setImageResource(R.drawable.ic_keyboard_arrow_down)
                binding.recyclerSubCategory.visibility= View.GONE
            }
            setChecked(true)
        }
        // Rows start unchecked until they are first tapped.
        setChecked(false)
    }

    private fun updateViewsBasedOnLevel() {
        // This value is passed as the third argument of setMargin on the expand icon, so level 0
        // adds nothing and each further level adds 50.
        val paddingStart = level * PADDING_PER_LEVEL
        binding.imageExpand.setMargin(0, 0, paddingStart, 0)
    }

    fun setCategory(category: Category) {
        this.category = category

        binding.textTitle.setText(category.title)
        // The count is written only when it is positive, so a zero or negative count leaves the
        // count text as it was.
        if (category.count > 0) {
            binding.textcount.setText(category.count.toString())
        }
        val childes = category.childes
        if (childes != null && childes.isNotEmpty()) {
            binding.imageExpand.visibility=View.VISIBLE
            // Children get level + 1 and a relay listener that reads this.listener at call time,
            // so a listener set after setCategory still receives nested changes.
            binding.recyclerSubCategory.adapter = ExpandableCategoryAdapter(childes, level + 1, object :Listener{
                override fun onCategoryChanged(
                    expandableCategoryView: ExpandableCategoryView,
                    category: Category
                ) {
                    listener?.onCategoryChanged(expandableCategoryView, category)
                }

            })
        }else binding.imageExpand.visibility= View.INVISIBLE
    }
    fun setChecked(isChecked: Boolean) {
        if (isChecked) {
            binding.imageChecked.visibility = View.GONE
            binding.imgSelect.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_checked_radio
                )
            )
        } else {
            binding.imageChecked.visibility = View.GONE
            binding.imgSelect.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_unchecked_radio
                )
            )
        }
    }

    // Method to set the level and adjust UI
    fun setLevel(level: Int) {
        // Only the margin is updated here, and an adapter already built by setCategory keeps the
        // child level it was given.
        this.level = level
        updateViewsBasedOnLevel()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }
}
