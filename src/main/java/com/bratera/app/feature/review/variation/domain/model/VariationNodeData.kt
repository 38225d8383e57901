/*
 * Holds price, stock, rating and selection state for one variation choice; only its type and value
 * have no defaults.
 */
package com.bratera.app.feature.review.variation.domain.model

data class VariationNodeData(
    var variationId: Long?=null,
    var order: Int?=null,
    var price: Long? = null,
    var primaryPrice: Long? = null,
    var variationType: VariationPropertyType,
    var variationValue: VariationPropertyValue,
    var rating: Int? = null,
    var reviewCount: Int? = null,
    var stock: Int? = null,
    var isSelected:Boolean=false
)
