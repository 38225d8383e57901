/*
 * Drives a category list where every row shares one view type, chosen by the type field rather
 * than by each item. Callers pass a list and a CategoryType to setItems, which stores the type
 * before adding items so later binds use the matching holder. The ordinal of each enum value
 * serves as the RecyclerView view type. FirstLevel gives 0 and builds a first-level holder.
 * SecondLevel gives 1 and builds a second-level holder, which also gets the third-level listener
 * for its nested rows. Item storage and getItem come from BaseAdapter.
 */
package ir.bratera.app.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.category.holder.CategoryFirstLevelViewHolder
import ir.bratera.app.category.holder.CategorySecondLevelViewHolder
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.databinding.ItemCategoryFirstLevelBinding
import ir.bratera.app.databinding.ItemCategorySecondLevelBinding

class CategoryFirstSecondLevelAdapter(
    private val firstLevelListener: CategoryFirstLevelListener,
    private val secondLevelListener: CategorySecondLevelListener,
    private val thirdLevelListener: CategoryThirdLevelListener,
) : BaseAdapter() {

    var type = CategoryType.FirstLevel

    /**
     * Ignores position, so every row reports the same view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (type) {
            CategoryType.FirstLevel -> CategoryType.FirstLevel.ordinal
            CategoryType.SecondLevel -> CategoryType.SecondLevel.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        when (getItemViewType(pos)) {
            CategoryType.FirstLevel.ordinal -> (holder as CategoryFirstLevelViewHolder).bind(
                getItem(pos) as Category
            )
            CategoryType.SecondLevel.ordinal -> (holder as CategorySecondLevelViewHolder).bind(
                getItem(pos) as Category
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            CategoryType.FirstLevel.ordinal -> CategoryFirstLevelViewHolder(
                ItemCategoryFirstLevelBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                firstLevelListener
            )
            CategoryType.SecondLevel.ordinal -> CategorySecondLevelViewHolder(
                ItemCategorySecondLevelBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                secondLevelListener,
                thirdLevelListener
            )
            else -> {
                // Reached for any view type other than ordinals 0 and 1.
                throw IllegalArgumentException("unknown view type $viewType")
            }
        }
    }

    fun setItems(list: ArrayList<Category>, itemType: CategoryType) {
        this.type = itemType
        addItems(list)
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
