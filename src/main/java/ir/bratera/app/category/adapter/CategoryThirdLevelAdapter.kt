/*
 * Shows third-level categories with a single view type. Every row is a
 * CategoryThirdLevelViewHolder that gets the same listener. Items, getItem and the item count come
 * from BaseAdapter, since this class does not override them.
 */
package ir.bratera.app.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.category.holder.CategoryThirdLevelViewHolder
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.databinding.ItemCategoryThirdLevelBinding

class CategoryThirdLevelAdapter(
    private val listener: CategoryThirdLevelListener,
) : BaseAdapter() {

    /**
     * The cast assumes every item is a Category.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CategoryThirdLevelViewHolder).bind(getItem(position) as Category)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CategoryThirdLevelViewHolder(
            ItemCategoryThirdLevelBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            this.listener
        )
    }

}
