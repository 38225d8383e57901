/*
 * Converts one variant property of a product response into a UI pair of property and value.
 */
package com.bratera.app.feature.basket.presentation.variation_selection.mapper

import com.bratera.app.api.core.v3.model.response.GetProductResponseModel
import com.bratera.app.common.BaseMapper
import com.bratera.app.feature.basket.presentation.variation_selection.model.ProductUIModel

class VariationPropertyResponseUIMapper :
    BaseMapper<GetProductResponseModel.Variant.Property, ProductUIModel.Variant.VariationProperty?> {

    override fun mapFrom(from: GetProductResponseModel.Variant.Property): ProductUIModel.Variant.VariationProperty? {
        val property = from.property
        val value = from.value
        // The result is null if any of the four ids and titles is missing. For example, a property
        // with an id and title but a value with no id yields null, and the variant mapper then
        // drops it.
        if (
            property?.id == null || property.title == null ||
            value?.id == null || value.title == null
        ) return null

        // Each !! below depends on the check above. Loosening that check would let a null reach
        // these calls and throw.
        return ProductUIModel.Variant.VariationProperty(
            property = ProductUIModel.Variant.VariationProperty.Property(
                id = property.id!!,
                title = property.title!!
            ),
            value = ProductUIModel.Variant.VariationProperty.Value(
                id = value.id!!,
                title = value.title!!
            )
        )
    }
}
