/*
 * Shows a fixed list of categories in a RecyclerView, one row for each category.
 * onCreateViewHolder inflates the subcategory layout into a CategoryLandingRowHolder, and
 * onBindViewHolder hands that holder the category at its position plus the fragment used to size
 * images.
 */
package ir.bratera.app.explore.coustomview.adapterandholder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.databinding.ItemSubcategory2Binding
import ir.bratera.app.explore.callback.ExploreListener

class CategoryLandingExploreAdapter(
    private val categories: List<Category>,
    private val baseFragment: BaseFragment,
    private val listener: ExploreListener?,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return categories.size
    }

    private val screenWith: Int = Resources.getSystem().displayMetrics.widthPixels

    /**
     * The cast holds because onCreateViewHolder returns only CategoryLandingRowHolder, whatever
     * the view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CategoryLandingRowHolder).bind(categories[position], baseFragment)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = ItemSubcategory2Binding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // A null listener throws here, so it must be set before the first row is created.
        return CategoryLandingRowHolder(binding, listener!!)

    }
}
