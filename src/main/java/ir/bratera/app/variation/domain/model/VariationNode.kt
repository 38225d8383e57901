package ir.bratera.app.variation.domain.model

import com.bratera.app.navigation.route.AddedToCartBottomSheetRoute
import com.bratera.app.feature.review.variation.domain.model.VariationNodeData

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
        // Converts a node into the model used by the added-to-cart bottom sheet route: one entry a
        // level, from the first chosen property down to this node (the root has no nodeData).
        fun map(variationNode: VariationNode): List<AddedToCartBottomSheetRoute.Params.PropertyValue> {
            return generateSequence(variationNode) { it.parent }
                .mapNotNull { node ->
                    node.nodeData?.let {
                        AddedToCartBottomSheetRoute.Params.PropertyValue(
                            it.variationType.title ?: "",
                            it.variationValue.title ?: ""
                        )
                    }
                }
                .toList()
                .reversed()
        }
    }
}
