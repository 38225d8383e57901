/*
 * A horizontally scrolling strip of dynamic facets that wraps a RecyclerView and hands data and
 * callbacks to DynamicFacetViewAdapter. setListener forwards the switch, all-facets, default and
 * close click handlers to the adapter unchanged. showDynamicFacets passes the facet list in and
 * then asks the adapter to add its all-facets entry.
 */
package ir.bratera.app.search2.dynamicfacet.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ir.bratera.app.common.extension.horizontalLinearLayoutManager
import ir.bratera.app.databinding.DynamicFacetViewBinding
import ir.bratera.app.search2.dynamicfacet.domain.model.DynamicFacetItem
import ir.bratera.app.search2.dynamicfacet.presentation.customview.adapter.DynamicFacetViewAdapter

class DynamicFacetsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = DynamicFacetViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The adapter is lazy, but init reads it, so it is created during construction.
     */
    private val dynamicFacetViewAdapter by lazy {
        DynamicFacetViewAdapter()
    }

    init {
        binding.recyclerView.apply {
            horizontalLinearLayoutManager(context)
            adapter = dynamicFacetViewAdapter
        }
    }

    /**
     * Callbacks pass straight through; this view keeps no reference to them itself.
     */
    fun setListener(
        onSwitchClickListener: ((item: DynamicFacetItem.Switch) -> Unit),
        onAllFacetViewClickListener: (() -> Unit),
        onDefaultClickListener: ((item: DynamicFacetItem) -> Unit),
        onCloseClickListener: ((item: DynamicFacetItem) -> Unit)
    ) {
        this.dynamicFacetViewAdapter.setListener(
            onSwitchClickListener,
            onAllFacetViewClickListener,
            onDefaultClickListener,
            onCloseClickListener
        )
    }

    /**
     * Hands the facets to the adapter before adding the all-facets entry.
     */
    fun showDynamicFacets(dynamicFacetItems: ArrayList<DynamicFacetItem>) {
        dynamicFacetViewAdapter.addItems(dynamicFacetItems)
        dynamicFacetViewAdapter.addAllFacetView()
    }

}
