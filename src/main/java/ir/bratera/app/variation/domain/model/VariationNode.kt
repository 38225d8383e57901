package ir.bratera.app.variation.domain.model

import com.bratera.app.navigation.route.AddedToCartBottomSheetRoute
import com.bratera.app.feature.review.variation.domain.model.VariationNodeData
import com.bratera.app.feature.review.variation.domain.model.VariationPropertyType
import com.bratera.app.feature.review.variation.domain.model.VariationPropertyValue
import com.bratera.app.feature.review.variation.presenter.model.VariationViewType

/**
 * Only nodeData takes part in equals and hashCode, because children and parent are declared in the
 * body.
 */
data class VariationNode(val nodeData: VariationNodeData?) {
    /**
     * Keyed by value title, with insertion order preserved.
     */
    val children = LinkedHashMap<String, VariationNode>()
    var parent: VariationNode? = null
        private set

    /**
     * Needs non-null nodeData and value title, so the root cannot be added. A child with the same
     * title replaces the earlier one.
     */
    fun addChild(child: VariationNode) {
        children[child.nodeData!!.variationValue.title!!] = child
        child.parent = this
    }

    fun getChild(value: String): VariationNode? {
        return children[value]
    }

    fun hasChild(value: String): Boolean {
        return children.containsKey(value)
    }

    companion object {
        // Converts a node into the model used by the added-to-cart bottom sheet route
        fun map(variationNode: VariationNode): AddedToCartBottomSheetRoute.Params.VariationNode {
            return AddedToCartBottomSheetRoute.Params.VariationNode(
                AddedToCartBottomSheetRoute.Params.VariationNodeData(
                    variationNode.nodeData?.variationId,
                    variationNode.nodeData?.order,
                    variationNode.nodeData?.price,
                    variationNode.nodeData?.primaryPrice,
                    AddedToCartBottomSheetRoute.Params.VariationPropertyType(
                        variationNode.nodeData?.variationType?.title,
                        AddedToCartBottomSheetRoute.Params.VariationViewType.fromString(
                            variationNode.nodeData?.variationType?.viewType?.typeId ?: ""
                        )
                    ),
                    AddedToCartBottomSheetRoute.Params.VariationPropertyValue(
                        variationNode.nodeData?.variationValue?.title,
                        variationNode.nodeData?.variationValue?.value
                    ),
                    variationNode.nodeData?.rating,
                    variationNode.nodeData?.reviewCount,
                    variationNode.nodeData?.stock,
                    variationNode.nodeData?.isSelected ?: false
                )
            )
        }
    }
}
