/*
 * Shows a list of variation items in a RecyclerView laid out vertically or horizontally. Each
 * setData overload turns its input into item models with VariationUtil. The input is a
 * VariationNode tree, a list of Variant or a single Variant. Each overload then sets a new
 * LinearLayoutManager, fills a new VariationListAdapter and attaches it. The first two overloads
 * drop repeated titles and group the items into nested lists, while the single-Variant overload
 * passes VariationUtil's result straight to the adapter.
 */
package ir.bratera.app.variation.presenter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.databinding.VariationListBinding
import com.bratera.app.feature.review.variation.data.model.Variant
import ir.bratera.app.variation.domain.model.VariationNode
import ir.bratera.app.variation.domain.util.VariationUtil
import ir.bratera.app.variation.presenter.adapter.VariationListAdapter
import com.bratera.app.feature.review.variation.presenter.model.VariationListItemDataModel

class ProductVariationListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated at construction and attached to this view, so its RecyclerView exists before any
     * setData call.
     */
    val binding : VariationListBinding = VariationListBinding.inflate(LayoutInflater.from(context),this,true)

    fun setData(orientation : VariationListOrientation, variationNode : VariationNode){
        val variationListItems = mutableListOf<VariationListItemDataModel>()
        // VariationUtil fills variationListItems in place; the returned value is not used.
        VariationUtil.mapVariationNodeToVariationListItem(variationNode,variationListItems)
        val variationListData = sortListItemsByType(variationListItems)
        val variationListAdapter = VariationListAdapter(orientation)
        binding.recVariationList.apply {
            layoutManager = findLayoutOrientation(orientation)
            setHasFixedSize(true)
        }
        // A new adapter is built on each call, so attaching it replaces whatever list was shown
        // before.
        variationListAdapter.addItems(variationListData)
        binding.recVariationList.adapter = variationListAdapter
    }

    fun setData(orientation: VariationListOrientation, variationsList : List<Variant>){
        val variationModelList = mutableListOf<VariationListItemDataModel>()
        VariationUtil.generateVariantListAdapterItems(variationsList, 0, variationModelList)
        val variationListData = sortListItemsByType(variationModelList)
        val variationListAdapter = VariationListAdapter(orientation)
        binding.recVariationList.apply {
            layoutManager = findLayoutOrientation(orientation)
            setHasFixedSize(true)
        }
        variationListAdapter.addItems(variationListData)
        binding.recVariationList.adapter = variationListAdapter
    }

    fun setData(orientation: VariationListOrientation, variant : Variant){
        // No deduplication or grouping happens here, unlike the other two overloads.
        val variationModelList = VariationUtil.generateVariantListAdapterItems(variant)
        val variationListAdapter = VariationListAdapter(orientation)
        binding.recVariationList.apply {
            layoutManager = findLayoutOrientation(orientation)
            setHasFixedSize(true)
        }
        variationListAdapter.addItems(variationModelList)
        binding.recVariationList.adapter = variationListAdapter
    }

    private fun findLayoutOrientation(orientation : VariationListOrientation) : RecyclerView.LayoutManager{
        // Any value other than VERTICAL gives a horizontal manager, and neither direction reverses
        // the layout.
        return if (orientation == VariationListOrientation.VERTICAL) LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        else LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
    }

    // Drops items with a repeated title, then groups the rest by view type
    private fun sortListItemsByType(list: List<VariationListItemDataModel>): List<List<VariationListItemDataModel>> {
        // The first item for each title wins across all types, and groupBy keeps the order in
        // which types first appear. For example, (A, type1), (B, type2), (A, type2) gives [[A],
        // [B]].
        return list.distinctBy { it.value.title }.groupBy {
            it.value.type
        }.values.toList()
    }

    /**
     * The orientation picks the layout manager direction and is also passed to each new adapter.
     */
    enum class VariationListOrientation{
        VERTICAL,HORIZONTAL
    }
}
