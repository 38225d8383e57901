/*
 * Builds a variation tree, at most two levels deep, under a root node with no data. Each variant's
 * first property becomes a child of the root, and its second property, when present, becomes a
 * child of that node. Nodes are keyed by value title, so variants that share a title under one
 * parent reuse a single node. mapToTree walks the variants in order and marks every node on the
 * default variant's path as selected.
 */
package ir.bratera.app.variation.domain.mapper

import ir.bratera.app.product.model.ProductModel
import com.bratera.app.feature.review.variation.data.model.Variant
import com.bratera.app.feature.review.variation.data.model.VariationProperty
import ir.bratera.app.variation.domain.model.ProductVariationModel
import ir.bratera.app.variation.domain.model.VariationNode
import com.bratera.app.feature.review.variation.domain.model.VariationNodeData
import com.bratera.app.feature.review.variation.domain.model.VariationPropertyType
import com.bratera.app.feature.review.variation.domain.model.VariationPropertyValue
import ir.bratera.app.variation.domain.util.VariationUtil

private fun completeVariationTree(
    parentNode: VariationNode,
    variation: Variant,
    isSelectedVariation: Boolean
) {
    // Each variant needs a first property; without one, this call or the !! on firstNode below
    // throws.
    val firstNode = createNode(
        variationProperty = variation.properties?.get(0),
        variant = variation,
        rootNode = parentNode,
        isSelectedVariation = isSelectedVariation,
    )

    // This is looked up under firstNode, so the same second value under different first values
    // gives separate nodes. It is null when the variant has only one property.
    val secondNode = createNode(
        variationProperty = variation.properties?.getOrNull(1),
        variant = variation,
        rootNode = firstNode!!,
        isSelectedVariation = isSelectedVariation,
    )

    secondNode?.let {
        firstNode.addChild(it)
    }

    parentNode.addChild(firstNode)
}

private fun createNode(
    variationProperty: VariationProperty?,
    variant: Variant,
    rootNode: VariationNode,
    isSelectedVariation: Boolean
): VariationNode? {
    variationProperty ?: return null
    // A reused node keeps the data of the first variant that created it. Its selected flag can be
    // raised here but is never cleared.
    if (rootNode.hasChild(variationProperty.value!!.title!!)) {
        return rootNode.getChild(variationProperty.value!!.title!!)!!.apply {
            if (isSelectedVariation)
                nodeData!!.isSelected = isSelectedVariation
        }
    }
    return VariationNode(
        nodeData = VariationNodeData(
            variationId = variant.id,
            order = variant.order,
            price = variant.price,
            primaryPrice = variant.primaryPrice,
            variationType = VariationPropertyType(
                title = variationProperty.property!!.title!!,
                viewType = VariationUtil.findVariationType(
                    variationProperty.property!!.type!!.type
                )
            ),
            variationValue = VariationPropertyValue(
                title = variationProperty.value!!.title,
                value = variationProperty.value!!.value
            ),
            rating = variant.rating,
            reviewCount = variant.reviewCount,
            stock = variant.stock,
            isSelected = isSelectedVariation
        )
    )
}

/**
 * True only when both ids are present and equal, so a null default selects nothing.
 */
fun isDefaultVariation(id: Long?, selectedVariationId: Long?): Boolean {
    return selectedVariationId != null && id != null && selectedVariationId == id
}

/**
 * Example: variants 1 (red, S) and 2 (red, M) with default 2 give root → red (id 1, selected),
 * which holds S (id 1) and M (id 2, selected).
 */
fun ProductVariationModel.mapToTree(defaultVariationId: Long? = null): VariationNode {
    val parent = VariationNode(null)
    this.variants!!.forEach { variant ->
        completeVariationTree(
            parent,
            variant,
            isSelectedVariation = isDefaultVariation(variant.id, defaultVariationId)
        )
    }

    return parent
}

fun ProductModel.mapToVariationModel(): ProductVariationModel {
    return ProductVariationModel(variants = this.variants)
}
