/*
 * Renders one category row with a radio icon, a title, a count, an expand arrow and a nested list
 * for its children. A click toggles expansion, reports the row's category through the listener and
 * then checks the row. Nested rows reuse CategoryAdapter, whose callback forwards to this row's
 * listener, so a selection at any depth reaches the top-level callback. setCategory resets
 * expansion and rebuilds the child adapter on every bind.
 */
package ir.bratera.app.search2.dynamicfacet.presentation.ui.facetview.category

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import ir.bratera.app.R
import com.bratera.app.uikit.extension.invisible
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.DynamicFacetItemCategoryBinding
import ir.bratera.app.search2.dynamicfacet.domain.model.DynamicFacetItem

class CategoryViewHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var level: Int = 0
    private var isExpanded: Boolean = false
    private val binding: DynamicFacetItemCategoryBinding =
        DynamicFacetItemCategoryBinding.inflate(LayoutInflater.from(context), this, true)
    private var category: DynamicFacetItem.Categories.Category? = null

    private var onCategoryChange: ((
        categoryView: CategoryViewHolder,
        category: DynamicFacetItem.Categories.Category
    ) -> Unit)? = null

    init {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // No category is bound yet, so only the icon is set to unchecked.
        setChecked(false)
        binding.recyclerSubCategory.verticalLinearLayoutManager(context)
        binding.layoutParent.setOnClickListener {
            isExpanded = !isExpanded
            category?.let {
                onCategoryChange?.invoke(this, it)
            }
            binding.recyclerSubCategory.visibility =
                if (isExpanded) VISIBLE else GONE
            binding.imageExpand.setImageResource(
                if (isExpanded) R.drawable.ic_keyboard_arrow_up
                else R.drawable.ic_keyboard_arrow_down
            )
            // This runs after the listener because the facet view's callback clears isSelected
            // across the whole tree; checking the row first would let that callback wipe this
            // row's flag.
            setChecked(true)
        }
    }

    fun setChecked(isChecked: Boolean) {
        // Keeps the model flag and the icon in step; setCategory reads this flag back to restore
        // the icon on rebind.
        category?.isSelected = isChecked
        binding.imgSelect.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (isChecked) R.drawable.ic_checked_radio
                else R.drawable.ic_unchecked_radio
            )
        )
    }

    fun setListener(
        onCategoryChange: (
            categoryView: CategoryViewHolder,
            category: DynamicFacetItem.Categories.Category
        ) -> Unit
    ) {
        // The field is read only when a click happens, so setting it after setCategory, as the
        // adapter does, still reaches the nested rows.
        this.onCategoryChange = onCategoryChange
    }

    fun setCategory(category: DynamicFacetItem.Categories.Category) {
        this.category = category
        setChecked(category.isSelected)
        binding.textTitle.text = category.title

        // Only a positive count is shown in textcount.
        if (category.count > 0)
            binding.textcount.text = category.count.toString()
        else
            binding.textcount.text = ""

        // Each bind starts collapsed, so a recycled row does not keep the expanded state of the
        // category it showed before.
        isExpanded = false
        binding.recyclerSubCategory.visibility = GONE
        binding.imageExpand.setImageResource(R.drawable.ic_keyboard_arrow_down)
        category.children.let {
            if (it.isNullOrEmpty()) {
                binding.imageExpand.invisible()
                binding.recyclerSubCategory.adapter = null
            } else {
                binding.imageExpand.visible()
                binding.recyclerSubCategory.apply {
                    // Sub-category selections are passed up to this view's listener
                    adapter = CategoryAdapter { view, cat ->
                        onCategoryChange?.invoke(view, cat)
                    }.also { categoryAdapter ->
                        if (it.isNotEmpty())
                            categoryAdapter.addItems(it)
                    }
                }
            }
        }
    }
}
