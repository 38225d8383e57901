/*
 * A row in a nested category tree that shows a title, a count, a radio icon and an expand arrow.
 * Its children appear in a RecyclerView whose adapter builds the next level with level + 1.
 * Tapping the row toggles expansion, marks the row checked and reports the category to the
 * listener. Changes in subcategories travel upward through each parent's listener. Call setLevel
 * before setCategory so that children receive the right depth.
 */
package ir.bratera.app.search.filterproduct.customview.category.view.viewHolder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import ir.bratera.app.R
import ir.bratera.app.common.extension.setMargin
import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.databinding.ViewExpandableCategoryBinding
import ir.bratera.app.search.filterproduct.customview.category.view.adapter.ExpandableCategoryAdapter

/**
 * An expandable category view customized for loading subcategories
 */
class ExpandableCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * level sets the indent, and isExpanded decides whether the sub-list and up arrow are shown.
     */
    private lateinit var binding: ViewExpandableCategoryBinding
    private var category: Category? = null
    private var level = 0
    private var isExpanded = false
    private var listener: Listener? = null

    init {
        binding = ViewExpandableCategoryBinding.inflate(LayoutInflater.from(context), this, true)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        binding.recyclerSubCategory.layoutManager = LinearLayoutManager(context)
        binding.layoutParent.setOnClickListener {
            // The listener is told before the arrow and list update, and it is called on both
            // expand and collapse.
            isExpanded = !isExpanded
            if (listener != null && category != null) {
                listener!!.onCategoryChanged(this, category!!)
            }
            if (isExpanded) {
                binding.imageExpand.setImageResource(R.drawable.ic_keyboard_arrow_up)
                binding.recyclerSubCategory.visibility = VISIBLE
            } else {
                binding.imageExpand.setImageResource(R.drawable.ic_keyboard_arrow_down)
                binding.recyclerSubCategory.visibility = GONE
            }
            // Every tap marks the row checked, even when it collapses.
            setChecked(true)
        }
        // Rows start unchecked.
        setChecked(false)
    }

    /**
     * update ui based on its level from the root category by changing the margin of the
     * expand icon
     */
    private fun updateViewsBasedOnLevel() {
        // The indent grows linearly with depth, for example level 2 gives 2 * 50 = 100 as the
        // third margin argument.
        val twelve = level * (PADDING_PER_LEVEL)
        binding.imageExpand.setMargin(0, 0, twelve, 0)
    }

    interface Listener {
        fun onCategoryChanged(expandableCategoryView: ExpandableCategoryView, category: Category)
    }

    fun setCategory(category: Category) {
        this.category = category
        binding.textTitle.text = category.title
        // Only positive counts are written. Otherwise the count text is left as it was.
        if (category.count > 0)
            binding.textcount.text = category.count.toString()
        // The children adapter gets level + 1, read at this moment, so a later setLevel does not
        // reach existing children.
        if (category.childes != null && !category.childes.isEmpty()) {
            binding.imageExpand.visibility = VISIBLE

            /**
             * when category has any children add an [ExpandableCategoryAdapter] to the
             * recycler view
             */
            binding.recyclerSubCategory.adapter =
                ExpandableCategoryAdapter(
                    category.childes,
                    level + 1,
                    object : Listener {
                        /**
                         * on changing a subcategory pass it on to this view's listener
                         */
                        override fun onCategoryChanged(
                            expandableCategoryView: ExpandableCategoryView,
                            category: Category
                        ) {
                            // listener is read when the event fires, so setListener may be called
                            // after setCategory and still receive subcategory events.
                            if (listener != null) {
                                listener!!.onCategoryChanged(expandableCategoryView, category)
                            }
                        }
                    })
        } else {
            // INVISIBLE keeps the arrow's space, so titles line up with rows that can expand.
            binding.imageExpand.visibility = INVISIBLE
        }
    }

    /**
     * imageChecked is hidden in both branches, so only the radio drawable shows the state.
     */
    fun setChecked(isChecked: Boolean) {
        if (isChecked) {
            binding.imageChecked.visibility = GONE
            binding.imgSelect.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_checked_radio))
        } else {
            binding.imageChecked.visibility = GONE
            binding.imgSelect.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_unchecked_radio))
        }
    }

    fun setLevel(level: Int) {
        this.level = level
        updateViewsBasedOnLevel()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    companion object {
        /**
         * This indent is multiplied by level in updateViewsBasedOnLevel.
         */
        const val PADDING_PER_LEVEL = 50
    }
}
