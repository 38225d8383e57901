/*
 * Shows a product's variation choices in a RecyclerView. The variation model is turned into a
 * VariationNode tree, and VariationUtil builds the type rows with this view set as the row
 * listener. Row clicks come back through onVariationClick, which either shows a toast or records
 * the chosen node's title, tells the VariationViewListener and asks the adapter to update the
 * sub-variations. Two fields keep the title of the chosen node that has children and the title of
 * the chosen leaf, and they are joined when a leaf is picked. The listener and adapter stay null
 * until setData runs, so earlier clicks reach neither.
 */
package ir.bratera.app.variation.presenter

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import ir.bratera.app.R
import ir.bratera.app.common.extension.toast
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import ir.bratera.app.common.extension.isVisible
import com.bratera.app.uikit.extension.visible
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.databinding.VariationViewBinding
import ir.bratera.app.product.model.VariationItemData
import ir.bratera.app.variation.domain.mapper.mapToTree
import ir.bratera.app.variation.domain.model.ProductVariationModel
import ir.bratera.app.variation.domain.model.VariationNode
import com.bratera.app.feature.review.variation.domain.model.VariationNodeData
import ir.bratera.app.variation.domain.util.VariationUtil
import ir.bratera.app.variation.presenter.adapter.VariationTypeAdapter
import com.bratera.app.feature.review.variation.presenter.listener.VariationTypeViewHolderListener
import com.bratera.app.feature.review.variation.presenter.listener.VariationViewListener
import com.bratera.app.feature.review.variation.presenter.model.SelectedVariationState
import com.bratera.app.feature.review.variation.presenter.model.VariationTypeDataModel

class ProductSelectionVariationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs),VariationTypeViewHolderListener {

    private lateinit var binding: VariationViewBinding
    /**
     * Set by either setData overload; every call goes through a safe call, so nothing is notified
     * while it is null.
     */
    private var variationViewListener: VariationViewListener? = null
    private var variationTypesAdapter: VariationTypeAdapter? = null
    /**
     * Title of the most recently clicked node that has children, in the "type: value" form from
     * getVariantNodeTitle.
     */
    private var selectedPrimaryVariationTitle: String? = null
    /**
     * Title of the most recently clicked leaf node; neither title is cleared when setData runs
     * again.
     */
    private var selectedSecondaryVariationTitle: String? = null

    init {
        binding = VariationViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Builds the node tree, fills the item list through VariationUtil, then shows the list, hides
     * the loading view and hands the items to a new adapter, which replaces any earlier one.
     */
    fun setData(variationModel: ProductVariationModel, viewListener: VariationViewListener) {
        this.variationViewListener = viewListener
        val variantTypeDataModels = mutableListOf<VariationTypeDataModel>()
        variationTypesAdapter = VariationTypeAdapter()
        val variationNode = variationModel.mapToTree()
        // Passing this as listener is what routes row clicks back into onVariationClick.
        VariationUtil.generateTypeAdapterItemsModel(
            variantNode = variationNode,
            list = variantTypeDataModels,
            listener = this
        )
        binding.recTypeVariation.apply {
            verticalLinearLayoutManager(context)
            isNestedScrollingEnabled = true
            setHasFixedSize(true)
            adapter = variationTypesAdapter
            visible()
        }
        binding.variationLoading.gone()
        variationTypesAdapter?.addItems(variantTypeDataModels)
    }

    fun setData(model: VariationItemData, viewListener: VariationViewListener) {
        this.variationViewListener = viewListener
        val variantTypeDataModels = mutableListOf<VariationTypeDataModel>()
        variationTypesAdapter = VariationTypeAdapter()
        binding.recTypeVariation.apply {
            verticalLinearLayoutManager(context)
            isNestedScrollingEnabled = true
            setHasFixedSize(true)
            adapter = variationTypesAdapter
            visible()
        }
        binding.variationLoading.gone()
        variationTypesAdapter?.addItems(variantTypeDataModels)
    }

    /**
     * Only the VariationClicked state changes the stored titles or the adapter; the other two
     * states just show a message.
     */
    override fun onVariationClick(selectedVariationNode: VariationNode, selectedVariationState: SelectedVariationState) {
        when (selectedVariationState) {
            is SelectedVariationState.NotStockVariationClick -> {
                context.toast(context.getString(R.string.unavailable), false)
            }

            is SelectedVariationState.UnSelectedPairVariationClick -> {
                // The message embeds the parent node's variation type title; a null parent or null
                // node data prints as "null" in the template.
                context.toast(
                    "ابتدا ${selectedVariationNode.parent?.nodeData?.variationType?.title} را انتخاب کنید",
                    false
                )
            }

            is SelectedVariationState.VariationClicked -> {
                // The titles and the outside listener are updated before the adapter redraws the
                // sub-variations.
                callVariationListener(selectedVariationNode)
                variationTypesAdapter?.updateSubVariations(selectedVariationNode)
            }
        }
    }

    private fun callVariationListener(selectedVariationNode: VariationNode) {
        updateSelectedVariantData(selectedVariationNode)

        Log.d("PDPV","callVariationListener : selectedVariationNode = $selectedVariationNode")
        Log.d("PDPV","callVariationListener : nodeData = ${selectedVariationNode.nodeData}")
        Log.d("PDPV","callVariationListener : variationId = ${selectedVariationNode.nodeData?.variationId}")

        // A leaf completes the selection and reports the combined title, while a node with
        // children only reports the click.
        if (selectedVariationNode.children.isEmpty()) {
            Log.d("PDPV","callVariationListener : selectedvariation id set")
            // Also passes the parent node and whether the hint text is currently visible.
            variationViewListener?.onSelectVariation(
                selectedVariationNode, selectedVariationNode.parent, getVariationTitle(),
                binding.txtHint.isVisible()
            )
        }else{
            Log.d("PDPV","callVariationListener : clicked variation id set")
            variationViewListener?.onClickVariationItem(selectedVariationNode)
        }
    }

    /**
     * With primary "Color: Red" and secondary "Size: M" this gives "Color: Red - Size: M"; with
     * only the secondary set it gives "Size: M"; with only the primary set it gives an empty
     * string.
     */
    private fun getVariationTitle(): String {
        if (selectedPrimaryVariationTitle != null && selectedSecondaryVariationTitle != null) return "${selectedPrimaryVariationTitle} - ${selectedSecondaryVariationTitle}"
        return selectedSecondaryVariationTitle ?: ""
    }

    // Nodes with children hold the primary title, leaf nodes the secondary one
    private fun updateSelectedVariantData(selectedVariationNode: VariationNode) {
        if (selectedVariationNode.children.isNotEmpty()) {
            // Throws if the clicked node has no node data.
            selectedPrimaryVariationTitle = getVariantNodeTitle(selectedVariationNode.nodeData!!)
            return
        }
        selectedSecondaryVariationTitle = getVariantNodeTitle(selectedVariationNode.nodeData!!)
    }

    /**
     * For type "Size" and value "M" this gives "Size: M".
     */
    private fun getVariantNodeTitle(nodeData: VariationNodeData): String =
        "${nodeData.variationType.title}: ${nodeData.variationValue.title}"
}
