/*
 * Renders one category row with a radio icon, a title, a count, an expand arrow and a nested list
 * of children. On each bind the adapter calls setCategory and then setListener. A click toggles
 * expansion, reports the category through the listener and then checks this row. setChecked writes
 * both the radio icon and the bound category's isSelected flag, so the model and the view change
 * together.
 */
package com.bratera.app.feature.search.dynamicfacet.presentation.ui.facetview.category

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bratera.app.feature.search.R
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import com.bratera.app.feature.search.databinding.DynamicFacetsItemCategoryBinding
import com.bratera.app.feature.search.dynamicfacet.domain.model.DynamicFacetItem
import com.bratera.app.uikit.extension.invisible
import com.bratera.app.uikit.extension.visible

class CategoryViewHolder @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding =
        DynamicFacetsItemCategoryBinding.inflate(LayoutInflater.from(context), this, true)
    private var category: DynamicFacetItem.Categories.Category? = null
    private var onCategoryChange: ((CategoryViewHolder, DynamicFacetItem.Categories.Category) -> Unit)? =
        null
    private var isExpanded = false

    init {
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // No category is bound yet, so this only sets the unchecked icon.
        setChecked(false)
        binding.recyclerSubCategory.apply {
            verticalLinearLayoutManager(context)
        }

        // Toggles the sub-category list and selects this category.
        binding.layoutParent.setOnClickListener {
            isExpanded = !isExpanded
            category?.let {
                // This runs before setChecked(true) below because the callback clears every flag
                // and unchecks the previous row, which may be this one. Example: clicking a row
                // that is already picked collapses it, the callback unchecks it, and then the row
                // is checked again.
                onCategoryChange?.invoke(this, it)
            }
            binding.recyclerSubCategory.isVisible = isExpanded
            binding.imageExpand.setImageResource(
                if (isExpanded) R.drawable.ic_keyboard_arrow_up else R.drawable.ic_keyboard_arrow_down
            )
            setChecked(true)
        }
    }

    fun setCategory(category: DynamicFacetItem.Categories.Category) {
        this.category = category
        setChecked(category.isSelected)
        binding.textTitle.text = category.title
        // The count is shown only when it is positive.
        if (category.count > 0) {
            binding.textcount.text = category.count.toString()
        } else {
            binding.textcount.text = ""
        }
        // Rows are reused, so each bind starts collapsed whatever the previous category's state
        // was.
        isExpanded = false
        binding.recyclerSubCategory.isVisible = false
        binding.imageExpand.setImageResource(R.drawable.ic_keyboard_arrow_down)
        if (!category.children.isNullOrEmpty()) {
            binding.imageExpand.visible()
            // Nested rows forward picks through this row's listener field, which is read at click
            // time. This works even though setListener runs after setCategory.
            binding.recyclerSubCategory.adapter =
                CategoryAdapter(
                    onCategoryChange = { categoryViewHolder, category ->
                        onCategoryChange?.invoke(categoryViewHolder, category)
                    }
                ).apply {
                    if (category.children.isNotEmpty()) {
                        addItems(category.children)
                    }
                }
        } else {
            binding.imageExpand.invisible()
            // Dropping the adapter stops a reused row from keeping the previous category's
            // children.
            binding.recyclerSubCategory.adapter = null
        }
    }

    fun setChecked(isChecked: Boolean) {
        // The category is null before the first bind, and then only the icon changes.
        category?.isSelected = isChecked
        binding.imgSelect.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (isChecked) R.drawable.ic_checked_radio else R.drawable.ic_unchecked_radio
            )
        )
    }

    fun setListener(onCategoryChange: (CategoryViewHolder, DynamicFacetItem.Categories.Category) -> Unit) {
        // Used by this row's clicks and by every nested row below it.
        this.onCategoryChange = onCategoryChange
    }
}
