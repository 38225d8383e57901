/*
 * Binds a list of categories to rows of CategoryViewHolder views, each wrapped in the nested
 * ViewHolder, and forwards each row's selection to the callback given at construction.
 */
package ir.bratera.app.search2.dynamicfacet.presentation.ui.facetview.category

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.search2.dynamicfacet.domain.model.DynamicFacetItem

class CategoryAdapter(
    private val onCategoryChange: (categoryView: CategoryViewHolder, category: DynamicFacetItem.Categories.Category) -> Unit
) : BaseAdapter() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Items must be categories; any other item type makes this cast throw.
        val category = (getItem(position) as DynamicFacetItem.Categories.Category)
        (holder.itemView as CategoryViewHolder).apply {
            setCategory(category)
            // The listener is set on every bind, so a recycled row reports to this adapter's
            // callback with the category it now shows.
            setListener { viewHolder, category ->
                onCategoryChange.invoke(viewHolder, category)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val categoryView = CategoryViewHolder(parent.context)
        return CategoryAdapter.ViewHolder(categoryView)
    }

    class ViewHolder(itemView: CategoryViewHolder) : RecyclerView.ViewHolder(itemView)
}
