/*
 * Displays a list of Category items in a RecyclerView, with one of three row layouts applied to
 * the whole list rather than chosen per row. updateItems swaps in a new list together with a
 * layout mode, and getItemViewType reports that mode for every position. onCreateViewHolder and
 * onBindViewHolder then use the mode to build and fill the matching holder. selectPosition leaves
 * only the chosen item marked selected and refreshes the affected rows.
 */
package ir.bratera.app.categories.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.categories.holder.CategoryViewHolder
import ir.bratera.app.categories.holder.SubCategoryViewHolder
import ir.bratera.app.categories.holder.SubItemCategoryViewHolder
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.utils.other.model.Category
import kk.CategoryListener
import pm.ItemCategoryBinding
import pm.ItemSubCategoryBinding
import pm.ItemSubItemCategoryBinding

class CategoryAdapter(private val categoriesListener: CategoryListener, private val baseFragment: BaseFragment) :
    BaseAdapter() {
    /**
     * Layout mode shared by all rows; it starts as Category and changes only through
     * setCategoryType.
     */
    private var categoryType = CategoryType.Category


    override fun getItemCount() = items.size

    /**
     * Position is ignored, so every row reports the same type and one list never mixes layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return categoryType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // Each branch casts to the holder that onCreateViewHolder builds for the same ordinal, so
        // the two methods must stay in step when a type is added.
        if (viewType == CategoryType.Category.ordinal) {
            (holder as CategoryViewHolder).bind(
                getItem(position) as Category,
                categoriesListener
            )
        } else if (viewType == CategoryType.SubCategory.ordinal) {
            (holder as SubCategoryViewHolder).bind(
                getItem(position) as Category
            )
        } else if (viewType == CategoryType.SubItemCategory.ordinal) {
            (holder as SubItemCategoryViewHolder).bind(
                baseFragment,
                getItem(position) as Category
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            CategoryType.Category.ordinal -> {
                val binding = ItemCategoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CategoryViewHolder(binding)
            }
            CategoryType.SubCategory.ordinal -> {
                val binding = ItemSubCategoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SubCategoryViewHolder(
                    baseFragment,
                    binding,
                    categoriesListener
                )
            }
            CategoryType.SubItemCategory.ordinal -> {
                val binding = ItemSubItemCategoryBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
                SubItemCategoryViewHolder(
                    binding,
                    categoriesListener
                )
            }
            else -> {
                // Reached only when a view type outside the three enum ordinals is passed in.
                throw IllegalArgumentException("unknown view type $viewType")
            }
        }
    }

    fun updateItems(list: ArrayList<Category>, itemType: CategoryType) {
        mutableItems.run {
            clear()
            addAll(list)
        }
        // The mode is set before notifyDataSetChanged so the rebuilt rows are created with the new
        // layout.
        setCategoryType(itemType)
        notifyDataSetChanged()
    }

    /**
     * Example: with item 2 selected, selectPosition(4) clears item 2, marks item 4, then refreshes
     * rows 2 and 4; if item 4 was already selected, it is cleared and set again in the same pass.
     */
    fun selectPosition(position: Int) {
        var previousSelectedPosition = -1
        for ((position1, item) in items.withIndex()) {
            val current = item as Category

            //Deselect old one
            if (current.isSelected == true) {
                current.isSelected = false
                previousSelectedPosition = position1
            }

            //Select new one
            if (position == position1) {
                current.isSelected = true
            }
        }

        if (previousSelectedPosition != -1) {
            notifyItemChanged(previousSelectedPosition)
        }
        notifyItemChanged(position)
    }

    /**
     * Changing the mode alone does not refresh rows, so call it before a notify, as updateItems
     * does.
     */
    fun setCategoryType(setCategoryTypes: CategoryType) {
        categoryType = setCategoryTypes
    }

    enum class CategoryType {
        Category,
        SubCategory,
        SubItemCategory
    }
}
